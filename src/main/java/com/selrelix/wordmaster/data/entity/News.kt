package com.selrelix.wordmaster.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "news")
data class News(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val titleEn: String,
    val titleCn: String,
    val source: String,
    val level: String,
    val paragraphs: String,
    val keyWords: String = ""
)

package com.selrelix.wordmaster.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 句子，可带填空词与提示 */
@Entity(tableName = "sentences")
data class Sentence(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val textEn: String,
    val textCn: String,
    val category: String = "日常",
    val blank: String = "",
    val tip: String = "",
    val level: String = ""
)

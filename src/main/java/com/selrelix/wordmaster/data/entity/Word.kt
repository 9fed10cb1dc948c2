package com.selrelix.wordmaster.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 单词 */
@Entity(tableName = "words")
data class Word(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val bookId: Long,
    val word: String,
    val phonetic: String = "",
    val pos: String = "",
    val meaning: String,
    val example: String = "",
    val exampleCn: String = "",
    val definitionEn: String = ""
)

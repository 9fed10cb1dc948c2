package com.selrelix.wordmaster.data.entity

/** 单词 */
data class Word(
    val id: Long = 0,
    val bookId: Long,
    val word: String,
    val phonetic: String = "",
    val pos: String = "",
    val meaning: String,
    val example: String = "",
    val exampleCn: String = ""
)

package com.selrelix.wordmaster.data.entity

/** 句子，可带填空词与提示 */
data class Sentence(
    val id: Long = 0,
    val textEn: String,
    val textCn: String,
    val category: String = "日常",
    val blank: String = "",
    val tip: String = ""
)

package com.selrelix.wordmaster.data.entity

/** 词书 */
data class Wordbook(
    val id: Long = 0,
    val name: String,
    val description: String,
    val isBuiltin: Boolean = false
)

package com.selrelix.wordmaster.data.entity

/** 场景 */
data class Scene(
    val id: Long = 0,
    val nameEn: String,
    val nameCn: String,
    val emoji: String,
    val desc: String,
    val level: String = "初中"
)

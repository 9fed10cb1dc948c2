package com.selrelix.wordmaster.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 场景 */
@Entity(tableName = "scenes")
data class Scene(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val nameEn: String,
    val nameCn: String,
    val emoji: String,
    val desc: String,
    val level: String = "初中"
)

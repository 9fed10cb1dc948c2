package com.selrelix.wordmaster.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dialogue_lines")
data class DialogueLine(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val sceneId: Long,
    val orderIndex: Int,
    val speaker: String,
    val role: String = "A",
    val textEn: String,
    val textCn: String
)

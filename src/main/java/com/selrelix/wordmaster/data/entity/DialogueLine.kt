/*
 * Room entity for one line of a dialogue scene. sceneId groups lines into a scene, and orderIndex,
 * stored as line_order, sets their order.
 */
package com.selrelix.wordmaster.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dialogue_lines")
data class DialogueLine(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "scene_id") val sceneId: Long,
    @ColumnInfo(name = "line_order") val orderIndex: Int,
    val speaker: String,
    val role: String = "A",
    val textEn: String,
    val textCn: String
)

package com.selrelix.wordmaster.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 词书 */
@Entity(tableName = "wordbooks")
data class Wordbook(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val description: String,
    val isBuiltin: Boolean = false
)

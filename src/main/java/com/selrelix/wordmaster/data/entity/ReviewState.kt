package com.selrelix.wordmaster.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 单词的复习状态（SM-2） */
@Entity(tableName = "review_states")
data class ReviewState(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val wordId: Long,
    var easeFactor: Double = 2.5,
    var interval: Int = 0,
    var repetitions: Int = 0,
    var dueAt: Long = System.currentTimeMillis(),
    var lapses: Int = 0,          // 遗忘次数
    var status: Int = 0           // 2 = 已掌握
)

/*
 * Room entity for a news article. publishedAt defaults to creation time in epoch milliseconds, and
 * keywords defaults to an empty string.
 */
package com.selrelix.wordmaster.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "news")
data class News(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val titleZh: String,
    val source: String,
    val level: String,
    val sentences: String,
    val keywords: String = "",
    @ColumnInfo(name = "published_at") val publishedAt: Long = System.currentTimeMillis()
)

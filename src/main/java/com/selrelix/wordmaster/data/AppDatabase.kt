/*
 * Room database over seven entity tables at schema version 2, built once per process through a
 * lazily created singleton that hands out the word and content DAOs.
 */
package com.selrelix.wordmaster.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selrelix.wordmaster.data.entity.DialogueLine
import com.selrelix.wordmaster.data.entity.News
import com.selrelix.wordmaster.data.entity.ReviewState
import com.selrelix.wordmaster.data.entity.Scene
import com.selrelix.wordmaster.data.entity.Sentence
import com.selrelix.wordmaster.data.entity.Word
import com.selrelix.wordmaster.data.entity.Wordbook

@Database(
    entities = [Word::class, Wordbook::class, ReviewState::class, Scene::class, DialogueLine::class, Sentence::class, News::class],
    version = 2,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun wordDao(): WordDao
    abstract fun contentDao(): ContentDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        fun get(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // Uses the application context so the singleton keeps no shorter-lived context;
                // fallbackToDestructiveMigration drops and recreates all tables when the version
                // changes without a migration, losing stored rows.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "wordmaster.db",
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
    }
}

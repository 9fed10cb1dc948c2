/*
 * Room DAO for the scene, dialogue line, sentence and news tables. Reads are suspend functions
 * that return rows in a fixed order, except the random sentence sample. Inserts are plain blocking
 * calls that replace a row on a key conflict. Scenes, sentences and news each have a count and a
 * delete-all query; dialogue lines have only a delete-all.
 */
package com.selrelix.wordmaster.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selrelix.wordmaster.data.entity.DialogueLine
import com.selrelix.wordmaster.data.entity.News
import com.selrelix.wordmaster.data.entity.Scene
import com.selrelix.wordmaster.data.entity.Sentence

@Dao
interface ContentDao {
    // Scenes
    @Query("SELECT * FROM scenes ORDER BY id") suspend fun getScenes(): List<Scene>
    @Query("SELECT * FROM scenes WHERE level = :level ORDER BY id") suspend fun getScenesByLevel(level: String): List<Scene>
    /**
     * Levels are strings and sort as text, so for example "10" comes before "9".
     */
    @Query("SELECT DISTINCT level FROM scenes ORDER BY level") suspend fun getSceneLevels(): List<String>
    /**
     * Not a suspend call, so it must run off the main thread, which Room refuses by default; it
     * returns the new row id, and REPLACE removes a clashing row before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertScene(scene: Scene): Long
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertScenes(items: List<Scene>)
    /**
     * Returns 0 for an empty table.
     */
    @Query("SELECT COUNT(*) FROM scenes") suspend fun countScenes(): Int
    @Query("DELETE FROM scenes") suspend fun clearScenes()

    // Dialogue lines
    @Query("SELECT * FROM dialogue_lines WHERE scene_id = :sceneId ORDER BY line_order")
    suspend fun getLines(sceneId: Long): List<DialogueLine>
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertLine(line: DialogueLine): Long
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertLines(items: List<DialogueLine>)
    /**
     * Deletes the lines of every scene at once, not those of one scene.
     */
    @Query("DELETE FROM dialogue_lines") suspend fun clearLines()

    // Sentences
    @Query("SELECT * FROM sentences ORDER BY id") suspend fun getSentences(): List<Sentence>
    @Query("SELECT DISTINCT level FROM sentences ORDER BY level") suspend fun getSentenceLevels(): List<String>
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertSentences(items: List<Sentence>)
    @Query("SELECT COUNT(*) FROM sentences") suspend fun countSentences(): Int
    @Query("DELETE FROM sentences") suspend fun clearSentences()

    // News feed
    @Query("SELECT * FROM news ORDER BY published_at DESC, id DESC") suspend fun getNews(): List<News>
    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM news WHERE id = :id LIMIT 1") suspend fun getNewsById(id: Long): News?
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertNews(items: List<News>)
    @Query("SELECT COUNT(*) FROM news") suspend fun countNews(): Int
    @Query("DELETE FROM news") suspend fun clearNews()

    // Sentence sampling and filtering by level
    @Query("SELECT * FROM sentences ORDER BY RANDOM() LIMIT :limit") suspend fun getRandomSentences(limit: Int): List<Sentence>
    /**
     * Exact string match on level, so an unknown level gives an empty list.
     */
    @Query("SELECT * FROM sentences WHERE level = :level ORDER BY id") suspend fun getSentencesByLevel(level: String): List<Sentence>
}

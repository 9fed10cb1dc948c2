/*
 * Room queries over wordbooks, words and review_states that drive daily study. getDueWords and
 * countDue use review_states rows whose dueAt has passed, and getNewWords picks words with no such
 * row yet. Status 2 marks a mastered word in every query that checks it. Blocking methods and the
 * non-suspend insert and update calls run synchronously on the caller's thread.
 */
package com.selrelix.wordmaster.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selrelix.wordmaster.data.entity.ReviewState
import com.selrelix.wordmaster.data.entity.Word
import com.selrelix.wordmaster.data.entity.Wordbook

/** DAO：词库、每日复习 / 新词查询都在这里 */
@Dao
interface WordDao {

    /**
     * Newest first, by descending id.
     */
    @Query("SELECT * FROM wordbooks ORDER BY id DESC")
    fun getAllWordbooks(): LiveData<List<Wordbook>>

    /**
     * If several books share a name, LIMIT 1 returns just one id. No match gives null.
     */
    @Query("SELECT id FROM wordbooks WHERE name = :name LIMIT 1")
    fun getWordbookIdByNameBlocking(name: String): Long?

    @Query("SELECT id FROM wordbooks WHERE name = :name LIMIT 1")
    suspend fun getWordbookIdByName(name: String): Long?

    @Query("SELECT * FROM wordbooks WHERE id = :id LIMIT 1")
    suspend fun getWordbookById(id: Long): Wordbook?

    @Query("SELECT COUNT(*) FROM words")
    fun totalWordsBlocking(): Int

    /**
     * With REPLACE, a row with the same primary key is deleted and reinserted. The returned value
     * is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWordbook(book: Wordbook): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWords(words: List<Word>)

    /** 按词书清空单词 */
    @Query("DELETE FROM words WHERE bookId = :bookId")
    suspend fun deleteWordsByBook(bookId: Long)

    /**
     * Meant to follow deleteWordsByBook, removing states whose word row no longer exists.
     */
    @Query("DELETE FROM review_states WHERE wordId NOT IN (SELECT id FROM words)")
    suspend fun deleteOrphanReviewStates()

    @Query("SELECT * FROM words WHERE bookId = :bookId ORDER BY id")
    suspend fun getWordsByBook(bookId: Long): List<Word>

    @Query("SELECT * FROM review_states WHERE wordId = :wordId LIMIT 1")
    suspend fun getReviewState(wordId: Long): ReviewState?

    /** 到期待复习词 */
    @Query("""
        SELECT w.* FROM words w
        JOIN review_states r ON r.wordId = w.id
        WHERE w.bookId = :bookId AND r.dueAt <= :now
        ORDER BY r.dueAt ASC
        LIMIT :limit
    """)
    /**
     * Earliest due first, so overdue words come before those due just now. The limit caps how many
     * are returned.
     */
    suspend fun getDueWords(bookId: Long, now: Long, limit: Int): List<Word>

    /**
     * 新词：尚无复习状态的词。
     * 学习中（已有复习状态、未掌握）的词数达到 limit × 3 时不再出新词。
     */
    @Query("""
        SELECT w.* FROM words w
        LEFT JOIN review_states r ON r.wordId = w.id
        WHERE w.bookId = :bookId
          AND r.id IS NULL
          AND (SELECT COUNT(*) FROM review_states WHERE wordId IN (SELECT id FROM words WHERE bookId = :bookId) AND status != 2) < :limit * 3
        ORDER BY w.id
        LIMIT :limit
    """)
    /**
     * Example: limit 20 gives a cap of 60. If 60 or more unmastered states exist for this book,
     * the result is empty even though unseen words remain.
     */
    suspend fun getNewWords(bookId: Long, limit: Int): List<Word>

    /**
     * Same condition as getDueWords but without the limit.
     */
    @Query("SELECT COUNT(*) FROM review_states r JOIN words w ON w.id = r.wordId WHERE w.bookId = :bookId AND r.dueAt <= :now")
    suspend fun countDue(bookId: Long, now: Long): Int

    @Query("SELECT COUNT(*) FROM review_states r JOIN words w ON w.id = r.wordId WHERE w.bookId = :bookId")
    suspend fun countReviewed(bookId: Long): Int

    @Query("SELECT COUNT(*) FROM review_states r JOIN words w ON w.id = r.wordId WHERE w.bookId = :bookId AND r.status = 2")
    suspend fun countMastered(bookId: Long): Int

    @Query("SELECT COUNT(*) FROM words WHERE bookId = :bookId")
    suspend fun countWords(bookId: Long): Int

    @Query("SELECT COUNT(*) FROM words")
    suspend fun totalWords(): Int

    @Query("SELECT COUNT(*) FROM review_states WHERE status = 2")
    suspend fun totalMastered(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReviewState(state: ReviewState): Long

    /**
     * Matches rows by primary key, so the state must carry its stored id.
     */
    @Update
    fun updateReviewState(state: ReviewState)
}

/*
 * Populates the database on a background thread until a run completes without an exception. It
 * reads the wordbook index from assets and creates or rebuilds the books it lists. It then
 * replaces the sentences, dialogue scenes with their lines, and news with the bundled lists, and
 * deletes review states left without a word. The stored flag is set only after every step
 * succeeds, and onDone runs whether seeding succeeded or failed.
 */
package com.selrelix.wordmaster.data

import android.content.Context
import android.util.Log
import com.selrelix.wordmaster.data.entity.DialogueLine
import com.selrelix.wordmaster.data.entity.Scene
import com.selrelix.wordmaster.data.entity.Word
import com.selrelix.wordmaster.data.entity.Wordbook

/** Seeds bundled wordbooks (assets/wordbooks), sentences, dialogue scenes and news once. */
object Seeder {
    private const val TAG = "WordMasterSeed"
    private const val KEY = "seed_v6_done"

    fun isDone(context: Context): Boolean =
        context.getSharedPreferences("wordmaster_prefs", Context.MODE_PRIVATE).getBoolean(KEY, false)

    private fun markDone(context: Context) {
        context.getSharedPreferences("wordmaster_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean(KEY, true).apply()
    }

    /**
     * When seeding is already done, onDone runs at once on the calling thread; otherwise it runs
     * on the worker thread, so callers cannot assume it runs on the main thread.
     */
    fun seedIfNeeded(context: Context, db: AppDatabase, onDone: (() -> Unit)? = null) {
        if (isDone(context)) {
            onDone?.invoke()
            return
        }
        Thread {
            try {
                // === Wordbooks from assets/wordbooks/index.tsv ===
                val index = context.assets.open("wordbooks/index.tsv").bufferedReader()
                    .readLines().filter { it.isNotBlank() }
                for (line in index) {
                    val c = line.split("\t")
                    // Index rows need at least four tab-separated columns: column 0 is never read,
                    // and column 4 is an optional expected word count.
                    if (c.size < 4) continue
                    val name = c[1]; val desc = c[2]; val file = c[3]
                    // A missing or non-numeric count gives -1, so an existing book without a count
                    // is never rebuilt.
                    val expected = c.getOrNull(4)?.toIntOrNull() ?: -1
                    var bookId = db.wordDao().getWordbookIdByNameBlocking(name)
                    // Example: an unknown name is inserted and filled; an existing book with
                    // expected 500 and 498 stored words is emptied and refilled; with 500 stored,
                    // or with no count, the book is skipped.
                    if (bookId == null) {
                        bookId = db.wordDao().insertWordbook(
                            Wordbook(name = name, description = desc, isBuiltin = true))
                    } else if (expected > 0) {
                        // Rebuild an existing book whose word count differs from the expected count.
                        val have = kotlinx.coroutines.runBlocking { db.wordDao().countWords(bookId) }
                        if (have != expected) {
                            Log.d(TAG, "rebuild $name: have=$have expected=$expected")
                            kotlinx.coroutines.runBlocking { db.wordDao().deleteWordsByBook(bookId) }
                        } else continue   // a kept book is left as it is
                    } else continue
                    val rows = context.assets.open("wordbooks/$file").bufferedReader()
                        .useLines { it.toList() }
                    val words = rows.filter { it.isNotBlank() }.mapNotNull { line ->
                        val w = line.split("\t")
                        // Word rows with fewer than four columns are dropped; a non-blank phonetic
                        // is wrapped in slashes, so "abc" becomes "/abc/".
                        if (w.size < 4) null else Word(
                            bookId = bookId, word = w[0],
                            phonetic = if (w[1].isBlank()) "" else "/${w[1]}/",
                            meaning = w[2], definitionEn = w[3])
                    }
                    // insert in chunks of 400
                    words.chunked(400).forEach { db.wordDao().insertWords(it) }
                    Log.d(TAG, "book $name: ${words.size} words")
                }

                // === Dialogue scenes + news + sentences ===
                kotlinx.coroutines.runBlocking {
                    // The content tables are emptied before they are refilled, so a retry after a
                    // failed run does not duplicate sentences, scenes, lines or news.
                    db.contentDao().clearSentences(); db.contentDao().clearLines()
                    db.contentDao().clearScenes(); db.contentDao().clearNews()
                }
                db.contentDao().insertSentences(SeedSentences.list)
                var totalLines = 0
                for (scene in SeedDialogues.scenes) {
                    val sceneId = db.contentDao().insertScene(
                        Scene(nameEn = scene.nameEn, nameCn = scene.nameCn, emoji = scene.emoji,
                            desc = scene.desc, level = scene.level))
                    var order = 0
                    // Rows are role|speaker|textEn|textCn. order starts at 1 in each scene
                    // and counts only accepted rows.
                    for (row in scene.raw.trim().lines()) {
                        if (row.isBlank()) continue
                        val f = row.split("|")
                        if (f.size < 4) continue
                        order++; totalLines++
                        db.contentDao().insertLine(
                            DialogueLine(sceneId = sceneId, orderIndex = order, speaker = f[1],
                                role = f[0], textEn = f[2], textCn = f[3]))
                    }
                }
                Log.d(TAG, "dialogue lines: $totalLines")
                db.contentDao().insertNews(SeedNews.list)

                // remove review states that no longer belong to a word
                kotlinx.coroutines.runBlocking { db.wordDao().deleteOrphanReviewStates() }
                // This is reached only when nothing above threw, so a failed run is retried on the
                // next call; a book filled during a failed run is refilled only if its count
                // mismatches a given expected count.
                markDone(context)
                Log.d(TAG, "seed finished")
            } catch (e: Exception) {
                // Failures are only logged, and the callback below still runs.
                Log.e(TAG, "seed failed", e)
            }
            onDone?.invoke()
        }.start()
    }
}

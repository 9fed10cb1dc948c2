/*
 * Checks under Robolectric that App.onCreate seeds every word book listed in the assets index with
 * its stated word count, plus the sentences, scenes with their A/B dialogue lines, and news. It
 * then clears the prefs file so Seeder.seedIfNeeded runs again, and checks that every count is
 * unchanged. Room calls go through io, because the test thread is the main thread.
 */
package com.selrelix.wordmaster

import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.io
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.data.Seeder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class SeedTest {
    @After fun tearDown() = closeDb()

    /** App.onCreate seeds every book with its words and all the content; a reseed keeps the books as they are. */
    @Test
    fun firstLaunchSeedsEverythingAndAReseedDuplicatesNothing() {
        val app = seeded()
        val words = app.db.wordDao(); val content = app.db.contentDao()
        // Each nonblank index row is tab-separated: column 1 holds the book's name and column 4
        // holds its expected word count.
        val index = app.assets.open("wordbooks/index.tsv").bufferedReader().readLines().filter { it.isNotBlank() }
        // Asserts each book against its index count and returns the list of counts, so the reseed
        // can compare whole lists.
        fun counts() = io { index.map { row -> row.split("\t").let { c ->
            words.countWords(words.getWordbookIdByName(c[1])!!).also { assertEquals(c[4].toInt(), it) } } } }
        fun lines() = io { content.getScenes().flatMap { content.getLines(it.id) } }
        val before = counts()
        io {
            assertEquals(125, content.countSentences())
            assertEquals(36, content.countScenes())
            assertEquals(15, content.countNews())
        }
        assertEquals(290, lines().size)
        assertEquals(setOf("A", "B"), lines().map { it.role }.toSet())

        // A new seed key or a failed seed makes the next launch seed again.
        app.getSharedPreferences("wordmaster_prefs", 0).edit().clear().commit()
        // Blocks the test until seedIfNeeded calls its callback, so the counts below are read only
        // after the second seed.
        val done = CountDownLatch(1)
        Seeder.seedIfNeeded(app, app.db) { done.countDown() }
        done.await()
        assertEquals(before, counts())
        assertEquals(125, io { content.countSentences() })
        assertEquals(290, lines().size)
    }
}

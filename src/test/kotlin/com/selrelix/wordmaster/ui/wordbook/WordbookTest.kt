package com.selrelix.wordmaster.ui.wordbook

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.io
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.TestSupport.waitFor
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.data.entity.ReviewState
import com.selrelix.wordmaster.ui.home.HomeActivity
import com.selrelix.wordmaster.ui.study.StudyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WordbookTest {
    @After fun tearDown() = closeDb()

    /** Each listed row as "name · count". */
    private fun rows(a: WordbookActivity): List<String> = a.findViewById<RecyclerView>(R.id.recycler).let { r ->
        (0 until r.childCount).map { r.getChildAt(it) }.map {
            "${it.findViewById<TextView>(R.id.tvName).text} · ${it.findViewById<TextView>(R.id.tvCount).text}" }
    }

    /** Picking a book in the list makes it current: Home's counts and the study queue come from it. */
    @Test
    fun pickingABookMovesHomeCountsAndTheStudyQueueToIt() {
        val app = seeded(); val dao = app.db.wordDao()
        val cz = io { dao.getWordbookIdByName("初中核心词") }!!
        val (due, known) = io { dao.getWordsByBook(cz).take(3) }.let { it.take(2) to it[2] }
        io {
            due.forEach { dao.insertReviewState(ReviewState(wordId = it.id, status = 1, dueAt = 1L)) }
            dao.insertReviewState(ReviewState(wordId = known.id, status = 2, dueAt = Long.MAX_VALUE))
        }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        fun counts() = listOf(R.id.tvStartSub, R.id.tvStatsLine).map { home.get().findViewById<TextView>(it).text.toString() }
        waitFor { counts()[0] == "待学 30 · 待复习 0" }
        assertEquals("已掌握 0 词 · 当前词书总 60 词", counts()[1])
        home.get().findViewById<View>(R.id.btnWordbook).performClick()
        val intent = shadowOf(home.get()).nextStartedActivity
        assertEquals(WordbookActivity::class.java.name, intent.component!!.className)
        home.pause().stop()

        val list = Robolectric.buildActivity(WordbookActivity::class.java, intent).setup().get()
        waitFor { rows(list) == listOf("初中核心词 · 30 词", "✅ 小学核心词 · 30 词") }
        list.findViewById<RecyclerView>(R.id.recycler).getChildAt(0).performClick()
        assertEquals("已切换到「初中核心词」", ShadowToast.getTextOfLatestToast())
        assertEquals(cz, Prefs.getCurrentBookId(app))
        waitFor { rows(list) == listOf("✅ 初中核心词 · 30 词", "小学核心词 · 30 词") }

        home.restart().resume()
        waitFor { counts()[0] == "待学 27 · 待复习 2" }
        assertEquals("已掌握 1 词 · 当前词书总 60 词", counts()[1])
        val study = Robolectric.buildActivity(StudyActivity::class.java).setup().get()
        waitFor { study.queue.isNotEmpty() }
        assertEquals(22, study.queue.size)
        assertEquals(setOf(cz), study.queue.map { it.bookId }.toSet())
        assertTrue(study.queue.map { it.id }.containsAll(due.map { it.id }))
    }

    /** ImportActivity keeps the "word|translation" lines as a new book, which the list shows on return. */
    @Test
    fun importedBookShowsUpInTheListOnReturn() {
        val dao = seeded().db.wordDao()
        val list = Robolectric.buildActivity(WordbookActivity::class.java).setup()
        waitFor { rows(list.get()).size == 2 }
        list.get().findViewById<View>(R.id.btnImport).performClick()
        val intent = shadowOf(list.get()).nextStartedActivity
        assertEquals(ImportActivity::class.java.name, intent.component!!.className)
        list.pause().stop()

        val imp = Robolectric.buildActivity(ImportActivity::class.java, intent).setup().get()
        imp.findViewById<EditText>(R.id.etBookName).setText(" 水果 ")
        imp.findViewById<EditText>(R.id.etWords).setText("apple|苹果\n这一行没有分隔符\n banana | 香蕉 | n.")
        imp.findViewById<View>(R.id.btnImport).performClick()
        waitFor { imp.isFinishing }
        assertEquals("成功导入 2 个词", ShadowToast.getTextOfLatestToast())

        list.restart().resume()
        waitFor { rows(list.get()).firstOrNull() == "水果 · 2 词" }
        val id = io { dao.getWordbookIdByName("水果") }!!
        assertEquals(listOf("apple" to "苹果", "banana" to "香蕉"), io { dao.getWordsByBook(id) }.map { it.word to it.meaning })
    }

    /** Empty fields, and text with no "|" line, are refused with their toasts and create no book. */
    @Test
    fun importRefusesEmptyFieldsAndTextWithoutAnyWordLine() {
        val dao = seeded().db.wordDao()
        val imp = Robolectric.buildActivity(ImportActivity::class.java).setup().get()
        fun submit(name: String, words: String): String? {
            ShadowToast.reset()
            imp.findViewById<EditText>(R.id.etBookName).setText(name)
            imp.findViewById<EditText>(R.id.etWords).setText(words)
            imp.findViewById<View>(R.id.btnImport).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请填写词书名称和词表内容", submit("  ", "apple|苹果"))
        assertEquals("请填写词书名称和词表内容", submit("水果", " \n "))
        assertEquals("没有解析到有效词条，格式：单词|中文", submit("水果", "apple 苹果\nbanana"))
        assertFalse(imp.isFinishing)
        assertNull(io { dao.getWordbookIdByName("水果") })
    }
}

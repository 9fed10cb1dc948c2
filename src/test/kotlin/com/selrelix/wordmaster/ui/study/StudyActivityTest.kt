package com.selrelix.wordmaster.ui.study

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.io
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.TestSupport.waitFor
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.data.entity.Word
import com.selrelix.wordmaster.data.entity.Wordbook
import com.selrelix.wordmaster.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class StudyActivityTest {
    @After fun tearDown() = closeDb()

    private val day = 86_400_000L

    private fun start(): StudyActivity = Robolectric.buildActivity(StudyActivity::class.java).setup().get()
        .also { a -> waitFor { a.queue.isNotEmpty() && a.binding.flashFrame.visibility == View.VISIBLE } }

    private fun AlertDialog.text() = findViewById<TextView>(android.R.id.message)?.text.toString()
    private fun shown(part: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { part in it.text() }

    /** Answers question [i] as its type asks (flash, listen, choice, spelling), waits for the next; returns the SM-2 grade.
     *  A grade or spelling submit button can't be tapped again before the next question. */
    private fun StudyActivity.answer(i: Int, right: Boolean, flashGrade: Int = if (right) 2 else 0): Int {
        assertEquals(i, currentIndex)
        val b = binding; val w = queue[i]
        val options = if (i % 5 == 2) listOf(b.btnListenOpt1, b.btnListenOpt2, b.btnListenOpt3, b.btnListenOpt4)
            else listOf(b.btnOption1, b.btnOption2, b.btnOption3, b.btnOption4)
        val (layout, grade) = when (i % 5) {
            0, 1 -> { b.btnShowAnswer.performClick(); assertEquals(View.VISIBLE, b.cardBack.visibility)
                listOf(b.btnAgain, b.btnHard, b.btnGood, b.btnEasy)[flashGrade].let { assertTrue(it.isEnabled); it.performClick(); assertFalse(it.isEnabled) }
                b.flashFrame to flashGrade }
            2, 3 -> { options.first { it.text.isNotEmpty() && (it.text.toString() == w.meaning) == right }.performClick()
                (if (i % 5 == 2) b.listenLayout else b.quizLayout) to (if (right) 2 else 0) }
            else -> { b.etSpell.setText(if (right) " ${w.word.uppercase()} " else "x"); assertTrue(b.btnSpellSubmit.isEnabled)
                b.btnSpellSubmit.performClick(); assertFalse(b.btnSpellSubmit.isEnabled)
                assertEquals(if (right) "✅ 拼对啦！${w.word}" else "正确答案：${w.word}", b.tvSpellResult.text.toString())
                b.spellLayout to (if (right) 3 else 0) }
        }
        assertEquals(View.VISIBLE, layout.visibility)
        waitFor { currentIndex == i + 1 }
        return grade
    }

    /** A full queue of every question type, right and wrong: HUD, summary, graded review states, Prefs, then Home. */
    @Test
    fun aFullSessionGradesEveryAnswerAndHomeShowsTheResult() {
        val app = seeded(); val a = start(); val b = a.binding
        val words = a.queue.toList()
        assertEquals(20, words.size)
        val hud = mapOf(0 to "❤️❤️||", 2 to "❤️❤️|🔥 连击 x2|+15 XP", 3 to "❤️||+15 XP", 19 to "💔||+168 XP")
        val flashGrades = mapOf(0 to 0, 1 to 1, 6 to 3)
        val grades = (0 until 20).map { i ->
            a.answer(i, i !in setOf(0, 3, 19), flashGrades[i] ?: 2).also { _ ->
                hud[i]?.let { assertEquals(it, "${b.tvHearts.text}|${b.tvCombo.text}|${b.tvXpGain.text}") } }
        }
        val summary = shown("学习词数").single()
        for (part in listOf("🌟 稳稳的", "学习词数：20", "正确率：85%", "XP：+168", "最佳连击：15", "Lv.1")) assertTrue(part, part in summary.text())
        summary.getButton(BUTTON_POSITIVE).performClick()
        waitFor { a.isFinishing }

        val now = System.currentTimeMillis()
        val ease = mapOf(0 to 2.3, 1 to 2.485, 2 to 2.5, 3 to 2.52)
        words.forEachIndexed { i, w ->
            val s = io { app.db.wordDao().getReviewState(w.id) }!!
            val g = grades[i]
            assertEquals("question $i", if (g == 0) listOf(0, 0, 1) else listOf(1, 1, 0), listOf(s.repetitions, s.interval, s.lapses))
            assertEquals(ease.getValue(g), s.easeFactor, 1e-9)
            assertEquals((if (g == 0) 600_000L else day).toDouble(), (s.dueAt - now).toDouble(), 120_000.0)
        }
        assertEquals(listOf(20, 1, 1), listOf(Prefs.getTodayDone(app), Prefs.getStreak(app), Prefs.getSessionCount(app)))
        assertEquals(mapOf(LocalDate.now().toString() to 20), Prefs.getStudyHistory(app))
        assertTrue(Prefs.getBadges(app).containsAll(listOf("first", "combo5")))

        val h = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun tv(id: Int) = h.findViewById<TextView>(id).text.toString()
        waitFor { tv(R.id.tvStartSub) == "待学 10 · 待复习 0" }
        assertEquals(listOf("1", "今日目标 20 / 20", "Lv.1", "168/300"), listOf(R.id.tvStreak, R.id.tvGoalText, R.id.tvLevel, R.id.tvXp).map { tv(it) })
        val badges = h.findViewById<ViewGroup>(R.id.badgeRow)
        assertEquals(listOf(1f, 1f, 0.42f), (0..2).map { badges.getChildAt(it).alpha })
        val chart = h.findViewById<ViewGroup>(R.id.weekChart)
        val bars = (0 until 7).map { (chart.getChildAt(it) as ViewGroup).getChildAt(0).layoutParams.height }
        assertTrue(bars.toString(), bars.last() > bars.first())
    }

    /** A new word's first grade is stored in the row inserted for it, so the next session no longer holds it. */
    @Test
    fun aNewWordsFirstGradeIsKept() {
        val app = seeded(); val a = start(); val w = a.queue[0]
        a.answer(0, true)
        val s = io { app.db.wordDao().getReviewState(w.id) }!!
        assertEquals(listOf(1, 1), listOf(s.repetitions, s.interval))
        assertEquals(day.toDouble(), (s.dueAt - System.currentTimeMillis()).toDouble(), 60_000.0)
        assertFalse(start().queue.any { it.id == w.id })
    }

    /** A book of more than 60 words (three sessions' worth) still hands out a full session of new words. */
    @Test
    fun aLargeBookStillGivesNewWords() {
        val app = seeded(); val dao = app.db.wordDao()
        val id = io { dao.insertWordbook(Wordbook(name = "大词书", description = "")) }
        io { dao.insertWords((1..61).map { Word(bookId = id, word = "w$it", meaning = "词$it") }) }
        Prefs.setCurrentBookId(app, id)
        assertEquals(20, start().queue.size)
    }

    /** The third "again" ends the session before the queue does; after the hearts dialog's button one summary stands, recorded once. */
    @Test
    fun runningOutOfHeartsShowsAndRecordsOneSummary() {
        val app = seeded(); val a = start()
        (0..5).forEach { a.answer(it, it % 5 >= 2) }
        waitFor { shown("最佳连击是 3 次").isNotEmpty() }
        val hearts = shown("最佳连击是 3 次").single()
        hearts.getButton(BUTTON_POSITIVE).performClick()
        waitFor { !hearts.isShowing }
        assertEquals(listOf("学习词数：6"), shown("学习词数").map { it.text().lines()[2] })
        assertEquals(listOf(6, 1), listOf(Prefs.getTodayDone(app), Prefs.getSessionCount(app)))
    }
}

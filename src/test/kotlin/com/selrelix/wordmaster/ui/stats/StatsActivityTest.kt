package com.selrelix.wordmaster.ui.stats

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.io
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.TestSupport.waitFor
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.data.Sm2Algorithm
import com.selrelix.wordmaster.data.entity.ReviewState
import com.selrelix.wordmaster.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatsActivityTest {
    @After fun tearDown() = closeDb()

    /** Words graded five times are mastered, graded ones below that are learning, the rest new; other books stay out. */
    @Test
    fun statsShowTheCurrentBooksNewLearningAndMasteredCountsAndProgress() {
        val app = seeded(); val dao = app.db.wordDao()
        val cz = io { dao.getWordbookIdByName("初中核心词") }!!
        val xx = io { dao.getWordbookIdByName("小学核心词") }!!
        fun grade(bookId: Long, grades: List<List<Int>>) = io {
            dao.getWordsByBook(bookId).zip(grades).forEach { (w, gs) ->
                dao.insertReviewState(gs.fold(ReviewState(wordId = w.id)) { s, g -> Sm2Algorithm.grade(s, g) })
            }
        }
        val five = List(5) { 3 }
        grade(cz, listOf(five, five, List(4) { 3 } + 2, listOf(3), listOf(0), listOf(3, 3, 0, 3)))
        grade(xx, List(8) { five })
        Prefs.setCurrentBookId(app, cz)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnStats).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(StatsActivity::class.java.name, intent.component!!.className)
        val stats = Robolectric.buildActivity(StatsActivity::class.java, intent).setup().get()
        fun text(id: Int) = stats.findViewById<TextView>(id).text.toString()
        waitFor { text(R.id.tvProgressPercent) != "0%" }
        assertEquals(listOf("24", "3", "3", "10%"),
            listOf(R.id.tvNewCount, R.id.tvLearningCount, R.id.tvMasteredCount, R.id.tvProgressPercent).map(::text))
        assertEquals(10, stats.findViewById<ProgressBar>(R.id.progressBar).progress)
    }
}

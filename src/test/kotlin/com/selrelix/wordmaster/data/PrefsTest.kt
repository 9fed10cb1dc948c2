package com.selrelix.wordmaster.data

import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.seeded
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    @After fun tearDown() = closeDb()

    private val app by lazy { seeded() }
    private fun sp() = app.getSharedPreferences("wordmaster_prefs", 0)
    private fun day(back: Long) = LocalDate.now().minusDays(back).toString()

    /** The first study ever starts at 1, a later one the same day keeps it, yesterday continues it, a gap restarts it. */
    @Test
    fun recordStudyKeepsContinuesOrRestartsTheStreak() {
        Prefs.recordStudy(app, 5)
        assertEquals(1, Prefs.getStreak(app))
        for ((last, streak) in listOf(day(0) to 4, day(1) to 5, day(2) to 1)) {
            sp().edit().putString("last_study_date", last).putInt("streak", 4).commit()
            Prefs.recordStudy(app, 1)
            assertEquals(streak, Prefs.getStreak(app))
        }
        assertEquals(8, Prefs.getTodayDone(app))
    }

    /** Entries not shaped date:count are dropped, a bad count reads 0, and recording drops days past the last 14. */
    @Test
    fun studyHistoryParsesLeniently() {
        sp().edit().putString("history", "${day(0)}:4,junk,${day(1)}:x,a:b:c,2000-01-01:9").commit()
        assertEquals(mapOf(day(0) to 4, day(1) to 0, "2000-01-01" to 9), Prefs.getStudyHistory(app))
        Prefs.recordStudy(app, 2)
        assertEquals(mapOf(day(0) to 6, day(1) to 0), Prefs.getStudyHistory(app))
    }

    /** The best combo is per day: today's best only grows, and a stale day's best gives way to any combo. */
    @Test
    fun recordComboKeepsTodaysBestAndReplacesAStaleOne() {
        sp().edit().putString("best_combo_date", day(1)).putInt("best_combo", 9).commit()
        assertEquals(0, Prefs.getBestCombo(app))
        assertEquals(listOf(2, 2, 4), listOf(2, 1, 4).map { Prefs.recordCombo(app, it); Prefs.getBestCombo(app) })
    }
}

package com.selrelix.wordmaster.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.data.Achievements
import com.selrelix.wordmaster.data.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AchievementsActivityTest {
    @After fun tearDown() = closeDb()

    /** Every badge is listed, locked ones dimmed; a stored id no badge has is not counted. */
    @Test
    fun achievementsListEveryBadgeDimLockedOnesAndShowUnlockedCountAndLevel() {
        val app = seeded()
        listOf("first", "streak3", "retired").forEach { Prefs.unlockBadge(app, it) }
        Prefs.addXp(app, 650)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnAchievements).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AchievementsActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(AchievementsActivity::class.java, intent).setup().get()

        assertEquals("已解锁 2 / 10", a.findViewById<TextView>(R.id.tvCount).text.toString())
        assertEquals("Lv.3", a.findViewById<TextView>(R.id.tvLevel).text.toString())
        val grid = a.findViewById<LinearLayout>(R.id.grid)
        val rows = (0 until grid.childCount).map { grid.getChildAt(it) as ViewGroup }
        fun texts(v: View): List<String> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf((v as TextView).text.toString())
        assertEquals(Achievements.all.map { listOf(it.emoji, it.name, it.desc) }, rows.map(::texts))
        assertEquals(Achievements.all.map { if (it.id == "first" || it.id == "streak3") 1f else 0.42f }, rows.map { it.alpha })
    }
}

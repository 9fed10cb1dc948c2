package com.selrelix.wordmaster.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.latestDialog
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.TestSupport.waitFor
import com.selrelix.wordmaster.data.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyGoalTest {
    @After fun tearDown() = closeDb()

    /** Choosing a goal in the dialog stores it; the ring, status text and goal quest follow at once. */
    @Test
    fun setGoalDialogStoresTheGoalAndRingStatusAndQuestsFollow() {
        val app = seeded()
        Prefs.recordStudy(app, 15)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        val ring = home.findViewById<ProgressBar>(R.id.goalRing)
        fun goalQuest() = (home.findViewById<LinearLayout>(R.id.questContainer).getChildAt(2) as ViewGroup)
            .let { r -> (0 until r.childCount).joinToString(" ") { (r.getChildAt(it) as TextView).text } }
        fun openDialog() = home.findViewById<View>(R.id.btnSetGoal).performClick()
            .let { (latestDialog() as AlertDialog).also { assertEquals("设置每日目标", it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text) } }

        waitFor { text(R.id.tvGoalText) == "今日目标 15 / 20" }
        assertEquals(75, ring.progress)
        assertEquals("还差 5 个词完成今日目标", text(R.id.tvGoalStatus))
        assertEquals("⬜ 完成今日目标 15/20", goalQuest())

        val dialog = openDialog()
        val list = dialog.listView
        assertEquals(1, list.checkedItemPosition)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0L)
        assertFalse(dialog.isShowing)
        assertEquals(10, Prefs.getDailyGoal(app))
        waitFor { text(R.id.tvGoalText) == "今日目标 15 / 10" }
        assertEquals(100, ring.progress)
        assertEquals("今日目标已完成，你真棒！", text(R.id.tvGoalStatus))
        assertEquals("✅ 完成今日目标 已完成", goalQuest())
        assertEquals(0, openDialog().listView.checkedItemPosition)
    }
}

package com.selrelix.wordmaster.ui.home

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.latestDialog
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.TestSupport.startApi
import com.selrelix.wordmaster.TestSupport.stopApi
import com.selrelix.wordmaster.TestSupport.waitFor
import com.selrelix.wordmaster.data.ApiClient
import com.selrelix.wordmaster.data.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {
    @Before fun setUp() = startApi()
    @After fun tearDown() { stopApi(); closeDb() }

    /** Home's resume and the account dialog send the progress to /me; logging out resets the chip; a refused sync says so. */
    @Test
    fun resumeAndAccountDialogSyncProgressAndLogoutResetsTheChip() {
        val app = seeded()
        val token = ApiClient.register("sync@example.com", "secret", "小狐")!!.getString("token")
        Prefs.saveAccount(app, token, "sync@example.com", "小狐")
        Prefs.addXp(app, 120)
        fun progress() = ApiClient.me(token)!!.optJSONObject("progress")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { progress() != null }
        assertEquals(120, progress()!!.getInt("xp"))
        assertEquals(0, progress()!!.getInt("streak"))

        Prefs.addXp(app, 530)
        Prefs.recordStudy(app, 5)
        val chip = home.findViewById<TextView>(R.id.btnAccount)
        chip.performClick()
        val dialog = latestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("XP：650"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已同步到云端" }
        val synced = progress()!!
        assertEquals(listOf(650, 3, 1), listOf("xp", "level", "streak").map { synced.getInt(it) })

        chip.performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已退出，本地学习记录仍在" }
        assertEquals("登录 / 注册", chip.text.toString())
        assertNull(Prefs.getToken(app))
        assertEquals(650, Prefs.getXp(app))

        // A sync the server refuses is told as a failure.
        Prefs.saveAccount(app, "stale", "sync@example.com", "小狐")
        chip.performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "同步失败，请检查网络" }
    }
}

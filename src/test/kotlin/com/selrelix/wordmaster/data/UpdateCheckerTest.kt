/*
 * Drives UpdateChecker through HomeActivity against a local ApiServer process, which is started
 * with the path of a temporary versions file. Each case rewrites that file to choose what the
 * server offers. setUp creates the file before starting the server and clears the static checking
 * flag. home() waits for the seed and sets HomeActivity's static updateChecked flag, which decides
 * whether the first resume runs the silent check. The tests read dialogs and toasts from
 * Robolectric shadows and fake DownloadManager completions by broadcasting
 * ACTION_DOWNLOAD_COMPLETE.
 */
package com.selrelix.wordmaster.data

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.TestSupport.startApi
import com.selrelix.wordmaster.TestSupport.stopApi
import com.selrelix.wordmaster.TestSupport.waitFor
import com.selrelix.wordmaster.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    /**
     * The folder and the versions file are deleted after each test, so no offer carries over.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var versions: File

    @Before fun setUp() {
        // The file must exist before startApi, because its path goes to the server as an argument
        // after the port.
        versions = tmp.newFile("versions.properties")
        startApi(versions.path)
        // Both flags are static and outlive a test: a check left open by another test would block this one.
        flag(UpdateChecker::class.java, "checking", false)
    }

    /**
     * The server is stopped before the database closes, and stopApi restores the wordmaster.api
     * property for the next test.
     */
    @After fun tearDown() { stopApi(); closeDb() }

    /**
     * The null receiver works only because both flags are static fields; a private field needs
     * setAccessible first.
     */
    private fun flag(c: Class<*>, name: String, on: Boolean) =
        c.getDeclaredField(name).apply { isAccessible = true }.setBoolean(null, on)

    /** The versions file is read again on each request. */
    private fun offer(vararg lines: String) = versions.writeText(lines.joinToString("\n"))

    /**
     * With firstResume true, updateChecked is false, so the resume inside setup() runs the silent
     * check. With firstResume false, the flag marks the check done, so only a long-press shows a
     * dialog.
     */
    private fun home(firstResume: Boolean): HomeActivity {
        seeded()
        flag(HomeActivity::class.java, "updateChecked", !firstResume)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * Keeps the latest dialog (which may be null) and waits until a different one appears. A
     * dialog left over from an earlier step is never returned as the new one.
     */
    private fun newDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog().also { old ->
        waitFor { ShadowAlertDialog.getLatestAlertDialog() !== old } }.let { ShadowAlertDialog.getLatestAlertDialog() }

    /** Silent check on Home's first resume -> 立即更新 -> DownloadManager over https -> failed completion;
     *  the retry from the manual check -> completion -> one installer. */
    @Test
    fun firstResumeOffersTheNewVersionAndItsFinishedDownloadOpensTheInstaller() {
        val url = System.getProperty("wordmaster.api")!!.substringBefore("/api") + "/download/wordmaster-25.apk"
        offer("version_code=25", "version_name=2.5", "changelog=新增单词本导出", "url=$url")
        val home = home(firstResume = true)
        val dialog = newDialog()
        assertEquals("发现新版本 v2.5", shadowOf(dialog).title)
        assertEquals("新增单词本导出", shadowOf(dialog).message)
        val dm = home.getSystemService(DownloadManager::class.java)
        // Presses the positive button, idles the main looper so the toast shows, then reads every
        // download row and returns the last _id. last() throws if no download was enqueued.
        fun download(d: AlertDialog): Long {
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("开始下载更新，完成后会自动弹出安装", ShadowToast.getTextOfLatestToast())
            return dm.query(DownloadManager.Query()).use { c -> generateSequence { if (c.moveToNext()) c.getLong(c.getColumnIndexOrThrow("_id")) else null }.last() }
        }
        val id = download(dialog)
        val request = shadowOf(shadowOf(dm).getRequest(id))
        // The enqueued URI is the offered URL with its scheme switched from http to https.
        assertEquals(url.replaceFirst("http:", "https:"), request.uri.toString())
        assertEquals("小狐单词 v25", request.title)
        // Sends the completion broadcast for id n and idles the looper so the receiver runs before
        // the next assertion.
        fun complete(n: Long) {
            home.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, n))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Another download's completion is ignored; a failed one gives a toast.
        complete(id + 1)
        // The toast has not changed, which shows that a completion for a foreign id was dropped.
        assertEquals("开始下载更新，完成后会自动弹出安装", ShadowToast.getTextOfLatestToast())
        // The request's status was never set on the shadow, so the receiver treats this completion
        // as a failure.
        complete(id)
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
        // Long-pressing the account chip runs the manual check, which offers version 25 again in a
        // new dialog.
        home.findViewById<View>(R.id.btnAccount).performLongClick()
        val retry = download(newDialog())
        // The status is set before the broadcast, so this time the receiver finds a successful
        // download.
        shadowOf(shadowOf(dm).getRequest(retry)).status = DownloadManager.STATUS_SUCCESSFUL
        complete(retry)
        val install = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer intent points at DownloadManager's URI for the downloaded file.
        assertEquals(dm.getUriForDownloadedFile(retry), install.data)
        // The queue is empty after one read, which shows that exactly one installer was started.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    /** Long-press of the account chip: up to date, check failed, and a forced update that can't be put off. */
    @Test
    fun manualCheckTellsUpToDateOrFailureAndAForcedUpdateCannotBeDismissed() {
        // firstResume false keeps the silent check from putting its own dialog or toast in the
        // way.
        val chip = home(firstResume = false).findViewById<View>(R.id.btnAccount)
        // Counts the toasts before the long-press and waits for the count to grow. An older toast
        // with the same text cannot pass for this check's answer.
        fun check(): String {
            val shown = ShadowToast.shownToastCount()
            chip.performLongClick()
            waitFor { ShadowToast.shownToastCount() > shown }
            return ShadowToast.getTextOfLatestToast()
        }
        // With version_name set the toast names the version; the empty file at 353 gives the toast
        // with no version.
        offer("version_code=24", "version_name=2.4")
        assertEquals("已是最新版本 v2.4", check())
        offer()
        assertEquals("已是最新版本", check())

        // No changelog line is given here, so the dialog shows the default message asserted below.
        offer("version_code=26", "version_name=2.6", "force=true")
        chip.performLongClick()
        val dialog = newDialog()
        assertEquals("优化体验与问题修复", shadowOf(dialog).message)
        // A forced update can't be cancelled, and its negative button is hidden, so there is no
        // way to put it off.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)

        // The server goes down mid-test. tearDown's stopApi then finds no process and only resets
        // the property.
        stopApi()
        assertEquals("检查更新失败，请检查网络", check())
    }
}

/*
 * Asks ApiClient for the latest release on a background thread, then on the UI thread compares its
 * version_code with BuildConfig.VERSION_CODE and offers an update dialog. Accepting the dialog
 * passes the URL to startDownload, which queues the APK with DownloadManager, stores the queued id
 * in downloadId and registers a one-shot completion receiver. That receiver matches each
 * broadcast's id against downloadId and opens the package installer for the finished file.
 */
package com.selrelix.wordmaster.data

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import com.selrelix.wordmaster.BuildConfig
import org.json.JSONObject

/** 版本检测 + App 内下载安装 APK */
object UpdateChecker {
    /**
     * Set before the worker thread starts and cleared on the UI thread when the result arrives, so
     * repeat calls in between return at once.
     */
    private var checking = false
    /**
     * Id of the most recent enqueued download, -1 before the first. Each new enqueue overwrites
     * it, so only the latest download triggers an install.
     */
    private var downloadId = -1L

    /** silent=true：静默检测，有更新才提示 */
    fun check(activity: Activity, silent: Boolean = true) {
        if (checking) return
        checking = true
        Thread {
            // A null result is treated as a failed check.
            val res = ApiClient.latestVersion()
            activity.runOnUiThread {
                checking = false
                if (res == null) {
                    if (!silent) Toast.makeText(activity, "检查更新失败，请检查网络", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }
                // A missing "latest" object means no published release and is reported like being
                // up to date.
                val latest = res.optJSONObject("latest")
                if (latest == null) {
                    if (!silent) Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }
                // Only a strictly greater code counts as newer: with VERSION_CODE 12, a server
                // code of 12, or a missing field read as 0, both stop here.
                val code = latest.optInt("version_code", 0)
                if (code <= BuildConfig.VERSION_CODE) {
                    if (!silent) Toast.makeText(activity, "已是最新版本 v${BuildConfig.VERSION_NAME}", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }
                val name = latest.optString("version_name", "")
                val log = latest.optString("changelog", "").ifBlank { "优化体验与问题修复" }
                // With force true, back and outside taps can't dismiss the dialog and no postpone
                // button is added.
                val force = latest.optBoolean("force", false)
                val url = latest.optString("url", "")
                val b = AlertDialog.Builder(activity)
                    .setTitle("发现新版本 v" + name)
                    .setMessage(log)
                    .setCancelable(!force)
                    .setPositiveButton("立即更新") { _, _ -> startDownload(activity, url, code) }
                if (!force) b.setNegativeButton("稍后", null)
                b.show()
            }
        }.start()
    }

    private fun absoluteUrl(url: String): String =
        if (url.startsWith("http")) url.replaceFirst("http://", "https://")
        else (if (ApiHealth.primaryDown) "https://203.0.113.10:8899" else "https://wordapp.example") + url

    private fun startDownload(activity: Activity, url: String, code: Int) {
        try {
            val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The version code in the file name gives each version its own file in the app's
            // external Downloads folder.
            val req = DownloadManager.Request(Uri.parse(absoluteUrl(url)))
                .setTitle("小狐单词 v$code")
                .setDescription("正在下载更新…")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "xiaohu-wordfox-$code.apk")
                .setMimeType("application/vnd.android.package-archive")
            downloadId = dm.enqueue(req)
            Toast.makeText(activity, "开始下载更新，完成后会自动弹出安装", Toast.LENGTH_LONG).show()
            // A failure anywhere in this setup, including a bad URL, ends in the Toast below
            // instead of propagating.
            registerInstallReceiver(activity, dm)
        } catch (e: Exception) {
            Toast.makeText(activity, "下载失败：${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    private fun registerInstallReceiver(activity: Activity, dm: DownloadManager) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // Completion broadcasts for other downloads are ignored.
                if (id != downloadId) return
                // Unregisters on the first matching broadcast so it acts once; an unregister error
                // is ignored.
                try { ctx.unregisterReceiver(this) } catch (_: Exception) {}
                try {
                    val uri = dm.getUriForDownloadedFile(id)
                    // A null URI means the download did not finish successfully.
                    if (uri == null) {
                        Toast.makeText(ctx, "下载失败，请稍后重试", Toast.LENGTH_LONG).show()
                        return
                    }
                    val install = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/vnd.android.package-archive")
                        // Read permission lets the installer open the content URI. NEW_TASK is
                        // needed because ctx need not be an Activity.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ctx.startActivity(install)
                } catch (e: Exception) {
                    Toast.makeText(ctx, "请到文件管理里手动安装下载好的 APK", Toast.LENGTH_LONG).show()
                }
            }
        }
        // From API 33 the export flag must be given explicitly, so the system's completion
        // broadcast can reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        else activity.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }
}

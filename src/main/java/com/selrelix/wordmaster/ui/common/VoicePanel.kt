/*
 * Builds two AlertDialogs around an optional TtsHelper. One shows the helper's diagnosis with
 * install advice and offers a spoken test, and the other shows the diagnosis with numbered repair
 * steps. The remaining buttons in both dialogs call TtsHelper's companion helpers openTtsSettings
 * and findEngineApp. Those helpers need only the activity, so they stay usable when tts is null.
 */
package com.selrelix.wordmaster.ui.common

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.selrelix.wordmaster.data.TtsHelper

/** Reusable "发音自检" dialog. Shows current engine state, lets you test speech, and offers to
 * open TTS system settings or find an engine app to fix it. */
object VoicePanel {

    fun show(activity: Activity, tts: TtsHelper?) {
        // A null helper gives a fixed "not initialised" message here, while showFixGuide puts an
        // empty string in that place.
        val diag = tts?.diagnose() ?: "语音尚未初始化"
        val tip = "\n\n手机上没有语音引擎时，安装一个即可：推荐「Google 文字转语音」或「讯飞语记」，" +
            "装好后进入系统「设置 → 无障碍 → 文字转语音」，把默认引擎设为它，" +
            "并下载 English (United States)。"
        AlertDialog.Builder(activity)
            .setTitle("发音自检")
            .setMessage(diag + tip)
            .setPositiveButton("播放测试") { _, _ ->
                val ok = tts?.speak("Hello, this is a voice test. One, two, three.") == true
                // On failure no toast is shown, and the dialog simply closes as the button is
                // handled.
                if (ok) Toast.makeText(activity, "已发送朗读，请听声音", Toast.LENGTH_SHORT).show()
            }
            .setNeutralButton("语音设置") { _, _ -> TtsHelper.openTtsSettings(activity) }
            .setNegativeButton("找语音引擎") { _, _ -> TtsHelper.findEngineApp(activity) }
            .show()
    }

    /** Compact step-by-step guide for fixing unavailable TTS. */
    fun showFixGuide(activity: Activity, tts: TtsHelper?) {
        AlertDialog.Builder(activity)
            .setTitle("发音不可用，这样修")
            .setMessage(
                (tts?.diagnose() ?: "") +
                    "\n\n1) 应用市场装一个语音引擎（Google 文字转语音 / 讯飞语记）\n" +
                    "2) 设置 → 无障碍 → 文字转语音 → 默认引擎选它\n" +
                    "3) 在该页点「安装语音数据」，下载 English (United States)\n" +
                    "4) 把媒体音量调大"
            )
            .setPositiveButton("打开语音设置") { _, _ -> TtsHelper.openTtsSettings(activity) }
            .setNeutralButton("找语音引擎") { _, _ -> TtsHelper.findEngineApp(activity) }
            .setNegativeButton("稍后", null)
            .show()
    }
}

/*
 * Wraps Android text-to-speech so the app can speak English words. It starts the system default
 * engine, then falls back through the other installed engines until one accepts an English locale.
 * A single 3.5 second timer covers every attempt, and the instance ends in a READY, NO_ENGINE,
 * NO_ENGLISH or FAILED state. init must run first, and speak calls made during INITING store one
 * pending text that plays once initialisation ends. Helpers in the companion object open system
 * screens for settings, voice data or engine download.
 */
package com.selrelix.wordmaster.data

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.widget.Toast
import java.util.Locale

/**
 * TTS 封装：
 * - 先用系统默认引擎，失败或不支持英语时依次切换到其它已安装引擎
 * - 初始化 3.5 秒超时兜底，永不无限转圈
 * - 发音前检测媒体音量
 * - 状态机 + 诊断
 */
class TtsHelper(private val context: Context) {

    /**
     * INITING is both the state before init completes and the state after release; the other four
     * are terminal outcomes of one init run.
     */
    enum class State { INITING, READY, NO_ENGINE, NO_ENGLISH, FAILED }

    var state: State = State.INITING
        private set
    var lastError: String = ""
        private set

    private var tts: TextToSpeech? = null
    private var initDone = false
    private var onReadyCallback: (() -> Unit)? = null
    /**
     * Holds one text only, so a later speak during INITING replaces an earlier one.
     */
    private var pendingText: String? = null
    private var usingEngine: String? = null
    /**
     * Position in engineList of the next engine to try; it advances even past skipped names, so
     * each listed engine is tried at most once per init.
     */
    private var engineIndex = 0
    private var engineList: List<String> = emptyList()

    private val main = Handler(Looper.getMainLooper())

    /**
     * Fires only if no listener outcome has cancelled it, which also covers the case where the
     * TextToSpeech constructor threw and no init callback will ever arrive.
     */
    private val timeoutTask = Runnable {
        if (state == State.INITING) {
            Log.e(TAG, "init timeout, engines=$engineList")
            if (engineList.isEmpty()) {
                state = State.NO_ENGINE
                lastError = "系统里没有安装任何语音引擎"
            } else {
                state = State.FAILED
                lastError = "语音引擎初始化超时"
            }
            readyFallback()
        }
    }

    /**
     * Stored even with no engine so that initListener can apply it once an engine comes up.
     */
    var rate: Float = 0.9f
        set(value) {
            field = value
            try { tts?.setSpeechRate(value) } catch (e: Exception) { }
        }

    fun init(onReady: (() -> Unit)? = null) {
        onReadyCallback = onReady
        engineList = installedEngines()
        Log.d(TAG, "engines=$engineList")
        engineIndex = 0
        // 先用系统默认引擎
        startEngine(null)
        // Posted once here and never re-posted on engine switches, so 3.5 s is the budget for all
        // engines together, not per engine.
        main.postDelayed(timeoutTask, 3500L)
    }

    /**
     * Shared by every TextToSpeech instance created in startEngine, so it always acts on whichever
     * engine is current in tts.
     */
    private val initListener = TextToSpeech.OnInitListener { status ->
        Log.d(TAG, "engine=${usingEngine ?: "default"} status=$status")
        if (status != TextToSpeech.SUCCESS) {
            // A non-success status moves on to the next engine; only when the list is exhausted is
            // a failure state recorded.
            if (tryNextEngine()) return@OnInitListener
            state = if (engineList.isEmpty()) State.NO_ENGINE else State.FAILED
            lastError = if (engineList.isEmpty()) "系统里没有安装任何语音引擎"
                        else "语音引擎初始化失败(status=$status)"
            readyFallback()
            return@OnInitListener
        }
        // Returns silently if tts was cleared, for example by release before the callback arrived.
        val t = tts ?: return@OnInitListener
        try {
            // Routing speech to the media usage ties it to STREAM_MUSIC, the same stream
            // isMediaMuted checks.
            t.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
        } catch (e: Exception) {
            Log.w(TAG, "setAudioAttributes failed", e)
        }
        t.setSpeechRate(rate)
        t.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) {}
            override fun onDone(id: String?) {}
            @Deprecated("Deprecated in Java")
            override fun onError(id: String?) { lastError = "朗读出错" }
            override fun onError(id: String?, code: Int) { lastError = "朗读出错(code=$code)" }
        })

        // 探测英语
        val candidates = listOf(
            Locale.US, Locale.UK, Locale.ENGLISH,
            Locale("en", ""), Locale("en", "AU")
        )
        var ok = false
        for (loc in candidates) {
            val avail = try { t.isLanguageAvailable(loc) }
                        catch (e: Exception) { TextToSpeech.LANG_NOT_SUPPORTED }
            // Accepts LANG_AVAILABLE through LANG_COUNTRY_VAR_AVAILABLE (0 to 2); negative results
            // such as missing data or not supported skip the locale, and a thrown exception is
            // treated as not supported.
            if (avail in TextToSpeech.LANG_AVAILABLE..TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE) {
                val r = try { t.setLanguage(loc) }
                        catch (e: Exception) { TextToSpeech.LANG_NOT_SUPPORTED }
                // setLanguage is checked too because an engine can report a locale as available
                // and still reject it.
                if (r in TextToSpeech.LANG_AVAILABLE..TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE) {
                    ok = true
                    Log.d(TAG, "locale ok: $loc")
                    break
                }
            }
        }
        if (ok) {
            state = State.READY
            lastError = ""
            initDone = true
            main.removeCallbacks(timeoutTask)
            onReadyCallback?.invoke()
            // No tip is shown because playback is about to happen.
            pendingText?.let { pendingText = null; speak(it, showTip = false) }
        } else {
            // An engine that starts but has no English voice is also replaced by the next
            // installed engine before NO_ENGLISH is reported.
            if (tryNextEngine()) return@OnInitListener
            state = State.NO_ENGLISH
            lastError = "当前语音引擎不支持英语"
            readyFallback()
        }
    }

    private fun readyFallback() {
        initDone = true
        main.removeCallbacks(timeoutTask)
        onReadyCallback?.invoke()
        // Replays with showTip true so that speak, seeing a non-READY state, toasts the reason
        // from tipForState.
        pendingText?.let { pendingText = null; speak(it, showTip = true) }
    }

    private fun startEngine(engine: String?) {
        // The previous instance is shut down before a new one is created, so only one engine is
        // bound at a time.
        try { tts?.shutdown() } catch (e: Exception) { }
        tts = null
        usingEngine = engine
        tts = try {
            if (engine == null) TextToSpeech(context, initListener)
            else TextToSpeech(context, initListener, engine)
        } catch (e: Exception) {
            Log.e(TAG, "create TTS failed", e)
            null
        }
    }

    /** 切换到下一个尚未使用的已安装引擎；没有可切换的返回 false */
    private fun tryNextEngine(): Boolean {
        // Example with engineList [A, B] and the default running: the first call starts A (index
        // 1), the next starts B (index 2), and a third returns false.
        while (engineIndex < engineList.size) {
            val name = engineList[engineIndex]
            engineIndex++
            if (name != usingEngine) {
                Log.d(TAG, "switch engine -> $name")
                startEngine(name)
                return true
            }
        }
        return false
    }

    private fun installedEngines(): List<String> {
        return try {
            // Lists packages that declare a TTS service; duplicates are removed and any error
            // yields an empty list, which later maps to NO_ENGINE.
            context.packageManager.queryIntentServices(
                Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0
            ).mapNotNull { it.serviceInfo?.packageName }.distinct()
        } catch (e: Exception) { emptyList() }
    }

    val isReady: Boolean get() = state == State.READY
    /**
     * Same condition as isReady, because READY is reached only after an English locale was set.
     */
    val isEnglishAvailable: Boolean get() = state == State.READY

    fun speak(text: String, showTip: Boolean = true): Boolean {
        if (state == State.INITING) {
            pendingText = text
            if (showTip) toast("语音引擎初始化中，稍后自动播放；若一直没声音，长按首页小狐狸可做发音自检")
            // Returns true because the text is queued to play, not because it has been spoken.
            return true
        }
        if (!isReady) {
            if (showTip) toast(tipForState())
            return false
        }
        if (isMediaMuted()) {
            lastError = "媒体音量为 0"
            if (showTip) toast("媒体音量为 0，请按音量键调大后再试")
            return false
        }
        // Sets utterance volume to full; the system media volume still applies, which is why the
        // mute check comes first.
        val params = Bundle().apply { putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f) }
        val r: Int? = try {
            // QUEUE_FLUSH cuts off any word still playing; a timestamp gives each utterance a
            // distinct id.
            tts?.speak(
                text, TextToSpeech.QUEUE_FLUSH, params, "wm_${System.currentTimeMillis()}"
            )
        } catch (e: Exception) {
            lastError = "speak 异常：${e.message}"
            -1
        }
        // A null tts makes r null, which also counts as failure.
        if (r != TextToSpeech.SUCCESS) {
            lastError = "speak 返回 $r"
            if (showTip) toast("发音失败，建议做一次发音自检")
            return false
        }
        return true
    }

    private fun tipForState(): String = when (state) {
        State.NO_ENGINE ->
            "手机里没有语音引擎：请安装「Google 文字转语音」或「讯飞语记」，" +
            "再到系统设置里设为默认"
        State.NO_ENGLISH ->
            "语音引擎不支持英语：请到 设置→无障碍→文字转语音 安装 English(US) 语音数据"
        State.FAILED -> "语音引擎初始化失败：建议安装/切换一个语音引擎后再试"
        State.INITING -> "语音引擎初始化中"
        State.READY -> ""
    }

    private fun isMediaMuted(): Boolean {
        return try {
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0
        } catch (e: Exception) { false }
    }

    fun diagnose(): String {
        val st = when (state) {
            State.READY -> "正常，可以发音"
            State.NO_ENGINE -> "失败：手机里没有安装语音引擎"
            State.NO_ENGLISH -> "失败：引擎装了，但没有英文语音"
            State.FAILED -> "失败：引擎初始化失败"
            State.INITING -> "初始化中（若长时间如此，多半是没有语音引擎）"
        }
        val vol = try {
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.getStreamVolume(AudioManager.STREAM_MUSIC).toString()
        } catch (e: Exception) { "?" }

        val engines = try {
            val list = installedEngines()
            // Queries the package manager again instead of reusing engineList, so it reflects
            // engines installed since init.
            if (list.isEmpty()) "（一个都没有）" else list.joinToString("\n· ")
        } catch (e: Exception) { "（读取失败）" }

        return buildString {
            appendLine("状态：$st")
            appendLine("当前引擎：${usingEngine ?: "系统默认"}")
            appendLine("媒体音量：$vol")
            // The note line appears only when an error text was recorded.
            if (lastError.isNotBlank()) appendLine("说明：$lastError")
            append("已安装的语音引擎：\n· $engines")
        }
    }

    fun stop() { try { tts?.stop() } catch (e: Exception) { } }

    fun release() {
        try { tts?.stop(); tts?.shutdown() } catch (e: Exception) { }
        main.removeCallbacks(timeoutTask)
        tts = null
        // Returning to INITING means later speak calls queue text, and init must be called again
        // to start an engine.
        state = State.INITING
    }

    private fun toast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    companion object {
        /** 去系统 TTS 设置页 */
        fun openTtsSettings(context: Context) {
            val intents = listOf(
                Intent("com.android.settings.TTS_SETTINGS"),
                Intent("com.android.settings.action.TTS_SETTINGS"),
                Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS),
            )
            // Tries each screen in order and stops at the first that launches;
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start them.
            for (it in intents) {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try { context.startActivity(it); return } catch (e: Exception) { }
            }
            Toast.makeText(context,
                "请手动打开：设置 → 无障碍 → 文字转语音", Toast.LENGTH_LONG).show()
        }

        /** 一键调起安装语音数据 */
        fun installTtsData(context: Context) {
            // The installer screen is supplied by whichever engine handles this intent; when none
            // does, startActivity throws and the toast explains the manual route.
            val i = Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try { context.startActivity(i) } catch (e: Exception) {
                Toast.makeText(context,
                    "当前引擎不支持一键安装，请到「文字转语音」里安装语音数据",
                    Toast.LENGTH_LONG).show()
            }
        }

        /** 没有引擎时，去应用市场或网页搜索 */
        fun findEngineApp(context: Context) {
            // App-store search comes first, with a browser web search as fallback if no store app
            // handles the market scheme.
            val out = listOf(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=文字转语音")),
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.baidu.com/s?wd=安卓%20文字转语音%20引擎%20下载")),
            )
            for (it in out) {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try { context.startActivity(it); return } catch (e: Exception) { }
            }
            Toast.makeText(context,
                "请到应用市场搜索：文字转语音 / Google TTS", Toast.LENGTH_LONG).show()
        }

        private const val TAG = "WordMasterTTS"
    }
}

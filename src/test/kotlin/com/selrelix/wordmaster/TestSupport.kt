package com.selrelix.wordmaster

import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrelix.wordmaster.data.AppDatabase
import com.selrelix.wordmaster.data.Seeder
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Shared waits for the tests: the app's work runs on its own threads and lands on the paused main looper. */
object TestSupport {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Runs the main looper (and its delayed posts) until [done] holds, or fails after [ms]. */
    fun waitFor(ms: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Waits for App.onCreate's seed to finish. */
    fun seeded(): App = app.also { a -> waitFor { Seeder.isDone(a) } }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * AppDatabase keeps its instance in a static field, which outlives Robolectric's per-test
     * application; closing and clearing it after each test gives the next one a fresh database.
     */
    fun closeDb() {
        val f = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (f.get(null) as AppDatabase?)?.close()
        f.set(null, null)
    }

    // The backend stand-in, stubs/ApiServer.java, as a child process on a free port.
    private val closedApi: String? = System.getProperty("wordmaster.api")
    private var api: Process? = null

    /** Starts the stand-in (extra [args] follow the port, e.g. a versions file) and points ApiClient at it. */
    fun startApi(vararg args: String) {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val p = ProcessBuilder(java, "stubs/ApiServer.java", "0", *args)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start().also { api = it }
        val line = p.inputStream.bufferedReader().readLine() ?: error("ApiServer did not start")
        System.setProperty("wordmaster.api", line.substringAfter(" on ").trim())
    }

    /** Stops the stand-in, so the server is down, and points ApiClient back at the pom's closed port. */
    fun stopApi() {
        api?.run { destroy(); waitFor() }
        api = null
        closedApi?.let { System.setProperty("wordmaster.api", it) } ?: System.clearProperty("wordmaster.api")
    }

    /**
     * Robolectric's TextToSpeech never reports its init: this reports success for the newest engine,
     * with or without English (US), and turns up the media volume, which starts at 0 (muted).
     */
    fun ttsInit(english: Boolean = true) {
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        if (english) ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    fun spoken(): String? = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    /** Lays a list out tall enough to bind every row and returns the rows. */
    fun rows(list: RecyclerView): List<View> {
        val exactly = View.MeasureSpec.EXACTLY
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(99_999, exactly))
        list.layout(0, 0, 1080, 99_999)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}

package com.selrelix.wordmaster

import android.app.Dialog
import android.os.Looper
import com.selrelix.wordmaster.data.AppDatabase
import com.selrelix.wordmaster.data.Seeder
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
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
}

package com.selrelix.wordmaster

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selrelix.wordmaster.data.Seeder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): Robolectric is the phone. It starts the launcher activity that the
 * manifest names, as a launcher would; App.onCreate seeds, the home screen resumes. It waits for
 * the first seed, prints the texts the home screen shows and writes target/home.png.
 * Not a test: surefire's default patterns skip it; the README runs it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val sub = activity.findViewById<TextView>(R.id.tvStartSub)
        // The seed runs on its own thread; the home screen polls every 1200 ms until words exist.
        TestSupport.waitFor(45_000) { Seeder.isDone(app) && sub.text.startsWith("待学") && !sub.text.startsWith("待学 0") }
        println("=== ${activity.javaClass.simpleName} ===")
        texts(root).forEach { println(it) }

        val content: View = root.getChildAt(0).let { if (it is ViewGroup && it.childCount == 1) it.getChildAt(0) else it }
        val w = root.width
        content.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        content.layout(0, 0, w, content.measuredHeight)
        val bitmap = Bitmap.createBitmap(w, content.measuredHeight, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(activity.getColor(R.color.light_bg))
        content.draw(Canvas(bitmap))
        val out = File("target/home.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.path} (${bitmap.width}x${bitmap.height})")
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

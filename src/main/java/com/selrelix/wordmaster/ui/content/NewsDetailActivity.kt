/*
 * Shows one News record chosen by the "newsId" extra: its source, titles, keywords and sentence
 * paragraphs, with a button that speaks each English paragraph through TtsHelper. onCreate starts
 * TTS, then reads the row on the IO dispatcher and switches to Main to fill the views and parse
 * the sentences; a missing row closes the screen. Both the load and the swCn switch call
 * renderParagraphs, which rebuilds the whole paragraph container from the shared paragraphs list.
 * A toggle therefore only changes whether the Chinese lines are drawn. onDestroy releases TTS.
 */
package com.selrelix.wordmaster.ui.content

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.button.MaterialButton
import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.data.AppDatabase
import com.selrelix.wordmaster.data.TtsHelper
import com.selrelix.wordmaster.databinding.ActivityNewsDetailBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityNewsDetailBinding
    private lateinit var tts: TtsHelper
    private val db: AppDatabase by lazy { App.instance.db }
    /**
     * Starts true, so Chinese lines are drawn until the switch reports unchecked.
     */
    private var showCn = true
    /**
     * Stays empty until the load finishes, so a toggle before then renders nothing.
     */
    private var paragraphs: List<Pair<String, String>> = emptyList() // (en, cn)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        tts = TtsHelper(this); tts.init()

        // Without the extra, the id falls back to 1.
        val newsId = intent.getLongExtra("newsId", 1)
        binding.swCn.setOnCheckedChangeListener { _, checked ->
            showCn = checked
            renderParagraphs()
        }

        // Only the DAO query runs on IO; every view write below is wrapped in withContext(Main).
        CoroutineScope(Dispatchers.IO).launch {
            // When no row matches, the screen finishes on Main, and return@launch stops the
            // coroutine before anything reads the null.
            val n = db.contentDao().getNewsById(newsId) ?: run {
                withContext(Dispatchers.Main) { finish() }; return@launch
            }
            withContext(Dispatchers.Main) {
                binding.tvSource.text = n.source
                binding.tvTitleEn.text = n.title
                binding.tvTitleCn.text = n.titleZh
                // Keywords are stored "|"-separated and shown one per line, so "run|walk" becomes
                // "run\nwalk".
                binding.tvKeyWords.text = n.keywords.split("|").joinToString("\n")
                // Stored as "en||cn" pairs joined by single "|", so the lone "|" is split first.
                // "A||甲|B||乙" gives [("A","甲"),("B","乙")], and a missing half becomes "". An
                // empty string still yields one empty paragraph.
                paragraphs = n.sentences.split(Regex("(?<!\\|)\\|(?!\\|)")).map { p ->
                    val parts = p.split("||")
                    (parts.getOrElse(0) { "" }) to (parts.getOrElse(1) { "" })
                }
                // Runs only after paragraphs is assigned, so the first render sees the parsed
                // list.
                renderParagraphs()
            }
        }
    }

    /**
     * removeAllViews comes first so repeated calls from the toggle replace the views instead of
     * appending duplicates. For each paragraph it adds a vertical box followed by a 1px divider as
     * its sibling.
     */
    private fun renderParagraphs() {
        binding.paragraphContainer.removeAllViews()
        paragraphs.forEachIndexed { i, (en, cn) ->
            val box = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, 0, 0, 20)
            }
            // Row with number + play button
            val header = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            val num = TextView(this).apply {
                // Uses i + 1, so numbering starts at 1.
                text = "${i + 1} "
                setTextColor(0xFF9E9E9E.toInt())
                textSize = 13f
            }
            val btnPlay = MaterialButton(this, null, com.google.android.material.R.attr.materialButtonOutlinedStyle).apply {
                text = "播放"
                textSize = 12f
                minWidth = 0
                setPadding(24, 0, 24, 0)
                // The height of 64 and the padding values are raw pixels, not dp.
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 64)
            }
            val spacer = TextView(this).apply { text = ""; width = 0 }

            // Each button speaks its own paragraph's English text, captured from this iteration.
            btnPlay.setOnClickListener { tts.speak(en) }

            header.addView(num)
            header.addView(spacer)
            header.addView(btnPlay)

            // English text
            val tvEn = TextView(this).apply {
                text = en
                textSize = 16f
                setTextColor(0xFF212121.toInt())
                setLineSpacing(6f, 1f)
                setPadding(0, 8, 0, 0)
            }
            box.addView(header)
            box.addView(tvEn)

            // Chinese (toggleable)
            if (showCn) {
                val tvCn = TextView(this).apply {
                    text = cn
                    textSize = 13f
                    setTextColor(0xFF757575.toInt())
                    setLineSpacing(4f, 1f)
                    setPadding(0, 6, 0, 0)
                    setTypeface(null, Typeface.ITALIC)
                }
                box.addView(tvCn)
            }

            // Divider
            val divider = View(this).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                setBackgroundColor(0xFFE0E0E0.toInt())
            }

            binding.paragraphContainer.addView(box)
            binding.paragraphContainer.addView(divider)
        }
    }

    /**
     * TTS is released before the superclass teardown.
     */
    override fun onDestroy() { tts.release(); super.onDestroy() }
}

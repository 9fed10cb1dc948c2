/*
 * Loads sentences from the content DAO on an IO coroutine, filtered by the chosen level, then
 * switches to the main thread to show them. render fills the counter, the progress bar and the
 * English line, with the blank word replaced and highlighted, and speaks the full sentence. list
 * and index are the shared state: the prev and next buttons move index, then call render and
 * hideAnswer, while reveal shows the Chinese answer. The TTS helper is created before the first
 * load and released in onDestroy.
 */
package com.selrelix.wordmaster.ui.content

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.data.TtsHelper
import com.selrelix.wordmaster.data.entity.Sentence
import com.selrelix.wordmaster.databinding.ActivitySentencesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 句子模式：展示一句英文（挖空），可重听语音、点「看中文」显示中文答案，
 * 可前后翻句、切换学段。顶部显示计数和进度条。句子用 TTS 朗读。
 */
class SentencesActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySentencesBinding
    private val db by lazy { App.instance.db }

    private var list: List<Sentence> = emptyList()
    /**
     * Position in list. The prev and next guards keep it within 0..list.size-1, and each non-empty
     * load resets it to 0.
     */
    private var index = 0
    private lateinit var tts: TtsHelper
    /**
     * Must equal one of the dialog's level strings; "全部" skips the level filter in load.
     */
    private var currentLevel = "全部"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySentencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        tts = TtsHelper(this).also { it.init() }

        // Replay works by re-rendering, which speaks the sentence again and leaves the answer's
        // visibility as it is.
        binding.btnPlay.setOnClickListener { render() }
        binding.btnReveal.setOnClickListener { reveal() }
        binding.btnPrev.setOnClickListener { if (index > 0) { index--; render(); hideAnswer() } }
        binding.btnNext.setOnClickListener {
            // On the last sentence, Next closes the activity instead of wrapping around.
            if (index < list.size - 1) { index++; render(); hideAnswer() } else finish()
        }
        binding.btnLevel.setOnClickListener { showLevelDialog() }

        load()
    }

    private fun showLevelDialog() {
        val levels = arrayOf("全部", "小学", "初中", "高中", "大学", "研究生", "职场")
        // indexOf gives -1 for an unknown level, so coerceAtLeast(0) preselects the first entry.
        val checked = levels.indexOf(currentLevel).coerceAtLeast(0)
        AlertDialog.Builder(this)
            .setTitle("选择学段")
            .setSingleChoiceItems(levels, checked) { d, which ->
                currentLevel = levels[which]
                binding.btnLevel.text = "学段：$currentLevel ▾"
                d.dismiss()
                load()
            }.show()
    }

    private fun load() {
        // The DAO queries run on the IO dispatcher, and views are only touched inside the Main
        // block below.
        CoroutineScope(Dispatchers.IO).launch {
            val all = if (currentLevel == "全部") {
                db.contentDao().getSentences()
            } else {
                db.contentDao().getSentencesByLevel(currentLevel)
            }
            withContext(Dispatchers.Main) {
                // With no sentences, only a toast is shown. The earlier list and text stay on
                // screen and index is not reset.
                if (all.isEmpty()) {
                    Toast.makeText(this@SentencesActivity, "该学段暂无句子", Toast.LENGTH_SHORT).show()
                    return@withContext
                }
                list = all
                index = 0
                render(); hideAnswer()
            }
        }
    }

    private fun render() {
        // Returns silently while list is empty, for example before the first load finishes.
        val s = list.getOrNull(index) ?: return
        binding.tvCounter.text = "${index + 1} / ${list.size}"
        // Integer percent, truncated: at index 2 of 7 sentences, 3 * 100 / 7 = 42.
        binding.progress.progress = (index + 1) * 100 / list.size
        binding.tvCategory.text = s.category
        binding.tvSentenceCn.text = s.textCn
        binding.tvTip.text = s.tip

        // Word boundaries mean blank "go" replaces "Go" in "Go home" but not the "go" in "good".
        // Every match is replaced.
        val sentence = if (s.blank.isNotEmpty()) {
            // 用 blank 字段做挖空占位（整词匹配，忽略大小写）
            s.textEn.replace(Regex("(?i)\\b" + Regex.escape(s.blank) + "\\b"), "______")
        } else {
            s.textEn
        }
        val sp = SpannableString(sentence)
        // Only the first placeholder is styled, and the span length 6 equals the six underscores.
        val idx = sentence.indexOf("______")
        if (idx >= 0) {
            sp.setSpan(UnderlineSpan(), idx, idx + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.setSpan(
                ForegroundColorSpan(0xFF1976D2.toInt()),
                idx, idx + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvSentenceEn.text = sp

        // textEn is spoken, not the blanked text, so the missing word is still heard.
        tts.speak(s.textEn)   // 每次渲染都朗读英文原句
    }

    // 看中文答案：显示中文，tip 非空时也显示，隐藏「看中文」按钮
    private fun reveal() {
        val s = list.getOrNull(index) ?: return
        binding.tvSentenceCn.visibility = View.VISIBLE
        binding.tvTip.visibility = if (s.tip.isNotEmpty()) View.VISIBLE else View.GONE
        binding.btnReveal.visibility = View.GONE
    }

    // 跳句时重置：隐藏答案，露出「看中文」按钮
    private fun hideAnswer() {
        binding.tvSentenceCn.visibility = View.GONE
        binding.tvTip.visibility = View.GONE
        binding.btnReveal.visibility = View.VISIBLE
    }

    /**
     * The TTS helper is released before super.onDestroy.
     */
    override fun onDestroy() { tts.release(); super.onDestroy() }
}

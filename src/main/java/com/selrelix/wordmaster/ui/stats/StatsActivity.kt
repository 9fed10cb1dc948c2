package com.selrelix.wordmaster.ui.stats

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.databinding.ActivityStatsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 学习统计：当前词书的待学 / 学习中 / 已掌握词数和掌握进度 */
class StatsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStatsBinding
    private val db by lazy { App.instance.db }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val bookId = Prefs.getCurrentBookId(this)
        // The counts are read on IO, and the views are set back on Main.
        CoroutineScope(Dispatchers.IO).launch {
            val total = db.wordDao().countWords(bookId)
            val reviewed = db.wordDao().countReviewed(bookId)
            val mastered = db.wordDao().countMastered(bookId)
            // Clamped as on the home screen, so more reviewed words than book words never shows a
            // negative count.
            val newCount = (total - reviewed).coerceAtLeast(0)
            val learning = reviewed - mastered
            // Integer percent, so 37 mastered of 100 gives 37. An empty book shows 0 instead of
            // dividing by zero.
            val percent = if (total > 0) mastered * 100 / total else 0

            withContext(Dispatchers.Main) {
                binding.tvNewCount.text = newCount.toString()
                binding.tvLearningCount.text = learning.toString()
                binding.tvMasteredCount.text = mastered.toString()
                binding.tvProgressPercent.text = "$percent%"
                binding.progressBar.progress = percent
            }
        }
    }
}

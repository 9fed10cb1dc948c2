/*
 * Shows every badge in Achievements.all, with a header giving the unlocked count and the user's
 * level. onCreate reads the unlocked badge ids from Prefs once, fills the header, then hands the
 * same set to renderBadges. renderBadges builds each row in code and appends it to binding.grid,
 * so the rows follow the order of Achievements.all.
 */
package com.selrelix.wordmaster.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.data.Achievements
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.databinding.ActivityAchievementsBinding

/** 成就页：列出全部徽章，已解锁的正常显示，未解锁的变淡 */
class AchievementsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAchievementsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAchievementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }

        // Read once per onCreate, so a badge unlocked while this page is open shows only after the
        // activity is recreated.
        val unlocked = Prefs.getBadges(this)
        // Only ids that match a badge in Achievements.all are counted, so N never exceeds total.
        val done = Achievements.all.count { it.id in unlocked }
        // With 3 of 12 badges unlocked, this reads "已解锁 3 / 12".
        binding.tvCount.text = "已解锁 $done / ${Achievements.all.size}"
        binding.tvLevel.text = "Lv.${Prefs.getLevel(this)}"
        renderBadges(unlocked)
    }

    /**
     * One row per badge: emoji, then name above description.
     */
    private fun renderBadges(unlocked: Set<String>) {
        for (b in Achievements.all) {
            // Alpha on the row also dims its emoji and text children.
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundResource(R.drawable.bg_chip_purple)
                // At density 2.75, dp(14) is 38.5 and truncates to 38 pixels.
                setPadding(dp(14), dp(12), dp(14), dp(12))
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { bottomMargin = dp(10) }
                // Every badge is drawn, and locked ones are only dimmed.
                alpha = if (unlocked.contains(b.id)) 1f else 0.42f
            }
            val emoji = TextView(this).apply { text = b.emoji; textSize = 28f }
            val texts = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(dp(14), 0, 0, 0)
            }
            val name = TextView(this).apply {
                // The colour literal is a Long in Kotlin because it exceeds Int.MAX_VALUE, and
                // toInt keeps its ARGB bits.
                text = b.name; textSize = 15f; setTextColor(0xFF3A2E39.toInt())
                setTypeface(null, Typeface.BOLD)
            }
            val desc = TextView(this).apply {
                text = b.desc; textSize = 12f; setTextColor(0xFF9E9E9E.toInt())
            }
            // The order of the addView calls puts the name above the description and the emoji to
            // the left.
            texts.addView(name); texts.addView(desc)
            row.addView(emoji); row.addView(texts)
            binding.grid.addView(row)
        }
    }

    /**
     * Truncates rather than rounds, like HomeActivity.dp.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()
}

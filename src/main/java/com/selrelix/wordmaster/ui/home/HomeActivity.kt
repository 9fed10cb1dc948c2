/*
 * Serves as the app's home screen: it wires each entry button to its own screen, keeps an account
 * chip in sync with the login state held in Prefs, and shows a greeting plus a dashboard of study
 * progress. Each onResume refreshes everything; loadStats reads word counts from the database and
 * growth data from Prefs on an IO coroutine, then switches to the main thread to fill the views
 * and rebuild the quest list, week chart and badge row. Cloud sync runs on plain threads, and the
 * automatic update check is gated by a companion flag so it fires once per process.
 */
package com.selrelix.wordmaster.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.data.Achievements
import com.selrelix.wordmaster.data.ApiClient
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.data.Seeder
import com.selrelix.wordmaster.data.TtsHelper
import com.selrelix.wordmaster.data.UpdateChecker
import com.selrelix.wordmaster.databinding.ActivityHomeBinding
import com.selrelix.wordmaster.ui.account.LoginActivity
import com.selrelix.wordmaster.ui.common.VoicePanel
import com.selrelix.wordmaster.ui.content.NewsListActivity
import com.selrelix.wordmaster.ui.content.SceneListActivity
import com.selrelix.wordmaster.ui.content.SentencesActivity
import com.selrelix.wordmaster.ui.stats.StatsActivity
import com.selrelix.wordmaster.ui.study.StudyActivity
import com.selrelix.wordmaster.ui.wordbook.WordbookActivity

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeActivity : AppCompatActivity() {

    /**
     * Set in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Resolved on first use, which happens inside loadStats on an IO thread.
     */
    private val db by lazy { App.instance.db }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnStart.setOnClickListener {
            startActivity(Intent(this, StudyActivity::class.java))
        }
        binding.btnSentences.setOnClickListener {
            startActivity(Intent(this, SentencesActivity::class.java))
        }
        binding.btnScenes.setOnClickListener {
            startActivity(Intent(this, SceneListActivity::class.java))
        }
        binding.btnNews.setOnClickListener {
            startActivity(Intent(this, NewsListActivity::class.java))
        }
        binding.btnWordbook.setOnClickListener {
            startActivity(Intent(this, WordbookActivity::class.java))
        }
        binding.btnStats.setOnClickListener {
            startActivity(Intent(this, StatsActivity::class.java))
        }
        binding.btnAchievements.setOnClickListener {
            startActivity(Intent(this, AchievementsActivity::class.java))
        }
        binding.btnSetGoal.setOnClickListener {
            showGoalDialog()
        }
        // 点账号：未登录 → 登录/注册页；已登录 → 账号信息
        binding.btnAccount.setOnClickListener { onAccountClick() }

        // 长按账号 → 检查更新；长按词书或吉祥物 → 发声设置；点吉祥物试听
        binding.btnAccount.setOnLongClickListener { UpdateChecker.check(this, false); true }
        // Both long-press targets open the same voice panel.
        binding.btnWordbook.setOnLongClickListener { showVoicePanel(); true }
        binding.tvMascot.setOnLongClickListener { showVoicePanel(); true }
        binding.tvMascot.setOnClickListener {
            // Each tap builds a new TtsHelper that is not kept, and it speaks only once its init
            // callback fires.
            TtsHelper(this).apply { init { speak("Hi! Let's learn some words together.") } }
        }
    }

    /** 打开声音设置面板 */
    private fun showVoicePanel() {
        val tts = TtsHelper(this)
        tts.init { }
        // The init callback is empty; the panel opens after a fixed 1200 ms delay and receives the
        // same helper.
        binding.root.postDelayed({ VoicePanel.show(this, tts) }, 1200)
    }

    private fun showGoalDialog() {
        val options = arrayOf("10", "20", "30", "50", "100")
        // The goal is compared as text against the option labels, so a stored goal of 25 matches
        // none of them.
        val cur = Prefs.getDailyGoal(this).toString()
        // 当前目标不在选项中时默认选中 "20"
        val checked = options.indexOf(cur).let { if (it < 0) 1 else it }
        AlertDialog.Builder(this)
            .setTitle("设置每日目标")
            .setSingleChoiceItems(options, checked) { d, which ->
                Prefs.setDailyGoal(this, options[which].toInt())
                d.dismiss()
                // Saving the choice and reloading right away updates the ring, status text and
                // quests to the new goal.
                loadStats()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return from a child screen, so the dashboard reflects the study done
        // there.
        loadStats()
        updateGreeting()
        updateAccountChip()
        // 如果已登录，后台用最新学习数据同步一次
        if (Prefs.getToken(this) != null) {
            // The sync result is ignored here; only the account dialog reports success or failure.
            Thread { ApiClient.sync(this) }.start()
        }
        // 每个进程只自动检查一次更新
        if (!updateChecked) {
            // The flag is set before the delayed post, so a quick second resume cannot queue a
            // second check.
            updateChecked = true
            // The automatic check waits 900 ms and passes no second argument, unlike the
            // long-press check, which passes false.
            binding.root.postDelayed({ UpdateChecker.check(this) }, 900)
        }
    }

    private fun updateAccountChip() {
        val token = Prefs.getToken(this)
        val nick = Prefs.getNickname(this).ifBlank { null }
        val email = Prefs.getEmail(this)
        // Priority runs logged-out label, then non-blank nickname, then the part of the email
        // before "@", then a generic label. An email with no "@" shows in full, because
        // substringBefore returns the whole string when the delimiter is absent.
        binding.btnAccount.text = when {
            token == null -> "登录 / 注册"
            nick != null -> nick
            email != null -> email.substringBefore("@")
            else -> "我的账号"
        }
    }

    private fun onAccountClick() {
        val token = Prefs.getToken(this)
        // A logged-out tap goes straight to the login screen and never shows the account dialog.
        if (token == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        val email = Prefs.getEmail(this) ?: ""
        // These fallbacks affect only the dialog text, not the stored values.
        val nick = Prefs.getNickname(this).ifBlank { "小狐同学" }
        AlertDialog.Builder(this)
            .setTitle("我的账号")
            .setMessage(
                "昵称：$nick\n邮箱：$email\n" +
                "等级：Lv.${Prefs.getLevel(this)}  XP：${Prefs.getXp(this)}\n" +
                "连续打卡：${Prefs.getStreak(this)} 天\n学习次数：${Prefs.getSessionCount(this)}"
            )
            .setPositiveButton("同步进度") { _, _ ->
                Thread {
                    val ok = ApiClient.sync(this)
                    // The network sync runs off the UI thread, so the toast is posted back to the
                    // UI thread.
                    runOnUiThread { Toast.makeText(this, if (ok) "已同步到云端" else "同步失败，请检查网络", Toast.LENGTH_SHORT).show() }
                }.start()
            }
            .setNeutralButton("退出登录") { _, _ ->
                Prefs.clearAccount(this)
                // The chip is refreshed immediately after clearing, so it falls back to the login
                // label.
                updateAccountChip()
                Toast.makeText(this, "已退出，本地学习记录仍在", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("关闭", null)
            .show()
    }

    private fun updateGreeting() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Hour buckets are 5–10, 11–13, 14–17 and 18–22; anything else (23 through 4) gets the
        // late-night line. For example, 23:30 gives hour 23, which falls to else.
        val g = when (hour) {
            in 5..10 -> "早上好，今天也要元气满满"
            in 11..13 -> "中午啦，学几个词再吃饭"
            in 14..17 -> "下午好，来练几句口语吧"
            in 18..22 -> "晚上好，睡前来复习一下"
            else -> "夜深了，学完早点休息哦"
        }
        binding.tvGreeting.text = g
        val streak = Prefs.getStreak(this)
        binding.tvSubGreeting.text =
            if (streak > 0) "已坚持 $streak 天，别断掉呀" else "小狐狸陪你一起背单词"
    }

    private fun loadStats() {
        val bookId = Prefs.getCurrentBookId(this)
        // Each call launches on a fresh IO scope, so database and Prefs reads stay off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val now = System.currentTimeMillis()
            val due = db.wordDao().countDue(bookId, now)
            val mastered = db.wordDao().countMastered(bookId)
            val total = db.wordDao().totalWords()
            val reviewed = db.wordDao().countReviewed(bookId)
            // New words are the book's word count minus the reviewed count, floored at zero. For
            // example, 50 words with 12 reviewed gives 38.
            val newCount = (db.wordDao().countWords(bookId) - reviewed).coerceAtLeast(0)
            val streak = Prefs.getStreak(this@HomeActivity)
            val goal = Prefs.getDailyGoal(this@HomeActivity)
            val todayDone = Prefs.getTodayDone(this@HomeActivity)
            val history = Prefs.getStudyHistory(this@HomeActivity)
            val level = Prefs.getLevel(this@HomeActivity)
            val levelProgress = Prefs.getLevelProgress(this@HomeActivity)
            val badges = Prefs.getBadges(this@HomeActivity)
            val bestCombo = Prefs.getBestCombo(this@HomeActivity)

            withContext(Dispatchers.Main) {
                binding.tvStreak.text = streak.toString()
                binding.tvLevel.text = "Lv.$level"
                // The bar's max is the XP still needed for the current level, and its progress is
                // the XP already earned within that level.
                binding.xpBar.max = Prefs.getLevelNeed(this@HomeActivity)
                binding.xpBar.progress = levelProgress
                binding.tvXp.text = "$levelProgress/${Prefs.getLevelNeed(this@HomeActivity)}"

                binding.tvGoalText.text = "今日目标 $todayDone / $goal"
                // Integer percent: 7 done of 20 gives 35, and 30 of 20 gives 150. A goal of 0
                // yields 0 instead of dividing by zero.
                binding.goalRing.progress = if (goal > 0) (todayDone * 100 / goal) else 0
                // With a goal of 0, this condition is always met.
                binding.tvGoalStatus.text = if (todayDone >= goal)
                    "今日目标已完成，你真棒！" else "还差 ${goal - todayDone} 个词完成今日目标"

                binding.tvStatsLine.text = "已掌握 $mastered 词 · 当前词书总 $total 词"
                binding.tvStartSub.text = "待学 $newCount · 待复习 $due"

                // Until the seeder reports done, the empty database triggers a rerun every 1200
                // ms. Each pass overwrites the goal status text and re-renders all three sections.
                if (total == 0 && !Seeder.isDone(this@HomeActivity)) {
                    binding.tvGoalStatus.text = "首次启动，正在导入 4 万词分级词库…"
                    binding.root.postDelayed({ loadStats() }, 1200)
                }

                // Each renderer clears its container first, so repeated loads never duplicate
                // rows.
                renderQuests(todayDone, goal, bestCombo, due)
                renderWeekChart(history)
                renderBadges(badges)
            }
        }
    }

    // ---------- 成长系统：每日任务 ----------
    private fun renderQuests(todayDone: Int, goal: Int, bestCombo: Int, due: Int) {
        val c = binding.questContainer
        c.removeAllViews()
        // Each quest is a title, a done flag and progress text. The first two cap their progress,
        // so 14 words shows "10/10"; the goal quest is not capped.
        val items = listOf(
            Triple("学 10 个单词", todayDone >= 10, "${todayDone.coerceAtMost(10)}/10"),
            Triple("连续答对 5 题", bestCombo >= 5, "${bestCombo.coerceAtMost(5)}/5"),
            Triple("完成今日目标", todayDone >= goal, "$todayDone/$goal")
        )
        for ((title, done, progress) in items) {
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, dp(8), 0, dp(8))
            }
            val icon = TextView(this).apply {
                text = if (done) "✅" else "⬜"; textSize = 16f
            }
            val name = TextView(this).apply {
                text = title; textSize = 13f
                setTextColor(if (done) 0xFF9E9E9E.toInt() else 0xFF3A2E39.toInt())
                setPadding(dp(10), 0, 0, 0)
                // Zero width with weight 1 lets the title take the spare space, pushing the tag to
                // the right edge.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            val tag = TextView(this).apply {
                text = if (done) "已完成" else progress
                textSize = 11f
                setTextColor(if (done) 0xFF56D9C4.toInt() else 0xFFFF7AA2.toInt())
                setBackgroundResource(if (done) R.drawable.bg_chip_mint else R.drawable.bg_chip_pink)
                setPadding(dp(8), dp(3), dp(8), dp(3))
            }
            row.addView(icon); row.addView(name); row.addView(tag)
            c.addView(row)
        }
    }

    // ---------- 成长系统：近 7 日学习柱状图（纯色块，无第三方图表库） ----------
    private fun renderWeekChart(history: Map<String, Int>) {
        val container = binding.weekChart
        container.removeAllViews()
        // Bars follow the order of last7Days, and dates missing from history count as zero.
        val days = Prefs.last7Days()
        // The scale uses the largest count anywhere in history, not only the last seven days. It
        // is floored at 1 so the division below cannot be by zero.
        val max = (history.values.maxOrNull() ?: 1).coerceAtLeast(1)
        for (date in days) {
            val count = history[date] ?: 0
            val col = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                // Bottom gravity makes bars grow upward from a shared baseline.
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
            val bar = View(this).apply {
                // Heights scale to 56 dp at the maximum and are floored at 3. Any nonzero count
                // then gets at least 8 dp, and zero gets a 3 dp stub. For example, max 40 and
                // count 10 gives 14 dp, while count 1 gives 1, then 3, then 8 dp.
                val h = (56f * count / max).toInt().let { if (it < 3) 3 else it }
                layoutParams = LinearLayout.LayoutParams(dp(20), dp(if (count > 0) h.coerceAtLeast(8) else 3))
                background = GradientDrawable().apply {
                    cornerRadius = dp(10).toFloat()
                    setColor(if (count > 0) 0xFFFF8FB4.toInt() else 0xFFF0E6EA.toInt())
                }
            }
            val label = TextView(this).apply {
                text = weekdayLabel(date)
                textSize = 10f
                setTextColor(Color.GRAY)
                setPadding(0, dp(6), 0, 0)
            }
            col.addView(bar); col.addView(label)
            container.addView(col)
        }
    }

    // ---------- 成长系统：徽章 ----------
    private fun renderBadges(unlocked: Set<String>) {
        val row = binding.badgeRow
        row.removeAllViews()
        // Every achievement is listed; ones whose id is not in the unlocked set are dimmed to 42%
        // opacity.
        for (b in Achievements.all) {
            val on = unlocked.contains(b.id)
            val box = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bg_chip_purple)
                setPadding(dp(12), dp(10), dp(12), dp(10))
                layoutParams = LinearLayout.LayoutParams(dp(78), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    rightMargin = dp(8)
                }
                alpha = if (on) 1f else 0.42f
            }
            val e = TextView(this).apply { text = b.emoji; textSize = 22f }
            val n = TextView(this).apply {
                text = b.name; textSize = 9f; setTextColor(0xFF3A2E39.toInt()); gravity = Gravity.CENTER
            }
            box.addView(e); box.addView(n)
            row.addView(box)
        }
    }

    private fun weekdayLabel(date: String): String {
        return try {
            val cal = Calendar.getInstance()
            // A date that fails to parse, or parses to null, hits the catch and gets an empty
            // label.
            cal.time = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).parse(date)!!
            // Sunday, and any value not matched above, maps to the last label.
            when (cal.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> "一"; Calendar.TUESDAY -> "二"
                Calendar.WEDNESDAY -> "三"; Calendar.THURSDAY -> "四"
                Calendar.FRIDAY -> "五"; Calendar.SATURDAY -> "六"
                else -> "日"
            }
        } catch (e: Exception) { "" }
    }

    /**
     * The result is truncated, so 3 dp at density 2.75 gives 8 px.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()

    /**
     * Kept in the companion so the flag outlives activity recreation and resets only with the
     * process.
     */
    companion object {
        /** 每个进程只自动检查一次更新 */
        private var updateChecked = false
    }
}

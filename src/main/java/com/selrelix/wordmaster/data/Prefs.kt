/*
 * Stores the app's learning state in one private SharedPreferences file: account credentials,
 * total XP and the level derived from it, a per-day best combo, unlocked badges, a session
 * counter, the daily goal, the current book, today's count, a 14-day history and a consecutive-day
 * streak. Each accessor opens the file through getSp, and each write is applied with apply().
 * Day-scoped values pair a number with a "yyyy-MM-dd" date string, and readers return 0 once that
 * date is not today, so no separate reset is needed. recordStudy is the only writer of today's
 * count, the history and the streak.
 */
package com.selrelix.wordmaster.data

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds only key names as fields; every value lives in the preferences file, so all callers share
 * it.
 */
object Prefs {
    private const val NAME = "wordmaster_prefs"
    private const val KEY_STREAK = "streak"
    private const val KEY_LAST_DATE = "last_study_date"
    private const val KEY_TODAY_DONE = "today_done"
    private const val KEY_TODAY_DATE = "today_done_date"
    private const val KEY_BEST_COMBO = "best_combo"
    private const val KEY_BEST_COMBO_DATE = "best_combo_date"
    private const val KEY_BADGES = "badges"
    private const val KEY_SESSIONS = "sessions"
    private const val KEY_DAILY_GOAL = "daily_goal"
    private const val KEY_CURRENT_BOOK = "current_book_id"
    private const val KEY_EMAIL = "account_email"
    private const val KEY_NICK = "account_nick"
    private const val KEY_TOKEN = "api_token"
    private const val KEY_XP = "xp_total"

    private fun getSp(context: Context) =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    // ---- 账号 ----
    fun getToken(context: Context): String? = getSp(context).getString(KEY_TOKEN, null)
    fun getEmail(context: Context): String? = getSp(context).getString(KEY_EMAIL, null)
    /**
     * Returns an empty string rather than null when no nickname is saved, unlike token and email.
     */
    fun getNickname(context: Context): String = getSp(context).getString(KEY_NICK, "") ?: ""

    fun saveAccount(context: Context, token: String, email: String, nick: String) {
        getSp(context).edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_EMAIL, email)
            .putString(KEY_NICK, nick)
            .apply()
    }

    /**
     * Removes only the three account keys; XP, badges, streak and other progress stay.
     */
    fun clearAccount(context: Context) {
        getSp(context).edit()
            .remove(KEY_TOKEN).remove(KEY_EMAIL).remove(KEY_NICK).apply()
    }

    // ---- XP / 等级 ----
    fun getXp(context: Context): Int = getSp(context).getInt(KEY_XP, 0)

    fun addXp(context: Context, xp: Int) {
        // Adds to the stored total by reading it and writing the sum; a negative xp lowers it.
        getSp(context).edit().putInt(KEY_XP, getXp(context) + xp).apply()
    }

    /** 等级 = xp/300 + 1 */
    fun getLevel(context: Context): Int = getXp(context) / 300 + 1
    /**
     * Example: 650 XP gives level 3 (650/300+1), with 50 of 300 toward the next level.
     */
    fun getLevelProgress(context: Context): Int = getXp(context) % 300
    fun getLevelNeed(context: Context): Int = 300

    // ---- 连击 ----
    fun getBestCombo(context: Context): Int {
        val sp = getSp(context)
        val d = sp.getString(KEY_BEST_COMBO_DATE, "")
        // A best combo recorded on an earlier day reads as 0.
        if (d != todayStr()) return 0
        return sp.getInt(KEY_BEST_COMBO, 0)
    }

    fun recordCombo(context: Context, combo: Int) {
        val sp = getSp(context)
        val d = sp.getString(KEY_BEST_COMBO_DATE, "")
        // On the first record of a new day the stored best is replaced even if smaller; on the
        // same day only a larger combo overwrites it.
        if (d != todayStr()) {
            sp.edit().putString(KEY_BEST_COMBO_DATE, todayStr()).putInt(KEY_BEST_COMBO, combo).apply()
        } else if (combo > sp.getInt(KEY_BEST_COMBO, 0)) {
            sp.edit().putInt(KEY_BEST_COMBO, combo).apply()
        }
    }

    // ---- 徽章 ----
    fun getBadges(context: Context): Set<String> {
        val raw = getSp(context).getString(KEY_BADGES, "") ?: ""
        // Badges are kept as one comma-joined string, and blank pieces are dropped when it is
        // split.
        if (raw.isEmpty()) return emptySet()
        return raw.split(",").filter { it.isNotBlank() }.toSet()
    }

    fun unlockBadge(context: Context, id: String): Boolean {
        val cur = getBadges(context)
        // Returns false for an id already unlocked, so callers can tell a fresh unlock apart.
        if (id in cur) return false
        getSp(context).edit().putString(KEY_BADGES, (cur + id).joinToString(",")).apply()
        return true
    }

    // ---- 轮次 ----
    fun getSessionCount(context: Context): Int = getSp(context).getInt(KEY_SESSIONS, 0)

    fun addSession(context: Context) {
        getSp(context).edit().putInt(KEY_SESSIONS, getSessionCount(context) + 1).apply()
    }

    // ---- 学习概览 ----
    fun getStreak(context: Context): Int = getSp(context).getInt(KEY_STREAK, 0)

    fun getDailyGoal(context: Context): Int = getSp(context).getInt(KEY_DAILY_GOAL, 20)

    fun setDailyGoal(context: Context, goal: Int) {
        getSp(context).edit().putInt(KEY_DAILY_GOAL, goal).apply()
    }

    /**
     * Defaults to book 1 when none has been chosen.
     */
    fun getCurrentBookId(context: Context): Long = getSp(context).getLong(KEY_CURRENT_BOOK, 1L)

    fun setCurrentBookId(context: Context, bookId: Long) {
        getSp(context).edit().putLong(KEY_CURRENT_BOOK, bookId).apply()
    }

    fun getTodayDone(context: Context): Int {
        val sp = getSp(context)
        val today = todayStr()
        val d = sp.getString(KEY_TODAY_DATE, "")
        if (d != today) return 0
        return sp.getInt(KEY_TODAY_DONE, 0)
    }

    fun recordStudy(context: Context, count: Int) {
        val sp = getSp(context)
        val today = todayStr()
        val last = sp.getString(KEY_LAST_DATE, "")
        // Read before the date key is rewritten, so on a new day getTodayDone yields 0 and today's
        // total restarts at count.
        val todayDone = getTodayDone(context) + count
        sp.edit().putString(KEY_TODAY_DATE, today).putInt(KEY_TODAY_DONE, todayDone).apply()

        val history = getStudyHistory(context).toMutableMap()
        history[today] = (history[today] ?: 0) + count
        // 只保留最近 14 天的记录
        val cutoff = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -14) }.time
        val cutoffStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cutoff)
        // Old entries are removed by string comparison of their keys against the date 14 days
        // back.
        history.keys.filter { it < cutoffStr }.forEach { history.remove(it) }
        sp.edit().putString("history", history.entries.joinToString(",") { "${it.key}:${it.value}" }).apply()

        // The streak changes at most once per day; later calls on the same day stop here.
        if (last == today) return
        val yesterday = yesterdayStr()
        // Example: a last study date of yesterday with streak 4 gives 5; any older or empty last
        // date restarts the streak at 1.
        val newStreak = if (last == yesterday) sp.getInt(KEY_STREAK, 0) + 1 else 1
        sp.edit().putString(KEY_LAST_DATE, today).putInt(KEY_STREAK, newStreak).apply()
    }

    fun getStudyHistory(context: Context): Map<String, Int> {
        val raw = getSp(context).getString("history", "") ?: ""
        if (raw.isEmpty()) return emptyMap()
        // Entries without exactly one colon are skipped, and a non-numeric count becomes 0.
        return raw.split(",").mapNotNull {
            val parts = it.split(":")
            if (parts.size == 2) parts[0] to (parts[1].toIntOrNull() ?: 0) else null
        }.toMap()
    }

    fun last7Days(): List<String> {
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Oldest first: offset 6 yields six days ago and offset 0 yields today.
        return (6 downTo 0).map { offset ->
            Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -offset) }.let { fmt.format(it.time) }
        }
    }

    private fun todayStr() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    private fun yesterdayStr(): String {
        val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
    }
}

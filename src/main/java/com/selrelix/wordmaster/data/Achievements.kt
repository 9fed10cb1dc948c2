/*
 * Fixed, ordered catalogue of ten achievement badges, each with an id, emoji, display name and
 * description, plus a lookup by id.
 */
package com.selrelix.wordmaster.data

object Achievements {
    data class Badge(val id: String, val emoji: String, val name: String, val desc: String)

    val all: List<Badge> = listOf(
        Badge("first", "🌱", "初次发芽", "完成第一次学习"),
        Badge("combo5", "⚡", "五连击", "单次连续答对 5 题"),
        Badge("streak3", "🔥", "三日火苗", "连续打卡 3 天"),
        Badge("streak7", "🌟", "七日星光", "连续打卡 7 天"),
        Badge("streak30", "👑", "月度之王", "连续打卡 30 天"),
        Badge("words100", "🍀", "百词斩", "掌握 100 个单词"),
        Badge("words500", "🌳", "五百大树", "掌握 500 个单词"),
        Badge("words1000", "🏔️", "千词登峰", "掌握 1000 个单词"),
        Badge("level10", "🎓", "十级学霸", "升到 Lv.10"),
        Badge("goal10", "🎯", "目标达成", "累计完成 10 次日目标"),
    )

    /**
     * Scans in list order, so an unknown id gives null and a repeated id would return the earlier
     * badge.
     */
    fun byId(id: String): Badge? = all.firstOrNull { it.id == id }
}

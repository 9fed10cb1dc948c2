/*
 * Tests the sentence drill, the scene list with its dialogue page, and the news list with its
 * article page against the seeded content. Each view is compared with the SeedSentences,
 * SeedDialogues and SeedNews lists. Small helpers read a view's text or visibility, click by id,
 * and pick a level by list position in the latest appcompat dialog. TestSupport.rows lays each
 * RecyclerView out tall enough to bind every row. ttsInit follows each activity's setup so its
 * engine can speak, and spoken() then gives the last text it said.
 */
package com.selrelix.wordmaster.ui.content

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.latestDialog
import com.selrelix.wordmaster.TestSupport.rows
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.TestSupport.spoken
import com.selrelix.wordmaster.TestSupport.ttsInit
import com.selrelix.wordmaster.TestSupport.waitFor
import com.selrelix.wordmaster.data.SeedDialogues
import com.selrelix.wordmaster.data.SeedNews
import com.selrelix.wordmaster.data.SeedSentences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sentence drill, scenes with their dialogue, news. */
@RunWith(RobolectricTestRunner::class)
class ContentTest {
    @After fun tearDown() = closeDb()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Clicks the item at position i in the level dialog's list; the view argument is null and the
     * id is 0.
     */
    private fun pickLevel(i: Int) = (latestDialog() as AlertDialog).listView.performItemClick(null, i, 0)
    private fun ViewGroup.kids() = (0 until childCount).map { getChildAt(it) }

    /** Every level of the dialog has seed sentences, so its "no sentences" toast has no case to show. */
    @Test
    fun sentenceDrillBlanksRevealsStepsSpeaksAndFiltersOneLevelToItsEnd() {
        seeded()
        val activity = buildActivity(SentencesActivity::class.java).setup().get()
        val a = activity.window.decorView
        ttsInit()
        val all = SeedSentences.list
        // A counter over all 125 sentences shows the drill loaded unfiltered, starting at the
        // first sentence.
        waitFor { a.text(R.id.tvCounter) == "1 / 125" }
        assertEquals("I ______ two apples and one orange.", a.text(R.id.tvSentenceEn))
        // Speech uses the full sentence, not the blanked version shown on screen.
        assertEquals(all[0].textEn, spoken())
        // Before the reveal only the blanked English and the reveal button show; Chinese and the
        // tip stay hidden.
        assertTrue(!a.shown(R.id.tvSentenceCn) && !a.shown(R.id.tvTip) && a.shown(R.id.btnReveal))
        a.click(R.id.btnReveal)
        assertTrue(a.shown(R.id.tvSentenceCn) && a.shown(R.id.tvTip) && !a.shown(R.id.btnReveal))
        // The two texts are concatenated, so one assertion checks both the translation and the
        // tip.
        assertEquals(all[0].textCn + all[0].tip, a.text(R.id.tvSentenceCn) + a.text(R.id.tvTip))
        a.click(R.id.btnNext)
        assertEquals("2 / 125", a.text(R.id.tvCounter))
        assertEquals("My mother is a teacher. She ______ in a school.", a.text(R.id.tvSentenceEn))
        assertEquals(all[1].textEn, spoken())
        // Moving on hides the Chinese again and brings back the reveal button.
        assertTrue(!a.shown(R.id.tvSentenceCn) && a.shown(R.id.btnReveal))
        a.click(R.id.btnPrev)
        assertEquals("1 / 125", a.text(R.id.tvCounter))

        a.click(R.id.btnLevel); pickLevel(6)   // 职场
        val level = all.filter { it.level == "职场" }
        // Picking a level restarts the counter over that level's sentences only.
        waitFor { a.text(R.id.tvCounter) == "1 / ${level.size}" }
        val seen = mutableListOf(a.text(R.id.tvSentenceCn))
        // Steps through the rest of the level, collecting each Chinese text, so the order must
        // match the seed order within the level.
        repeat(level.size - 1) { a.click(R.id.btnNext); seen += a.text(R.id.tvSentenceCn) }
        assertEquals(level.map { it.textCn }, seen)
        assertTrue(!activity.isFinishing)
        a.click(R.id.btnNext)   // past the last sentence the drill closes
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sceneLevelFilterOpensDialogueWithLinesInOrderChineseToggleRolePlayAndPlay() {
        seeded()
        val list = buildActivity(SceneListActivity::class.java).setup().get()
        val scenes = list.findViewById<RecyclerView>(R.id.recycler)
        // Waits for every scene first, so the filter below is seen to shrink a full list.
        waitFor { rows(scenes).size == SeedDialogues.scenes.size }
        list.window.decorView.click(R.id.btnLevel); pickLevel(3)   // 高中
        val level = SeedDialogues.scenes.filter { it.level == "高中" }
        waitFor { rows(scenes).size == level.size }
        // The filtered list keeps the seed order of the scenes.
        assertEquals(level.map { it.nameCn }, rows(scenes).map { it.text(R.id.tvNameCn) })

        rows(scenes)[0].performClick()
        // The dialogue page is built from the intent the list started, so it receives the tapped
        // scene.
        val d = buildActivity(DialogueActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        ttsInit()
        // The toolbar title is the scene's emoji, a space, then its Chinese name.
        assertEquals("${level[0].emoji} ${level[0].nameCn}", d.findViewById<Toolbar>(R.id.toolbar).title)
        val seed = level[0].raw.trim().lines().map { it.split("|") }   // role|speaker|en|cn
        val lines = d.findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows(lines).size == seed.size }
        // drop(1) removes the role, leaving speaker, English and Chinese to compare row by row.
        assertEquals(seed.map { it.drop(1) },
            rows(lines).map { r -> listOf(r.text(R.id.tvSpeaker), r.text(R.id.tvLineEn), r.text(R.id.tvLineCn)) })
        // By default every line shows both languages and no "your turn" marker.
        assertTrue(rows(lines).all { it.shown(R.id.tvLineCn) && it.shown(R.id.tvLineEn) && !it.shown(R.id.tvYourTurn) })

        // The Chinese switch hides the Chinese line on every row.
        d.window.decorView.click(R.id.swCn)
        assertTrue(rows(lines).none { it.shown(R.id.tvLineCn) })
        d.window.decorView.click(R.id.swRole)
        // Role A's English gives way to "your turn"; role B's lines stay as they are.
        assertEquals(seed.map { it[0] == "A" }, rows(lines).map { it.shown(R.id.tvYourTurn) })
        assertEquals(seed.map { it[0] == "B" }, rows(lines).map { it.shown(R.id.tvLineEn) })
        rows(lines)[0].click(R.id.btnPlayLine)   // on your turn it plays the model line
        assertEquals(seed[0][2], spoken())
    }

    @Test
    fun newsNewestFirstOpensArticleWithNumberedParagraphsOverChineseToggleKeyWordsAndPlay() {
        seeded()
        val list = buildActivity(NewsListActivity::class.java).setup().get()
        val news = list.findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows(news).size == SeedNews.list.size }
        // Newest first means the last seed item heads the list, so the list equals the seed list
        // reversed.
        assertEquals(SeedNews.list.reversed().map { it.title }, rows(news).map { it.text(R.id.tvTitleEn) })

        // The bottom row is therefore SeedNews.list[0], the oldest item.
        rows(news).last().performClick()
        val d = buildActivity(NewsDetailActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().get().window.decorView
        ttsInit()
        val box = d.findViewById<ViewGroup>(R.id.paragraphContainer)
        // Paragraphs are added to the box asynchronously; the checks wait until the first one
        // exists.
        waitFor { box.childCount > 0 }
        val first = SeedNews.list[0]
        assertEquals(listOf(first.source, first.title, first.titleZh),
            listOf(R.id.tvSource, R.id.tvTitleEn, R.id.tvTitleCn).map { d.text(it) })
        // Key words come one per line as the word, a space, then its meaning.
        assertEquals("renewable 可再生的\ncapacity 装机容量\nincentive 激励措施\ngrid 电网", d.text(R.id.tvKeyWords))
        // A paragraph box holds its header (number, spacer, play), its English and, when shown, its Chinese.
        fun paras() = box.kids().filterIsInstance<ViewGroup>().map { p -> p.kids().let { k ->
            listOf((k[0] as ViewGroup).getChildAt(0)).plus(k.drop(1)).map { (it as TextView).text.toString() } } }
        assertEquals(4, paras().size)
        // A paragraph's number text carries a trailing space after the digit.
        assertEquals(listOf("1 ", "The world added more renewable power capacity last year than in any previous year.",
            "去年全球新增的可再生能源装机容量超过以往任何一年。"), paras()[0])
        assertEquals(listOf("4 ", "Still, experts warn that grid upgrades must keep pace, or clean power will be wasted.",
            "不过专家提醒，电网升级必须跟上，否则清洁电力会被浪费。"), paras()[3])

        // With Chinese hidden, each paragraph keeps only its header number and its English.
        d.click(R.id.swCn)
        assertTrue(paras().all { it.size == 2 })
        ((box.getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // Playing from the box's third child speaks the second paragraph, so exactly one child
        // among the first two is not a paragraph group.
        assertEquals(paras()[1][1], spoken())
    }
}

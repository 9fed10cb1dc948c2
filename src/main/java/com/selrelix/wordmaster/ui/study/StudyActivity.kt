/*
 * Runs one study session over the current book's words. loadQueue reads due and new words on the
 * IO dispatcher and shuffles them into queue, and showNext picks a question type from currentIndex
 * modulo 5: flash card, listening choice, meaning choice or spelling. Each answer handler updates
 * combo, hearts and XP through onCorrect or onWrong, then writes an SM-2 grade for the word on the
 * IO dispatcher. Only after that write does it advance currentIndex by one and call showNext,
 * sometimes after a delay so the feedback stays visible. When the queue runs out or hearts reach
 * zero, showSummary records study stats, checks badges and shows a dialog whose button finishes
 * the activity.
 */
package com.selrelix.wordmaster.ui.study

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.data.AppDatabase
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.data.Sm2Algorithm
import com.selrelix.wordmaster.data.TtsHelper
import com.selrelix.wordmaster.data.entity.ReviewState
import com.selrelix.wordmaster.data.entity.Word
import com.selrelix.wordmaster.databinding.ActivityStudyBinding
import com.selrelix.wordmaster.ui.common.VoicePanel
import android.graphics.drawable.GradientDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 混合记忆法学习页。
 * 每 5 道题一组：闪卡 → 闪卡 → 听音选词 → 选择 → 拼写，四种题型循环出现，
 * 配合连击、XP、心数、等级；每道题的评分驱动 SM-2 间隔复习。
 */
class StudyActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener or loader can touch a view.
     */
    lateinit var binding: ActivityStudyBinding
    private val db: AppDatabase by lazy { App.instance.db }
    /**
     * Created and initialised in onCreate and released in onDestroy.
     */
    private lateinit var tts: TtsHelper

    /**
     * Replaced as a whole by loadQueue; currentIndex walks it from 0, and its size drives both the
     * end of the session and the progress bar.
     */
    var queue: MutableList<Word> = mutableListOf()
    /**
     * Every word of the current book, used only as the pool of wrong options for the two choice
     * question types.
     */
    private var allWords: List<Word> = emptyList()
    /**
     * Also selects the question type: for example, index 7 gives 7 % 5 = 2, a listening question.
     */
    var currentIndex = 0
    /**
     * Written by showQuiz or showListen and read by checkChoice, so it always refers to the most
     * recently shown choice question.
     */
    private var correctOptionIndex = 0
    /**
     * Reset by showFlash, so each card can be flipped only once.
     */
    private var revealed = false

    // 游戏化
    private var combo = 0
    /**
     * Each wrong answer takes one; at zero, showNext ends the session instead of showing another
     * question.
     */
    private var hearts = 3
    private var xpThisSession = 0
    /**
     * totalCorrect and totalReviewed are raised once per graded question and give the correct rate
     * in the summary.
     */
    private var totalCorrect = 0
    private var totalReviewed = 0
    /**
     * Keeps the voice fix guide to at most one showing per activity.
     */
    private var voiceGuideShown = false
    /**
     * Stays null if the generator cannot be built; every use goes through ?. so sounds are then
     * just skipped.
     */
    private var tone: ToneGenerator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }

        tts = TtsHelper(this).also { it.init() }
        // ToneGenerator volume is on a 0 to 100 scale; any exception here leaves tone null rather
        // than stopping the screen.
        tone = try { ToneGenerator(AudioManager.STREAM_MUSIC, 70) } catch (e: Exception) { null }

        // 闪卡
        binding.btnSpeak.setOnClickListener { speakCurrent() }
        binding.btnShowAnswer.setOnClickListener { revealAnswer() }
        binding.cardFront.setOnClickListener { revealAnswer() }
        // The four buttons pass grades 0 to 3, from Again to Easy, on to gradeFlash and then
        // applyGrade.
        binding.btnAgain.setOnClickListener { gradeFlash(0) }
        binding.btnHard.setOnClickListener { gradeFlash(1) }
        binding.btnGood.setOnClickListener { gradeFlash(2) }
        binding.btnEasy.setOnClickListener { gradeFlash(3) }
        // 选择
        binding.btnOption1.setOnClickListener { checkOption(it, 0) }
        binding.btnOption2.setOnClickListener { checkOption(it, 1) }
        binding.btnOption3.setOnClickListener { checkOption(it, 2) }
        binding.btnOption4.setOnClickListener { checkOption(it, 3) }
        // 听音
        binding.btnReplay.setOnClickListener { speakCurrent() }
        binding.btnListenOpt1.setOnClickListener { checkListenOption(it, 0) }
        binding.btnListenOpt2.setOnClickListener { checkListenOption(it, 1) }
        binding.btnListenOpt3.setOnClickListener { checkListenOption(it, 2) }
        binding.btnListenOpt4.setOnClickListener { checkListenOption(it, 3) }
        // 拼写
        binding.btnSpellSubmit.setOnClickListener { submitSpell() }

        // Draws the full hearts before the queue arrives.
        renderHud()
        loadQueue()
    }

    private fun renderHud() {
        // Two hearts left shows two heart emoji; zero shows the broken heart.
        binding.tvHearts.text = if (hearts > 0) "❤️".repeat(hearts) else "💔"
        // The combo label stays empty until two correct answers in a row.
        binding.tvCombo.text = if (combo >= 2) "🔥 连击 x$combo" else ""
        binding.tvXpGain.text = if (xpThisSession > 0) "+$xpThisSession XP" else ""
    }

    private fun loadQueue() {
        val bookId = Prefs.getCurrentBookId(this)
        CoroutineScope(Dispatchers.IO).launch {
            val now = System.currentTimeMillis()
            // Each DAO query receives the book id and 20.
            val due = db.wordDao().getDueWords(bookId, now, 20)
            val newWords = db.wordDao().getNewWords(bookId, 20)
            allWords = db.wordDao().getWordsByBook(bookId)
            // Concatenating and then shuffling mixes due and new words in a random order across
            // the question types.
            queue = (due + newWords).shuffled().toMutableList()
            withContext(Dispatchers.Main) {
                // An empty queue ends the screen at once with a toast instead of showing the
                // summary.
                if (queue.isEmpty()) {
                    Toast.makeText(this@StudyActivity, "今天没有需要学习的词", Toast.LENGTH_SHORT).show()
                    finish(); return@withContext
                }
                currentIndex = 0
                showNext()
            }
        }
    }

    // ============ 题型轮换：每 5 道一组，0=闪卡1 1=闪卡2 2=听音 3=选择 4=拼写 ============

    fun showNext() {
        // After back is pressed, a pending step no longer shows anything on the closing screen.
        if (isFinishing) return
        // Running out of words and running out of hearts both lead to the same summary.
        if (currentIndex >= queue.size || hearts <= 0) { showSummary(); return }
        when (currentIndex % 5) {
            // Indices 0 and 1 of every group of five are flash cards, so 10 and 11 are flash cards
            // again.
            0, 1 -> showFlash()
            2 -> showListen()
            3 -> showQuiz()
            4 -> showSpell()
        }
        renderHud()
    }

    /**
     * Every show method calls this first, so only one question layout is visible; the card faces
     * are set by showFlash itself.
     */
    private fun hideAll() {
        binding.quizLayout.visibility = View.GONE
        binding.listenLayout.visibility = View.GONE
        binding.spellLayout.visibility = View.GONE
        binding.flashFrame.visibility = View.GONE
        binding.gradeLayout.visibility = View.GONE
        binding.btnShowAnswer.visibility = View.GONE
    }

    private fun showFlash() {
        val w = queue[currentIndex]; revealed = false
        hideAll()
        binding.flashFrame.visibility = View.VISIBLE
        binding.cardFront.visibility = View.VISIBLE
        binding.cardBack.visibility = View.GONE
        binding.btnShowAnswer.visibility = View.VISIBLE
        // Re-enables the grade buttons that gradeFlash disabled on the previous card.
        gradeButtons().forEach { it.isEnabled = true }
        binding.tvWord.text = w.word
        binding.tvPhonetic.text = w.phonetic
        binding.tvWordBack.text = w.word
        binding.tvMeaning.text = "${w.pos} ${w.meaning}"
        binding.tvExample.text = if (w.example.isBlank()) "试着用它造个句子吧～" else w.example
        binding.tvExampleCn.text = w.exampleCn
        // Integer progress: at index 7 of 40 words, 700 / 40 gives 17.
        binding.progress.progress = currentIndex * 100 / queue.size
        speakCurrent()
    }

    private fun revealAnswer() {
        if (revealed) return
        revealed = true
        binding.cardFront.visibility = View.GONE
        binding.cardBack.visibility = View.VISIBLE
        // Grade buttons appear only after the answer is shown.
        binding.gradeLayout.visibility = View.VISIBLE
        binding.btnShowAnswer.visibility = View.GONE
    }

    private fun gradeFlash(g: Int) {
        val w = queue[currentIndex]
        // Like the choice options, the grade buttons are disabled until the next card, so one
        // card is graded only once.
        gradeButtons().forEach { it.isEnabled = false }
        totalReviewed++
        if (g > 0) { totalCorrect++; onCorrect(if (g >= 2) 8 else 5) } else onWrong()
        CoroutineScope(Dispatchers.IO).launch {
            applyGrade(w.id, g)
            // The index moves only after the grade is stored, and with no extra delay, unlike the
            // choice and spelling paths.
            withContext(Dispatchers.Main) { currentIndex++; showNext() }
        }
    }

    private fun gradeButtons() = listOf(binding.btnAgain, binding.btnHard, binding.btnGood, binding.btnEasy)

    private fun showQuiz() {
        val w = queue[currentIndex]
        hideAll()
        binding.quizLayout.visibility = View.VISIBLE
        binding.tvQuizWord.text = w.word
        binding.tvQuizPhonetic.text = w.phonetic
        // Three random other words from the book; with fewer than four words in the book the list
        // is shorter and the extra buttons get empty text.
        val distractors = allWords.filter { it.id != w.id }.shuffled().take(3)
        val options = (distractors + w).shuffled()
        // The target word is always in options, so this gives its position after the shuffle.
        correctOptionIndex = options.indexOf(w)
        val btns = listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
        btns.forEachIndexed { i, b -> b.text = options.getOrNull(i)?.meaning ?: "" }
        // Undoes the colours and disabled state left by the previous choice question.
        resetButtons(btns)
        binding.progress.progress = currentIndex * 100 / queue.size
        speakCurrent()
    }

    private fun checkOption(v: View, index: Int) {
        val btns = listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
        checkChoice(btns, index)
    }

    private fun showListen() {
        val w = queue[currentIndex]
        hideAll()
        binding.listenLayout.visibility = View.VISIBLE
        // Builds options as showQuiz does, but no word text is shown, so the student answers from
        // the spoken word alone.
        val distractors = allWords.filter { it.id != w.id }.shuffled().take(3)
        val options = (distractors + w).shuffled()
        correctOptionIndex = options.indexOf(w)
        val btns = listOf(binding.btnListenOpt1, binding.btnListenOpt2, binding.btnListenOpt3, binding.btnListenOpt4)
        btns.forEachIndexed { i, b -> b.text = options.getOrNull(i)?.meaning ?: "" }
        resetButtons(btns)
        binding.progress.progress = currentIndex * 100 / queue.size
        // Speech starts 300 ms after the layout is shown.
        binding.listenLayout.postDelayed({ speakCurrent() }, 300)
    }

    private fun checkListenOption(v: View, index: Int) {
        val btns = listOf(binding.btnListenOpt1, binding.btnListenOpt2, binding.btnListenOpt3, binding.btnListenOpt4)
        checkChoice(btns, index)
    }

    /** 统一的选择判定：标色 → 计分 → 下一题 */
    private fun checkChoice(buttons: List<MaterialButton>, index: Int) {
        val correct = index == correctOptionIndex
        // All buttons stay disabled through the 800 ms feedback delay, so one question is graded
        // only once.
        buttons.forEach { it.isEnabled = false }
        if (correct) {
            paint(buttons[index], 0xFF56D9C4.toInt()); paintText(buttons[index], 0xFFFFFFFF.toInt())
            onCorrect(10)
        } else {
            paint(buttons[index], 0xFFFF6B6B.toInt()); paintText(buttons[index], 0xFFFFFFFF.toInt())
            // When the pick is wrong, the right button is also coloured, if its index falls within
            // the button list.
            if (correctOptionIndex in buttons.indices) {
                paint(buttons[correctOptionIndex], 0xFF56D9C4.toInt()); paintText(buttons[correctOptionIndex], 0xFFFFFFFF.toInt())
            }
            onWrong()
        }
        val w = queue[currentIndex]
        totalReviewed++; if (correct) totalCorrect++
        CoroutineScope(Dispatchers.IO).launch {
            // Choice questions store only grade 2 or grade 0.
            applyGrade(w.id, if (correct) 2 else 0)
            withContext(Dispatchers.Main) {
                // The 800 ms starts after the grade is stored and keeps the coloured buttons
                // visible before the next question.
                binding.progress.postDelayed({ currentIndex++; showNext() }, 800)
            }
        }
    }

    private fun showSpell() {
        val w = queue[currentIndex]
        hideAll()
        binding.spellLayout.visibility = View.VISIBLE
        binding.tvSpellMeaning.text = "${w.pos} ${w.meaning}"
        // Clears the previous answer and result text.
        binding.etSpell.setText("")
        binding.tvSpellResult.text = ""
        binding.btnSpellSubmit.isEnabled = true
        binding.progress.progress = currentIndex * 100 / queue.size
        speakCurrent()
    }

    private fun submitSpell() {
        val w = queue[currentIndex]
        // Trimming and lowercasing both sides makes " Apple " match "apple"; spaces inside the
        // word still count.
        val typed = binding.etSpell.text.toString().trim().lowercase()
        val correct = typed == w.word.lowercase()
        // Submit stays disabled through the feedback delay, so one spelling is graded only once.
        binding.btnSpellSubmit.isEnabled = false
        totalReviewed++
        if (correct) {
            totalCorrect++
            binding.tvSpellResult.text = "✅ 拼对啦！${w.word}"
            binding.tvSpellResult.setTextColor(0xFF43C6AE.toInt())
            onCorrect(15)
        } else {
            binding.tvSpellResult.text = "正确答案：${w.word}"
            binding.tvSpellResult.setTextColor(0xFFFF6B6B.toInt())
            onWrong()
        }
        CoroutineScope(Dispatchers.IO).launch {
            // A correct spelling stores the top grade 3 and earns 15 XP, more than any other
            // question type.
            applyGrade(w.id, if (correct) 3 else 0)
            withContext(Dispatchers.Main) {
                // The result text stays visible for 1200 ms before the next question.
                binding.spellLayout.postDelayed({ currentIndex++; showNext() }, 1200)
            }
        }
    }

    // ============ 游戏化反馈 ============

    private fun onCorrect(xp: Int) {
        // The combo is raised before it is recorded, so Prefs gets the new run length.
        combo++
        Prefs.recordCombo(this, combo)
        Prefs.addXp(this, xp)
        xpThisSession += xp
        tone?.startTone(ToneGenerator.TONE_PROP_ACK, 120)
        vibrate(30)
        // Pops the combo label to 1.25 times its size and back to normal.
        binding.tvCombo.animate().scaleX(1.25f).scaleY(1.25f).setDuration(150)
            .setInterpolator(OvershootInterpolator())
            .withEndAction { binding.tvCombo.animate().scaleX(1f).scaleY(1f).setDuration(150).start() }
            .start()
        renderHud()
    }

    private fun onWrong() {
        combo = 0
        // Hearts can reach zero here; the next showNext call then shows the summary.
        hearts--
        tone?.startTone(ToneGenerator.TONE_PROP_NACK, 160)
        vibrate(80)
        renderHud()
        // The out-of-hearts dialog shows 600 ms later, and only if the activity is not already
        // finishing.
        if (hearts <= 0) {
            binding.progress.postDelayed({
                if (!isFinishing) AlertDialog.Builder(this)
                    .setTitle("爱心用完了")
                    .setMessage("别灰心，休息一下再来，你的最佳连击是 ${Prefs.getBestCombo(this)} 次。")
                    .setCancelable(false)
                    // showNext() already shows and records the summary; this only closes the dialog.
                    .setPositiveButton("看看总结", null)
                    .show()
            }, 600)
        }
    }

    private fun vibrate(ms: Long) {
        try {
            val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect is used from API 26; older versions use the deprecated duration
            // call, and any exception is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) v.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
            else @Suppress("DEPRECATION") v.vibrate(ms)
        } catch (_: Exception) { }
    }

    // ============ 公共 ============

    private fun paint(b: MaterialButton, color: Int) {
        val d = GradientDrawable()
        // The 22 dp corner radius is converted to pixels with the screen density.
        d.cornerRadius = 22f * resources.displayMetrics.density
        d.setColor(color)
        b.background = d
    }

    private fun paintText(b: MaterialButton, color: Int) { b.setTextColor(color) }

    /**
     * Restores the neutral white look with a 2 dp border and re-enables each button, undoing paint
     * from the previous question.
     */
    private fun resetButtons(buttons: List<MaterialButton>) {
        buttons.forEach {
            val d = GradientDrawable()
            d.cornerRadius = 22f * resources.displayMetrics.density
            d.setColor(0xFFFFFFFF.toInt())
            d.setStroke((2 * resources.displayMetrics.density).toInt(), 0xFFFFD7E4.toInt())
            it.background = d
            it.setTextColor(0xFF3A2E39.toInt())
            it.isEnabled = true
        }
    }

    private suspend fun applyGrade(wordId: Long, g: Int) {
        val dao = db.wordDao()
        // A word with no stored review state gets a default one, inserted first; its returned id
        // is copied in so the update hits the new row.
        var state = dao.getReviewState(wordId)
        if (state == null) { state = ReviewState(wordId = wordId).let { it.copy(id = dao.insertReviewState(it)) } }
        // Sm2Algorithm.grade takes the state and the grade, and its result is written back.
        dao.updateReviewState(Sm2Algorithm.grade(state, g))
    }

    private fun showSummary() {
        // Integer rate: 7 correct of 9 gives 700 / 9 = 77, which shows "🌟 稳稳的".
        val rate = if (totalReviewed > 0) totalCorrect * 100 / totalReviewed else 0
        // 记录连续天数 & 完成次数
        if (totalReviewed > 0) { Prefs.recordStudy(this, totalReviewed); Prefs.addSession(this) }
        // Runs before the dialog, so the summary reads values after this session's updates.
        checkAchievements()
        val best = Prefs.getBestCombo(this)
        // Thresholds are checked from the highest down, so exactly 90 counts as the top tier.
        val grade = when {
            rate >= 90 -> "🏆 完美表现"
            rate >= 70 -> "🌟 稳稳的"
            rate >= 50 -> "🌱 有进步"
            else -> "💪 明天再来"
        }
        AlertDialog.Builder(this)
            .setTitle("本次学习结束")
            .setMessage(
                "$grade\n\n" +
                "学习词数：$totalReviewed\n" +
                "正确率：$rate%\n" +
                "本次获得 XP：+$xpThisSession\n" +
                "今日最佳连击：$best\n" +
                "当前等级：Lv.${Prefs.getLevel(this)}\n\n" +
                "继续保持，你超棒的！"
            )
            .setCancelable(false)
            .setPositiveButton("完成") { _, _ -> finish() }
            .show()
    }

    /** 检查并解锁成就徽章 */
    private fun checkAchievements() {
        val newly = mutableListOf<String>()
        // 第一次完成
        if (Prefs.getSessionCount(this) >= 1 && Prefs.unlockBadge(this, "first")) newly.add("first")
        // 最佳连击
        if (Prefs.getBestCombo(this) >= 5 && Prefs.unlockBadge(this, "combo5")) newly.add("combo5")
        // 连续天数
        val streak = Prefs.getStreak(this)
        // The streak checks are independent: a streak of 8 reaches both the 3-day and 7-day
        // checks.
        if (streak >= 3 && Prefs.unlockBadge(this, "streak3")) newly.add("streak3")
        if (streak >= 7 && Prefs.unlockBadge(this, "streak7")) newly.add("streak7")
        if (streak >= 30 && Prefs.unlockBadge(this, "streak30")) newly.add("streak30")
        // 等级
        if (Prefs.getLevel(this) >= 10 && Prefs.unlockBadge(this, "level10")) newly.add("level10")
        // 掌握词数（按词书）
        val bookId = Prefs.getCurrentBookId(this)
        // Counting mastered words needs the database, so it runs on IO, and the unlocks are
        // applied back on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val mastered = db.wordDao().countMastered(bookId)
            withContext(Dispatchers.Main) {
                if (mastered >= 100) Prefs.unlockBadge(this@StudyActivity, "words100")
                if (mastered >= 500) Prefs.unlockBadge(this@StudyActivity, "words500")
                if (mastered >= 1000) Prefs.unlockBadge(this@StudyActivity, "words1000")
            }
        }
    }

    private fun speakCurrent() {
        // Returns quietly when currentIndex is past the end of the queue.
        val w = queue.getOrNull(currentIndex) ?: return
        val ok = tts.speak(w.word, false)
        // The fix guide opens only on the first failed speak call.
        if (!ok && !voiceGuideShown) { voiceGuideShown = true; VoicePanel.showFixGuide(this, tts) }
    }

    /**
     * Frees the speech engine and tone generator before the base class tears down.
     */
    override fun onDestroy() { tts.release(); tone?.release(); tone = null; super.onDestroy() }
}

/*
 * Tests the speech flows on top of Robolectric's TextToSpeech shadow: the mascot's greeting, the
 * voice self-check dialog, a study session speaking its word, and the fix guide shown when the
 * engine has no English. Each flow creates its own engine. ttsInit completes the init of the
 * newest engine only, so it must follow the action that creates the engine and come before any
 * check of spoken text. Dialogs are found by title, and buttons are pressed through small helpers
 * that then let the main looper run.
 */
package com.selrelix.wordmaster.ui.common

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.view.View
import android.widget.TextView
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.app
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.TestSupport.spoken
import com.selrelix.wordmaster.TestSupport.ttsInit
import com.selrelix.wordmaster.TestSupport.waitFor
import com.selrelix.wordmaster.ui.home.HomeActivity
import com.selrelix.wordmaster.ui.study.StudyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

@RunWith(RobolectricTestRunner::class)
class VoicePanelTest {
    @After fun tearDown() = closeDb()

    /**
     * Waits until the latest AlertDialog carries the given title; before any dialog exists, the
     * null latest dialog counts as not yet.
     */
    private fun dialog(title: String): AlertDialog {
        waitFor { getLatestAlertDialog()?.let { shadowOf(it).title == title } == true }
        return getLatestAlertDialog()
    }
    private val AlertDialog.message get() = shadowOf(this).message.toString()
    /**
     * waitFor { true } runs one 100 ms idle of the main looper, so work posted by the click
     * finishes before the next assertion.
     */
    private fun AlertDialog.press(which: Int) { getButton(which).performClick(); waitFor { true } }
    /**
     * Takes the next started intent and returns its data URI, or its action when there is none.
     * The settings intent has only an action, while the market intent has a URI.
     */
    private fun Activity.sentTo() = shadowOf(this).nextStartedActivity.let { it.data?.toString() ?: it.action }
    private fun Activity.word() = findViewById<TextView>(R.id.tvWord).text.toString()

    /** With an English engine the mascot greets, the self-check's test plays and a study session speaks its word. */
    @Test
    fun withEnglishMascotGreetsSelfCheckPlaysAndStudySpeaks() {
        seeded()
        val home = buildActivity(HomeActivity::class.java).setup().get()
        // Clicking the mascot creates an engine and queues the greeting, which is spoken once
        // ttsInit reports success.
        home.findViewById<View>(R.id.tvMascot).performClick()
        ttsInit()
        assertEquals("Hi! Let's learn some words together.", spoken())

        // Long-pressing the word book button opens the self-check, which starts its own engine and
        // therefore needs another ttsInit.
        home.findViewById<View>(R.id.btnWordbook).performLongClick()
        ttsInit()
        val check = dialog("发音自检")
        // The message is passed as the failure text, so a failing run shows the whole diagnosis.
        assertTrue(check.message, check.message.startsWith("状态：正常，可以发音"))
        check.press(BUTTON_POSITIVE)
        assertEquals("Hello, this is a voice test. One, two, three.", spoken())
        assertEquals("已发送朗读，请听声音", getTextOfLatestToast())

        // StudyActivity makes its own engine, so this init belongs to it.
        val study = buildActivity(StudyActivity::class.java).setup().get()
        ttsInit()
        // The word loads asynchronously; once it shows, it must be the last text spoken.
        waitFor { study.word().isNotEmpty() }
        assertEquals(study.word(), spoken())
    }

    /** An installed engine without English: the fix guide and the self-check diagnose it; their buttons lead on. */
    @Test
    fun withoutEnglishStudyOpensFixGuideOnceAndSelfCheckDiagnoses() {
        seeded()
        // Registers a TTS service under the package org.example.tts, so the app finds an installed
        // engine; that package name appears in the diagnosis.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("android.intent.action.TTS_SERVICE"),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "org.example.tts"; name = "Tts" } })
        val settings = "com.android.settings.TTS_SETTINGS"
        val market = "market://search?q=文字转语音"
        // The fix guide and the self-check share this opening, so both dialogs are checked against
        // it.
        val diagnosis = "状态：失败：引擎装了，但没有英文语音\n当前引擎：org.example.tts\n"

        val study = buildActivity(StudyActivity::class.java).setup().get()
        ttsInit(english = false); ttsInit(english = false)   // the default engine, then the installed one
        // The first word may be asked for while the engine still starts; its replay only toasts.
        waitFor { study.word().isNotEmpty() }
        // Speaking with no English voice opens the fix guide instead of speaking.
        val speak = study.findViewById<View>(R.id.btnSpeak).apply { performClick() }
        val guide = dialog("发音不可用，这样修")
        assertTrue(guide.message, guide.message.startsWith(diagnosis))
        // A second click must not open a second guide; the latest dialog is still the same one.
        speak.performClick()
        assertSame(guide, getLatestAlertDialog())
        // In the guide, the positive button goes to the TTS settings and the neutral button goes
        // to the market search.
        guide.press(BUTTON_POSITIVE); assertEquals(settings, study.sentTo())
        guide.press(BUTTON_NEUTRAL); assertEquals(market, study.sentTo())

        val home = buildActivity(HomeActivity::class.java).setup().get()
        // Long-pressing the mascot also opens the self-check, which needs two inits like the study
        // session did.
        home.findViewById<View>(R.id.tvMascot).performLongClick()
        ttsInit(english = false); ttsInit(english = false)
        val check = dialog("发音自检")
        // Beyond the shared diagnosis, the self-check lists each installed engine on its own line.
        assertTrue(check.message, check.message.startsWith(diagnosis) && "引擎：\n· org.example.tts\n" in check.message)
        // The self-check maps its buttons differently from the guide: neutral goes to settings and
        // negative goes to the market.
        check.press(BUTTON_NEUTRAL); assertEquals(settings, home.sentTo())
        check.press(BUTTON_NEGATIVE); assertEquals(market, home.sentTo())
        // The test button, with no English available, answers with a toast rather than speech.
        check.press(BUTTON_POSITIVE)
        assertTrue(getTextOfLatestToast().startsWith("语音引擎不支持英语"))
    }
}

/*
 * Tests LoginActivity against a local ApiServer process that is started fresh for every test.
 * Registering from Home's account chip saves a token and nickname through Prefs, and a later login
 * replaces the token. Tips are checked for an empty field, a refusal and an unreachable server,
 * and guest mode is checked to close without an account. submit() fills the form, clicks, and then
 * pumps the main looper until the submit button is enabled again, which it takes as the sign that
 * the answer has landed.
 */
package com.selrelix.wordmaster.ui.account

import android.widget.TextView
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.TestSupport.seeded
import com.selrelix.wordmaster.TestSupport.startApi
import com.selrelix.wordmaster.TestSupport.stopApi
import com.selrelix.wordmaster.TestSupport.waitFor
import com.selrelix.wordmaster.data.ApiClient
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Each test gets its own server process; tearDown stops it and resets the database.
     */
    @Before fun setUp() = startApi()
    @After fun tearDown() { stopApi(); closeDb() }

    private fun page() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private fun LoginActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Fills the form, submits, and waits until the server's answer has landed. */
    private fun LoginActivity.submit(email: String, pw: String, nick: String = "") {
        findViewById<TextView>(R.id.etEmail).text = email
        findViewById<TextView>(R.id.etPassword).text = pw
        findViewById<TextView>(R.id.etNickname).text = nick
        findViewById<TextView>(R.id.btnSubmit).performClick()
        // waitFor returns as soon as btnSubmit is enabled, so this relies on the page disabling
        // the button while a request is open.
        waitFor { findViewById<TextView>(R.id.btnSubmit).isEnabled }
    }

    /** Register from Home's chip, the chip then shows the nickname; a later login gets a fresh token. */
    @Test
    fun registerAndLoginSaveTheAccountAndHomeChipShowsTheNickname() {
        val app = seeded()
        // The controller is kept so that Home can be paused and resumed later to redraw the chip.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val chip = home.get().findViewById<TextView>(R.id.btnAccount)
        assertEquals("登录 / 注册", chip.text.toString())
        chip.performClick()
        // The chip's click starts LoginActivity. The test builds that page from the same intent,
        // so the page sees what Home sent.
        val intent = shadowOf(home.get()).nextStartedActivity
        val register = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Switching to the register tab makes the page use the nickname field on submit.
        register.findViewById<TextView>(R.id.tabRegister).performClick()
        register.submit("fox@example.com", "secret", "小狐")
        assertTrue(register.isFinishing)
        assertEquals("欢迎回来，小狐", ShadowToast.getTextOfLatestToast())
        // Pausing and resuming makes Home read the saved account again and show the nickname on
        // the chip.
        home.pause().resume()
        assertEquals("小狐", chip.text.toString())

        val first = Prefs.getToken(app)
        val login = page()
        // A new login page comes up with the saved email already filled in.
        assertEquals("fox@example.com", login.text(R.id.etEmail))
        login.submit("fox@example.com", "secret")
        assertTrue(login.isFinishing)
        val token = Prefs.getToken(app)!!
        // A login issues a token that differs from the one saved at registration.
        assertNotEquals(first, token)
        // Asking the server for the account with the new token shows that the token is live and
        // maps to the registered nickname.
        assertEquals("小狐", ApiClient.me(token)!!.getJSONObject("user").getString("nickname"))
    }

    /** An empty field never reaches the server; a refusal shows the server's msg and keeps the page. */
    @Test
    fun emptyFieldAndRefusalShowTheirTipsAndKeepThePageOpen() {
        val login = page()
        // A password of one space counts as empty, so the tip appears without any request.
        login.submit("fox@example.com", " ")
        assertEquals("邮箱和密码都要填哦", login.text(R.id.tvTip))
        login.submit("nobody@example.com", "wrong")
        assertEquals("邮箱或密码错误", login.text(R.id.tvTip))
        assertFalse(login.isFinishing)
        // No token was saved, so a refusal leaves the user logged out.
        assertNull(Prefs.getToken(login))
    }

    @Test
    fun serverDownShowsTheUnreachableTipAndGuestModeClosesWithoutAccount() {
        // The server is stopped before the page is built, so the submit finds nothing listening.
        stopApi()
        val login = page()
        login.submit("fox@example.com", "secret")
        assertEquals("连不上服务器，先选「游客模式」也能完整学习", login.text(R.id.tvTip))
        assertFalse(login.isFinishing)
        // Guest mode closes the page without saving a token.
        login.findViewById<TextView>(R.id.btnGuest).performClick()
        assertTrue(login.isFinishing)
        assertNull(Prefs.getToken(login))
    }
}

/*
 * Drives the login activity against the local server: each test fills the username and password
 * fields, taps a button, then pumps the main looper with waitUntil until a message shows, the
 * activity finishes or a dialog fragment appears. Backend restarts the server around every test,
 * so no test relies on a member registered in another.
 */
package com.cynoza.soulmates.start

import android.app.Activity
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.login.LoginActivity
import com.cynoza.soulmates.app.registration.RegistrationActivity
import com.cynoza.soulmates.app.resetpassword.ResetPasswordFragment
import com.cynoza.soulmates.base.ui.GuardianEditText
import com.cynoza.soulmates.base.ui.PasswordTextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in and password reset, on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before fun start() = Backend.start()
    @After fun stop() = Backend.stop()

    private val login by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    private fun enter(username: String, password: String = "") {
        login.findViewById<GuardianEditText>(R.id.usernameEditText).setText(username)
        login.findViewById<PasswordTextInputLayout>(R.id.passwordTextInputLayout).setText(password)
    }

    private fun click(id: Int) = login.findViewById<View>(id).performClick()

    /**
     * Matches a substring of any shown text or hint, so the message may sit inside a longer
     * string.
     */
    private fun waitForText(text: String) = waitUntil { login.shownTexts().any { text in it } }

    @Test
    fun logsInWithTheEmailAddressAndStoresTheSession() {
        Backend.register("anna")
        enter("anna@mail.example", "secret123")
        click(R.id.loginButton)
        waitUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // credentials() reads the preferences anew, so this sees what the activity stored.
        assertTrue(Backend.credentials().getSessionId()!!.isNotEmpty())
    }

    @Test
    fun emptyFieldsWrongCredentialsAndNoInternetShowTheirMessages() {
        // The order matters: the empty-field check needs no member, and the server is stopped last
        // so the wrong-password attempt still reaches it.
        click(R.id.loginButton)
        waitForText("Provide your username and password")
        Backend.register("anna")
        enter("anna", "not-her-password")
        click(R.id.loginButton)
        waitForText("Wrong username or password")
        Backend.stop()
        enter("anna", "secret123")
        click(R.id.loginButton)
        waitForText("No internet connection")
    }

    @Test
    fun registerOpensTheRegistrationScreen() {
        click(R.id.registerButton)
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals(RegistrationActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1002, started.requestCode)
    }

    /**
     * Leaves the password empty, waits for the reset dialog, confirms it and waits until it is
     * gone, so a later call again finds exactly one dialog for single().
     */
    private fun requestReset(username: String) {
        enter(username)
        click(R.id.forgotPasswordTextView)
        waitUntil { login.supportFragmentManager.fragments.any { it is ResetPasswordFragment } }
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().single()
        (dialog.dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { login.supportFragmentManager.fragments.none { it is ResetPasswordFragment } }
    }

    @Test
    fun requestsAPasswordResetAndReportsAnUnknownMember() {
        // With no username entered, the tap shows a prompt instead of the dialog.
        click(R.id.forgotPasswordTextView)
        waitForText("Enter your username or e-mail address first")
        Backend.register("anna")
        requestReset("anna")
        waitForText("We have sent you an e-mail to reset your password")
        requestReset("nobody")
        waitForText("Member not found")
    }
}

/*
 * Drives the change-e-mail and change-password screens by filling their LabelValueView fields and
 * pressing save, then checks both the message shown and what the server accepts at the next login.
 * Each test starts a fresh Backend and signs in "anna" with the default password "secret123". The
 * password tests use that value as the old password, and the login checks expect it to stop
 * working. Both screens are built lazily, so a test creates only the screen it touches and then
 * reuses it for several attempts.
 */
package com.cynoza.soulmates.account

import android.app.Activity
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.LoginRequest
import com.cynoza.soulmates.app.you.account.email.ChangeEmailActivity
import com.cynoza.soulmates.app.you.account.password.ChangePasswordActivity
import com.cynoza.soulmates.base.ui.LabelValueView
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Change e-mail and change password, with their field rules and the server codes they map. */
@RunWith(RobolectricTestRunner::class)
class EmailPasswordTest {
    @Before fun start() {
        Backend.start()
        signIn("anna")
    }

    @After fun stop() = Backend.stop()

    /**
     * All fields are set before save is clicked, so the screen checks the values together. An
     * empty list of pairs only presses save.
     */
    private fun Activity.fill(vararg values: Pair<Int, String>) {
        values.forEach { (id, value) -> findViewById<LabelValueView>(id).valueText = value }
        findViewById<android.view.View>(R.id.saveButton).performClick()
    }

    /**
     * The match is on a substring, so the message still counts when it is part of a longer shown
     * text.
     */
    private fun Activity.waitForText(text: String) = waitUntil { shownTexts().any { text in it } }

    /**
     * Any failure of the login call counts as false, whatever its cause, so false alone does not
     * say why the login was refused.
     */
    private fun loginWorks(name: String, password: String) =
        runCatching { Backend.api().login(LoginRequest(name, password)).blockingGet() }.isSuccess

    /**
     * The current address reaches the screen only through the "old_email" extra. The screen is
     * built on first use, which is after start() has signed in.
     */
    private val email by lazy {
        Robolectric.buildActivity(ChangeEmailActivity::class.java,
            android.content.Intent().putExtra("old_email", "anna@mail.example")).setup().get()
    }

    private fun changeEmail(new: String, confirm: String = new) =
        email.fill(R.id.newEmailTextView to new, R.id.confirmEmailTextView to confirm)

    @Test
    fun theChangedEmailIsWhatTheNextLoginNeeds() {
        changeEmail("anna@new.example")
        email.waitForText("Your email address has been changed")
        // The new address must log in and the old one must not, which shows the change reached the
        // server and not only the screen.
        assertEquals(true, loginWorks("anna@new.example", "secret123"))
        assertEquals(false, loginWorks("anna@mail.example", "secret123"))
    }

    @Test
    fun emailRulesAndATakenAddress() {
        changeEmail("", "")
        email.waitForText("Please fill in all fields")
        changeEmail("not-an-address")
        email.waitForText("Enter a valid email address")
        changeEmail("anna@new.example", "anna@other.example")
        email.waitForText("The email addresses do not match")
        Backend.register("bella")
        changeEmail("bella@mail.example")
        email.waitForText("This email address is already taken")
    }

    private val password by lazy { Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get() }

    private fun changePassword(new: String, old: String = "secret123", confirm: String = new) = password.fill(
        R.id.oldPasswordTextView to old, R.id.newPasswordTextView to new, R.id.confirmPasswordTextView to confirm
    )

    @Test
    fun theChangedPasswordIsWhatTheNextLoginNeeds() {
        // Passes the launcher screen first so the member's profile is loaded before the change;
        // the server-code test does the same.
        loadProfile()
        changePassword("letters42")
        password.waitForText("Your password has been changed")
        assertEquals(true, loginWorks("anna", "letters42"))
        assertEquals(false, loginWorks("anna", "secret123"))
        // The stored credentials must also hold the new password, or the saved login would keep
        // sending the old one.
        assertEquals("letters42", Backend.credentials().createLoginRequest().password)
    }

    @Test
    fun passwordRules() {
        // Each attempt breaks one rule. "short1" has 6 characters and "muchtoolongpassword1" has
        // 20. "noDigitsHere" has no digit, and the last pair differs only in its final digit.
        changePassword("short1")
        password.waitForText("Password is too short")
        changePassword("muchtoolongpassword1")
        password.waitForText("Password is too long")
        changePassword("noDigitsHere")
        password.waitForText("Include at least one number")
        changePassword("letters42", confirm = "letters43")
        password.waitForText("The passwords do not match")
    }

    @Test
    fun serverCodesForThePassword() {
        loadProfile()
        // These values pass the local rules but are refused by the server: a wrong old password, a
        // new one containing the username "anna", and one with a space.
        changePassword("letters42", old = "wrong-one1")
        password.waitForText("Please check the data you entered")
        changePassword("anna12345")
        password.waitForText("Password cannot contain your username")
        changePassword("with space1")
        password.waitForText("Your password contains an invalid character")
    }
}

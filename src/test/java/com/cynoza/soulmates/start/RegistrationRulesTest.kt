/*
 * Tests the registration ViewModel taken from a real RegistrationActivity: register() fills the
 * fields the tests do not vary with fixed values, waits until status leaves LOADING and returns
 * the status with the list of error message ids. The first test covers the local checks, the
 * second the server's answers, ending with the server stopped.
 */
package com.cynoza.soulmates.start

import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.registration.RegisterStatus
import com.cynoza.soulmates.app.registration.RegisterStatus.*
import com.cynoza.soulmates.app.registration.RegisterViewModel
import com.cynoza.soulmates.app.registration.RegistrationActivity
import com.cynoza.soulmates.app.registration.person.type.Gender
import com.cynoza.soulmates.app.registration.person.type.PersonType
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar

/** The registration form's own checks and the server's error codes, as the registration screen's model maps them. */
@RunWith(RobolectricTestRunner::class)
class RegistrationRulesTest {
    @Before fun start() = Backend.start()
    @After fun stop() = Backend.stop()

    /**
     * Using the screen's own factory and store yields the model that screen uses.
     */
    private val model by lazy {
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        ViewModelProviders.of(screen, screen.factory).get(RegisterViewModel::class.java)
    }

    /**
     * Uses the same location id that Backend.register sends with United Kingdom.
     */
    private val london = PostCodeResult("gb-sw1a", "SW1A, London", null)

    private fun register(email: String, username: String, password: String, country: String = "United Kingdom",
                         where: PostCodeResult? = london, consent: Boolean = true): Pair<RegisterStatus?, List<Int>?> {
        model.register(email, username, password, PersonType(Gender.MAN, Gender.WOMAN, R.string.man_looking_for_woman),
            GregorianCalendar(1990, 1, 2).time, 25, 35, country, where, consent, false)
        waitUntil { model.status.value != LOADING }
        return model.status.value to model.errors.value
    }

    @Test
    fun everyFailingCheckAddsItsMessageAndTheLastOneSetsTheStatus() {
        // Every argument is invalid and no wait follows: the local checks set status and errors
        // before register returns, each failing check appending its message in the asserted order,
        // with the consent check last.
        model.register("not-an-address", "ann", "ann @", null, null, 25, 35, "United Kingdom",
            PostCodeResult("", "nowhere", null), false, false)
        assertEquals(NO_CONSENT, model.status.value)
        assertEquals(listOf(R.string.enter_valid_email_hyphen, R.string.enter_valid_username, R.string.enter_valid_password,
            R.string.password_cannot_contain_username_hyphen, R.string.password_cannot_contain_at,
            R.string.password_cannot_contain_whitespace, R.string.tell_who_you_are, R.string.tell_what_your_date_of_birth_is,
            R.string.tell_where_you_live, R.string.consent_to_soulmates_using_your_personal_data), model.errors.value)
        // A 21-character username and a 17-character password each fail on their own and set their
        // status.
        assertEquals(WRONG_USERNAME, register("a@mail.example", "x".repeat(21), "secret123").first)
        assertEquals(WRONG_PASSWORD, register("a@mail.example", "anna", "secret1234567890x").first)
    }

    @Test
    fun theServersCodesMarkTheirFields() {
        // Registering anna first takes both her address and her name, which maps to two messages
        // under WRONG_USERNAME.
        Backend.register("anna")
        assertEquals(WRONG_USERNAME to listOf(R.string.email_is_taken_hyphen, R.string.username_is_taken_hyphen),
            register("anna@mail.example", "anna", "secret123"))
        assertEquals(WRONG_PASSWORD to listOf(R.string.enter_valid_password), register("b@mail.example", "beth", "onlyletters"))
        assertEquals(WRONG_USERNAME to listOf(R.string.inappropriate_word_in_username), register("b@mail.example", "be th", "secret123"))
        // Ireland with a London location is answered as an invalid country.
        assertEquals(WRONG_LOCATION to listOf(R.string.invalid_country), register("b@mail.example", "beth", "secret123", "Ireland"))
        Backend.stop()
        // With the server stopped the call cannot connect, which maps to NO_INTERNET.
        assertEquals(NO_INTERNET, register("b@mail.example", "beth", "secret123").first)
    }
}

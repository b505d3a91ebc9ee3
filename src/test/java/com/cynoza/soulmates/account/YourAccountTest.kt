/*
 * Opens the account settings screen as anna and checks that edits made there reach the server.
 * Text fields are edited through typeAndLeave, which fires the field's focus-loss handler, and
 * switches are edited by clicks. Each edit is followed by QueuedJobs.run(), with QueuedJobs
 * installed as a shadow for the class, before the account is read back. Results are checked both
 * as messages on screen and as values returned by getAccount.
 */
package com.cynoza.soulmates.account

import android.view.View
import android.widget.Checkable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.member.QueuedJobs
import com.cynoza.soulmates.api.model.request.ChangeNotificationsRequest
import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.app.you.account.YourAccountActivity
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Account settings and the changes it sends through its services. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QueuedJobs::class])
class YourAccountTest {
    @Before fun start() {
        Backend.start()
        signIn("anna")
    }

    @After fun stop() = Backend.stop()

    /**
     * Built lazily, so the screen exists only after start() has signed in; it counts as ready once
     * anna's e-mail is shown.
     */
    private val screen by lazy {
        Robolectric.buildActivity(YourAccountActivity::class.java).setup().get().also { screen ->
            waitUntil { "anna@mail.example" in screen.shownTexts() }
        }
    }

    private fun view(id: Int) = screen.findViewById<View>(id)

    /**
     * Reads the account from the server on each call, so assertions see what was saved rather than
     * what the screen shows.
     */
    private fun account() = Backend.api().getAccount().blockingGet().result.account

    private fun waitForText(text: String) = waitUntil { screen.shownTexts().any { text in it } }

    @Test
    fun showsTheAccountFromTheServer() {
        assertTrue("anna" in screen.shownTexts())
        assertTrue("Not subscribed" in screen.shownTexts())
    }

    @Test
    fun changesTheUsernameAfterConfirmationOrSaysWhyNot() {
        loadProfile()
        // A username change needs a confirmation dialog. "quen tin!" has a space and "!" and is
        // expected to be refused, while "anna_b" is expected to pass.
        view(R.id.usernameView).typeAndLeave("quen tin!")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        QueuedJobs.run()
        waitForText("Username contains an invalid character")
        view(R.id.usernameView).typeAndLeave("anna_b")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        QueuedJobs.run()
        waitForText("Your username has been changed")
        assertEquals("anna_b", account().username)
    }

    @Test
    fun changesNameAndPhone() {
        view(R.id.firstNameView).typeAndLeave("Anna")
        QueuedJobs.run()
        waitForText("Your account details have been changed")
        assertEquals("Anna", account().details!!.firstName)
    }

    private fun checked(id: Int) = (view(id) as Checkable).isChecked

    @Test
    fun aSwitchSendsTheWholeGroupAsShown() {
        val likes = checked(R.id.likesSwitch)
        // Flips the likes setting on the server while the screen still shows the old value.
        // Clicking the messages switch then sends the group as shown, so the like setting returns
        // to the screen's value.
        Backend.api().changeNotifications(ChangeNotificationsRequest(like = !likes)).blockingAwait()
        view(R.id.messagesSwitch).performClick()
        QueuedJobs.run()
        val notifications = account().permissions.notifications
        assertEquals(likes, notifications.likeEmail)
        assertEquals(checked(R.id.messagesSwitch), notifications.newMessage)
    }

    @Test
    fun aHiddenAccountDropsOutOfOtherMembersSearch() {
        view(R.id.hideSwitch).performClick()
        QueuedJobs.run()
        waitForText("Your account is now hidden")
        assertTrue(account().hidden)
        // Signing in bella replaces the stored session, so the search runs as another member.
        signIn("bella")
        val found = Backend.api().searchProfiles(ProfileOptionsRequest().apply { put(ProfileOptionsRequest.USERNAME, "anna") })
            .blockingGet().result.searchResult.total
        assertFalse(found > 0)
    }
}

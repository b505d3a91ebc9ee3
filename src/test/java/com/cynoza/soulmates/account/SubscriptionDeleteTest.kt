/*
 * Opens the account screen as anna and follows its links through the intents each screen starts.
 * It checks the subscription status screen and the account deletion path. next() turns the last
 * started intent into the real next activity, so a path through several screens is built one step
 * at a time. confirmDeletion walks through the reason list, the free-text description and the
 * confirmation dialog. It offers a hook just before the final tap, which the failure test uses to
 * stop the Backend so the delete request cannot succeed.
 */
package com.cynoza.soulmates.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.LoginRequest
import com.cynoza.soulmates.api.model.request.PurchaseRequest
import com.cynoza.soulmates.app.splash.SplashActivity
import com.cynoza.soulmates.app.you.account.YourAccountActivity
import com.cynoza.soulmates.app.you.account.delete.views.DeleteAccountView
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import com.cynoza.soulmates.app.main.openMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Subscription status and account deletion, each started from the account screen. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDeleteTest {
    @Before fun start() {
        Backend.start()
        signIn("anna")
    }

    @After fun stop() = Backend.stop()

    /**
     * Each call builds a new account screen and treats it as loaded once anna's e-mail is shown.
     */
    private fun account() = Robolectric.buildActivity(YourAccountActivity::class.java).setup().get().also { screen ->
        waitUntil { "anna@mail.example" in screen.shownTexts() }
    }

    /** Clicks the view and opens the screen it starts. */
    private fun Activity.open(id: Int): Activity {
        findViewById<View>(id).performClick()
        return next()
    }

    /**
     * Takes the next started intent, so every call needs a fresh start, and it throws when nothing
     * was started. The activity named by the intent's component is built with that same intent, so
     * its extras reach the new screen.
     */
    private fun Activity.next(): Activity {
        val intent = shadowOf(this).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
    }

    @Test
    fun showsTheCurrentSubscriptionAndOpensThePlayStoreToUnsubscribe() {
        // A purchase of "1month_v1" is verified through the API first, so the account has a
        // subscription for the status screen to show, including the expected price text.
        Backend.api().verifyPurchase(PurchaseRequest("order-1", "com.cynoza.soulmates", "1month_v1",
            System.currentTimeMillis(), "token-1", true)).blockingGet()
        val status = account().open(R.id.subscriptionView)
        assertTrue(status.shownTexts().containsAll(listOf("You are subscribed", "1month_v1", "£42.99")))
        status.findViewById<View>(R.id.unsubscribeButton).performClick()
        val store = shadowOf(status).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Only the VIEW action and a "subscriptions" part in the URI are checked, not the full
        // address.
        assertTrue(store.dataString!!.contains("subscriptions"))
    }

    /** Walks from the account screen to the confirmation's dialog and taps delete in it. */
    private fun confirmDeletion(beforeDelete: () -> Unit = {}): androidx.fragment.app.FragmentActivity {
        // The main screen is opened with the stored session before the walk through the account
        // screens starts.
        openMain("anna", Backend.credentials().getSessionId()!!)
        val reason = account().open(R.id.deleteAccountButton)
        // At least two rows must exist, because the row at index 1 is the reason selected.
        waitUntil { reason.findViewById<RecyclerView>(R.id.recyclerView).childCount > 1 }
        reason.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        shadowOf(reason).clickMenuItem(R.id.item_next)
        val description = reason.next()
        description.findViewById<EditText>(R.id.editText).setText("Found someone")
        shadowOf(description).clickMenuItem(R.id.item_next)
        // Cast to FragmentActivity because its dialog is found through supportFragmentManager.
        val confirmation = description.next() as androidx.fragment.app.FragmentActivity
        confirmation.findViewById<View>(R.id.deleteAccountButton).performClick()
        waitUntil { confirmation.supportFragmentManager.fragments.any { it is DeleteAccountView } }
        val dialog = confirmation.supportFragmentManager.fragments.filterIsInstance<DeleteAccountView>().single()
        // Runs after the dialog exists but before delete is pressed, so whatever it changes
        // affects only the delete request.
        beforeDelete()
        (dialog.dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return confirmation
    }

    @Test
    fun deletingTheAccountEndsItAndReturnsToTheStart() {
        val confirmation = confirmDeletion()
        waitUntil { shadowOf(confirmation).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(confirmation).nextStartedActivity.component!!.className)
        // After deletion the stored session is gone and anna's password no longer logs in.
        assertNull(Backend.credentials().getSessionId())
        assertTrue(runCatching { Backend.api().login(LoginRequest("anna", "secret123")).blockingGet() }.isFailure)
    }

    @Test
    fun aDeletionThatFailsSaysSoUnderTheDeletionsName() {
        val confirmation = confirmDeletion { Backend.stop() }
        // The error is first matched by its ending. The full text is then checked, so the error
        // shows on its own line under the "Delete your account" heading.
        waitUntil { confirmation.shownTexts().any { it.endsWith("No internet connection") } }
        assertTrue("Delete your account\nNo internet connection" in confirmation.shownTexts())
    }
}

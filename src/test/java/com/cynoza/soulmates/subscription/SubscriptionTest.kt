/*
 * Runs the subscription screens against the local server as a freshly registered member. Without
 * PaidBilling, the purchase flow starts no screen and the profile stays unsubscribed. With it,
 * each tap on subscribe produces a purchase whose token and time come from PaidBilling's companion
 * fields, so a test sets those before tapping and then reads the screen's message or its next
 * screen.
 */
package com.cynoza.soulmates.subscription

import android.app.Activity
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.introduction.subscription.IntroSubscriptionActivity
import com.cynoza.soulmates.app.splash.SplashActivity
import com.cynoza.soulmates.app.subscription.ModernSubscriptionActivity
import com.cynoza.soulmates.app.subscription.subscribed.SubscribedActivity
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Buy a subscription and check the last payment, on the billing stand-in (unpaid) and, with PaidBilling, paid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * Registers anna and stores her session before any screen is built, so the screens and
     * subscribed() call the server as her.
     */
    @Before fun start() {
        Backend.start()
        Backend.credentials().saveCredentials(Backend.register("anna"), "anna", "secret123")
    }

    @After fun stop() = Backend.stop()

    /**
     * Reads the profile's current subscription flag fresh from the server on each call.
     */
    private fun subscribed() = Backend.api().getProfile().blockingGet().result.profile.subscription!!.current

    private fun Activity.products() = findViewById<RadioGroup>(R.id.subscriptionsRadioGroup).let { group ->
        (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * endsWith matches a message that follows other text in the same view.
     */
    private fun Activity.waitForText(text: String) = waitUntil { shownTexts().any { it.endsWith(text) } }

    @Test
    fun unpaidListsTheProductsAndThePurchaseEndsWithoutASubscription() {
        val screen = Robolectric.buildActivity(IntroSubscriptionActivity::class.java).setup().get()
        assertEquals("Welcome", screen.findViewById<TextView>(R.id.titleTextView).text)
        assertEquals(listOf("1 week", "1 month", "3 months", "6 months"), screen.products())
        assertEquals("£124.99", screen.findViewById<TextView>(R.id.priceTextView).text)

        screen.findViewById<Button>(R.id.subscribeButton).performClick()
        // A single idle drains the queued work, since no next screen is expected that could be
        // waited for.
        shadowOf(screen.mainLooper).idle()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(subscribed())
    }

    @Test
    @Config(shadows = [PaidBilling::class], instrumentedPackages = ["com.android.billingclient.api"])
    fun paidReachesTheSubscribedScreenWithTheSubscriptionRecorded() {
        // The companion fields are static and survive between tests, so each paid test sets them
        // before the tap.
        PaidBilling.token = "token-paid"
        PaidBilling.purchaseTime = System.currentTimeMillis()
        val screen = Robolectric.buildActivity(ModernSubscriptionActivity::class.java).setup().get()
        screen.findViewById<Button>(R.id.subscribeButton).performClick()
        // The subscribed screen opens for a result with request code 1071, and by then the server
        // has recorded the subscription.
        waitUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SubscribedActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1071, started.requestCode)
        assertTrue(subscribed())

        // Built from the same intent, the subscribed screen's button leads back to the splash
        // activity.
        val done = Robolectric.buildActivity(SubscribedActivity::class.java, started.intent).setup().get()
        done.findViewById<Button>(R.id.findSoulmateButton).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(done).nextStartedActivity.component!!.className)
    }

    @Test
    fun checkingTheLastPaymentFindsNone() {
        val screen = Robolectric.buildActivity(ModernSubscriptionActivity::class.java).setup().get()
        screen.findViewById<Button>(R.id.checkLastPaymentButton).performClick()
        screen.waitForText("No active purchases")
        assertTrue(screen.shownTexts().any { it.startsWith("Check your last payment") })
    }

    @Test
    @Config(shadows = [PaidBilling::class], instrumentedPackages = ["com.android.billingclient.api"])
    fun eachVerificationCodeHasItsMessage() {
        val screen = Robolectric.buildActivity(ModernSubscriptionActivity::class.java).setup().get()
        // Each tap runs PaidBilling.launchBillingFlow with the token and time set just before it,
        // on the same screen.
        fun buy(token: String, time: Long = System.currentTimeMillis()) {
            PaidBilling.token = token
            PaidBilling.purchaseTime = time
            screen.findViewById<Button>(R.id.subscribeButton).performClick()
        }
        buy("")
        screen.waitForText("Invalid purchase token")
        // 400L keeps the product in Long: 400 × 24 × 3600 × 1000 = 34,560,000,000 ms, past Int's
        // limit, so the purchase time is 400 days ago.
        buy("token-old", System.currentTimeMillis() - 400L * 24 * 3600 * 1000)
        screen.waitForText("The server cannot save the subscription")
        buy("token-1")
        // The first token-1 purchase succeeds and opens the subscribed screen; peek leaves that
        // start unconsumed and the test stays on this screen to reuse the token.
        waitUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        buy("token-1")
        screen.waitForText("The purchase token has already been used")
        buy("token-2")
        screen.waitForText("The server cannot check the purchase with Google")
    }
}

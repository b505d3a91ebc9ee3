/*
 * Launches the splash activity under different stored credentials and server states, and checks
 * which screen it starts next and which toast it shows. waitForNextScreen pumps the main looper
 * until a start is recorded, then consumes it and returns the started class name.
 */
package com.cynoza.soulmates.start

import com.cynoza.soulmates.app.login.LoginActivity
import com.cynoza.soulmates.app.main.MainActivity
import com.cynoza.soulmates.app.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The launcher routes by the stored session. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before fun start() = Backend.start()
    @After fun stop() = Backend.stop()

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun SplashActivity.waitForNextScreen(): String {
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity.component!!.className
    }

    @Test
    fun withoutASessionOpensLogin() {
        val splash = launch()
        // No wait is needed here: with no stored session, the login start is already recorded when
        // setup returns, with request code 1001.
        val started = shadowOf(splash).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1001, started.requestCode)
    }

    @Test
    fun withASessionLoadsTheProfileChecksPurchasesAndOpensMain() {
        // Backend.register returns the new session id, which is stored together with the matching
        // username and password.
        Backend.credentials().saveCredentials(Backend.register("anna"), "anna", "secret123")
        val splash = launch()
        assertEquals(MainActivity::class.java.name, splash.waitForNextScreen())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutInternetSaysSoAndGoesOnToLogin() {
        Backend.credentials().saveCredentials(Backend.register("anna"), "anna", "secret123")
        // The server stops after the member exists and before launch, so only the splash
        // activity's own calls fail.
        Backend.stop()
        val splash = launch()
        assertEquals(LoginActivity::class.java.name, splash.waitForNextScreen())
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aProfileThatCannotBeFetchedSendsToLogin() {
        Backend.register("anna")
        // A stale session with a wrong password cannot be renewed, so the profile load fails.
        Backend.credentials().saveCredentials("stale", "anna", "wrong-password")
        val splash = launch()
        assertEquals(LoginActivity::class.java.name, splash.waitForNextScreen())
        assertEquals("Your profile couldn't be loaded", ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Signs "anna" out from the logout dialog on the You tab and checks what follows. The launcher
 * screen is started, the stored session id is cleared, the sent-push flag is reset and the old
 * session fails on the server. signOut drives the UI in order: it opens the main screen, selects
 * the profile tab, waits for the tab's view, clicks logout, waits for the LogoutFragment and
 * presses its positive button. Each step needs the one before it to have taken effect.
 */
package com.cynoza.soulmates.account

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.PushIdRequest
import com.cynoza.soulmates.app.SoulMatesApplication
import com.cynoza.soulmates.app.logout.LogoutFragment
import com.cynoza.soulmates.app.main.MainActivity
import com.cynoza.soulmates.app.main.openMain
import com.cynoza.soulmates.app.you.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cynoza.soulmates.app.splash.SplashActivity
import app.injection.PrefsModule
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign out, from the dialog the You tab shows, with the Explore pages open behind it. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Before fun start() = Backend.start()
    @After fun stop() = Backend.stop()

    /**
     * Preferences come from PrefsModule with the running application and are used to set up, then
     * read back, the push flags.
     */
    private val prefs by lazy { PrefsModule().provideSharedPrefs(RuntimeEnvironment.getApplication() as SoulMatesApplication) }

    private fun signOut(session: String): MainActivity {
        val main = openMain("anna", session).get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_profile
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // The tab's view is created only after the selection is processed, so requireView would
        // fail before this wait.
        waitUntil { tab.view != null }
        tab.requireView().findViewById<View>(R.id.logoutTextView).performClick()
        waitUntil { tab.childFragmentManager.fragments.any { it is LogoutFragment } }
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<LogoutFragment>().single()
        (dialog.dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return main
    }

    @Test
    fun removesThePushTokenClearsTheSessionAndReturnsToTheStart() {
        val session = signIn("anna")
        // The token is registered on the server and marked as sent locally, so the logout has a
        // push registration to undo.
        Backend.api().registerPush(PushIdRequest("push-1")).blockingAwait()
        prefs.setPushId("push-1")
        prefs.setSentPushId(true)
        val host = signOut(session)
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // The test does not assume the session is cleared by the time the launcher is started, so
        // it waits for that separately.
        waitUntil { Backend.credentials().getSessionId() == null }
        assertFalse(prefs.isSentPushId())
        // Puts the old session id back with a wrong password, so the account call below runs under
        // the ended session and must fail.
        Backend.credentials().saveCredentials(session, "anna", "wrong")
        assertTrue(runCatching { Backend.api().getAccount().blockingGet() }.isFailure)
    }
}

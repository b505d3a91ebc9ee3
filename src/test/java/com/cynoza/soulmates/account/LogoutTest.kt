package com.cynoza.soulmates.account

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cynoza.soulmates.api.model.request.PushIdRequest
import com.cynoza.soulmates.app.SoulMatesApplication
import com.cynoza.soulmates.app.logout.LogoutFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J58 sign out, from the dialog the You tab shows (hosted here as the tab hosts it). */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    class Host : AppCompatActivity(), LogoutFragment.LogoutListener {
        override fun onError(messageRes: Int) = Unit
    }

    @Before fun start() = Backend.start()
    @After fun stop() = Backend.stop()

    private val prefs by lazy { PrefsModule().provideSharedPrefs(RuntimeEnvironment.getApplication() as SoulMatesApplication) }

    private fun signOut(): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        LogoutFragment.newInstance().show(host.supportFragmentManager)
        waitUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<LogoutFragment>().single()
        (dialog.dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return host
    }

    @Test
    fun removesThePushTokenClearsTheSessionAndReturnsToTheStart() {
        val session = signIn("anna")
        Backend.api().registerPush(PushIdRequest("push-1")).blockingAwait()
        prefs.setPushId("push-1")
        prefs.setSentPushId(true)
        val host = signOut()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        waitUntil { Backend.credentials().getSessionId() == null }
        assertFalse(prefs.isSentPushId())
        Backend.credentials().saveCredentials(session, "anna", "wrong")
        assertTrue(runCatching { Backend.api().getAccount().blockingGet() }.isFailure)
    }
}

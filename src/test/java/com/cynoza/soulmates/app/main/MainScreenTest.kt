/*
 * Opens the main screen as a freshly registered member and checks what it shows at start. That
 * includes Explore selected with badges, the rate prompt on the tenth open, the in-app update
 * offer, a one-time location reminder and the privacy consent. promptsDone() turns off both the
 * privacy and location prompts. The location and consent tests each turn off only the other one,
 * so the prompt under test still appears. dialog() looks up a fragment of the given type in the
 * main screen's fragment manager.
 */
package com.cynoza.soulmates.app.main

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import app.injection.fields.RateDialog
import app.location.ui.LocationFragment
import app.prefs.AppPrefs
import app.prefs.PolicyPrefs
import app.updates.InAppUpdateFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyDialogFragment
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Main screen and badges, rate prompt, in-app update, location reminder, privacy consent. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before fun start() = Backend.start()
    @After fun stop() = Backend.stop()

    /**
     * A getter, so the application is fetched on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The dialogs a fresh install shows first, dismissed so each test sees only its own. */
    private fun promptsDone() {
        PolicyPrefs(app).setDialogToShow(false)
        AppPrefs(app).isLocationUpdateDialogToShow = false
    }

    /**
     * singleOrNull gives null both when no such fragment exists and when there are several.
     */
    private inline fun <reified T> MainActivity.dialog() = supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    @Test
    fun showsExploreWithTheActivityAndMessageBadgesAndOpensTheActivityTabFromALink() {
        promptsDone()
        val anna = register("anna", "Man")
        val bella = register("bella")
        // Sets up bella's like of anna: anna's profile id is read under her session, then liked
        // under bella's.
        Backend.credentials().setSessionId(anna)
        val annaId = Backend.api().getProfile().blockingGet().result.profile.id
        Backend.credentials().setSessionId(bella)
        Backend.api().likeProfile(annaId).blockingAwait()

        val main = openMain("anna", anna).get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(R.id.navigation_explore, navigation.selectedItemId)
        waitUntil { navigation.allOf(TextView::class.java).any { it.id == R.id.badgeTextView } }
        // Exactly one badge text is expected, "1", from bella's single like.
        assertEquals(listOf("1"), navigation.allOf(TextView::class.java).filter { it.id == R.id.badgeTextView }.map { it.text.toString() })

        // A link to the viewed-you path opens a new main screen with the Activity tab selected
        // instead of Explore.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("soulmates://soulmates.example/viewed-you"))
        val linked = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertEquals(R.id.navigation_activity, linked.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun onTheTenthOpenAsksForARatingAndSendsHighRatingsToTheStore() {
        promptsDone()
        repeat(9) { AppPrefs(app).incrementOpenAppCount() } // the splash counts the tenth
        val main = openMain("anna", register("anna", "Man")).get()
        val rate = main.dialog<RateDialog>()!!
        // A five-star tap is expected to open this package's store page. The looper is advanced by
        // 300 ms so delayed work runs, and the dialog is then no longer added.
        rate.materialDialog.findViewById<ImageView>(R.id.fifthStarImageView).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName), shadowOf(main).nextStartedActivity.data)
        assertFalse(rate.isAdded)
    }

    @Test
    fun checksForAnUpdateAndOffersToInstallOneThatHasDownloaded() {
        promptsDone()
        val main = openMain("anna", register("anna", "Man")).get()
        assertNotNull(main.dialog<InAppUpdateFragment>())
        // Calls the install-state listener directly with a DOWNLOADED state; the other values are
        // zero because only the status matters here.
        main.onStateUpdate(object : InstallState() {
            override fun installErrorCode() = 0
            override fun installStatus() = InstallStatus.DOWNLOADED
            override fun bytesDownloaded() = 0L
            override fun totalBytesToDownload() = 0L
            override fun packageName() = app.packageName
        })
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(main.getString(R.string.install), dialog.getActionButton(WhichButton.POSITIVE).text.toString())
    }

    @Test
    fun remindsOnceToCheckTheLocation() {
        PolicyPrefs(app).setDialogToShow(false)
        val anna = register("anna", "Man")
        // The first open shows the location reminder and clears its flag, and a second open with
        // the same session shows none.
        assertNotNull(openMain("anna", anna).get().dialog<LocationFragment>())
        assertFalse(AppPrefs(app).isLocationUpdateDialogToShow)
        assertNull(openMain("anna", anna).get().dialog<LocationFragment>())
    }

    @Test
    fun asksForPrivacyConsentUntilTheMemberAgrees() {
        AppPrefs(app).isLocationUpdateDialogToShow = false
        val main = openMain("anna", register("anna", "Man")).get()
        val consent = main.dialog<PrivacyPolicyDialogFragment>()!!
        // Agreeing turns on crash reporting and both analytics flags and switches the dialog off.
        // The next open, using the session now stored, shows no consent dialog.
        consent.materialDialog.getActionButton(WhichButton.POSITIVE).performClick()
        val prefs = PolicyPrefs(app)
        assertTrue(prefs.isCrashlyticsEnabled() && prefs.isGoogleAnalyticsEnabled() && prefs.isFirebaseAnalyticsEnabled())
        assertFalse(prefs.isDialogToShow())
        assertNull(openMain("anna", Backend.credentials().getSessionId()!!).get().dialog<PrivacyPolicyDialogFragment>())
    }
}

/*
 * Checks the privacy policy screen against the PolicyPrefs it writes to. Each test builds
 * PrivacyPolicyActivity with Robolectric, drains the main looper so work posted during setup runs,
 * then finds views by walking the window's view tree with allOf. The first test flips single
 * switches and reads the stored flags back; the second taps the enable-all text and expects every
 * flag set.
 */
package com.cynoza.soulmates.app.main

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import org.robolectric.RuntimeEnvironment
import app.prefs.PolicyPrefs
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The privacy settings screen stores each switch; changing the policy acceptance asks for a restart. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicySettingsTest {

    /**
     * Built over the same application the activity runs in, so the assertions can read back what
     * the screen stored.
     */
    private val prefs = PolicyPrefs(RuntimeEnvironment.getApplication())

    @Test
    fun switchesAreStoredAndPolicyChangeAsksForRestart() {
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // Without this idle the switches could be read before work posted during setup has run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val switches = activity.window.decorView.allOf(SwitchCompat::class.java)
        // All three switches start off on a fresh app; allOf returns them in layout order, which
        // the indexes below rely on.
        assertEquals(listOf(false, false, false), switches.map { it.isChecked })

        // Turning the second switch on stores isGoogleAnalyticsEnabled at once, with no idle,
        // leaves isCrashlyticsEnabled off and shows no dialog.
        switches[1].isChecked = true
        assertTrue(prefs.isGoogleAnalyticsEnabled())
        assertFalse(prefs.isCrashlyticsEnabled())
        assertEquals(null, ShadowDialog.getLatestDialog())

        switches[0].isChecked = true
        // The restart dialog appears only after this idle, so the idle must come before the dialog
        // assertion.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(prefs.isCrashlyticsEnabled())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun enableAllTurnsEverythingOn() {
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Finds the control by its shown text; both sides read R.string.enable_all, so a change to
        // the string's wording still matches.
        activity.window.decorView.allOf(TextView::class.java)
            .first { it.text == activity.getString(R.string.enable_all) }.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(prefs.isCrashlyticsEnabled() && prefs.isGoogleAnalyticsEnabled() && prefs.isFirebaseAnalyticsEnabled())
    }
}

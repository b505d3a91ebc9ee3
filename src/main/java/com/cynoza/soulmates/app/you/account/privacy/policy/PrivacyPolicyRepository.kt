/*
 * Keeps privacy consent in PolicyPrefs and applies the analytics switches to the running trackers.
 * Policy acceptance is stored in the Crashlytics flag of PolicyPrefs. Each analytics setter writes
 * the preference first and then switches its tracker, so the stored and live states match.
 * acceptPrivacyPolicy turns all three on, and clearPolicyPrompt stops the prompt dialog from being
 * shown.
 */
package com.cynoza.soulmates.app.you.account.privacy.policy

import app.analytics.AnalyticsTracker
import app.prefs.PolicyPrefs
import com.google.firebase.analytics.FirebaseAnalytics

class PrivacyPolicyRepository(private val privacyPolicySharedPrefs: PolicyPrefs, private val googleAnalyticsManager: AnalyticsTracker, private val firebaseAnalytics: FirebaseAnalytics) {

    fun setPolicyAccepted(value: Boolean) {
        privacyPolicySharedPrefs.setCrashlyticsEnabled(value)
    }

    fun isFirebaseAnalyticsEnabled(): Boolean {
        return privacyPolicySharedPrefs.isFirebaseAnalyticsEnabled()
    }

    fun isPolicyAccepted(): Boolean {
        return privacyPolicySharedPrefs.isCrashlyticsEnabled()
    }

    fun isGoogleAnalyticsEnabled(): Boolean {
        return privacyPolicySharedPrefs.isGoogleAnalyticsEnabled()
    }

    fun clearPolicyPrompt() {
        privacyPolicySharedPrefs.setDialogToShow(false)
    }

    fun acceptPrivacyPolicy() {
        setPolicyAccepted(true)
        setGoogleAnalyticsEnabled(true)
        setFirebaseAnalyticsEnabled(true)
    }

    fun setFirebaseAnalyticsEnabled(value: Boolean) {
        privacyPolicySharedPrefs.setFirebaseAnalyticsEnabled(value)
        firebaseAnalytics.setAnalyticsCollectionEnabled(value)
    }

    fun setGoogleAnalyticsEnabled(value: Boolean) {
        privacyPolicySharedPrefs.setGoogleAnalyticsEnabled(value)
        googleAnalyticsManager.setAnalyticsEnabled(value)
    }
}

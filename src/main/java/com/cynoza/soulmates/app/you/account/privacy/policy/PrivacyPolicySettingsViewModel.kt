/*
 * Backs the privacy settings screen with three toggles seeded from the repository. Permanent
 * observers write each changed toggle back. A value equal to the stored one is ignored, so the
 * first emission of the seeded value writes nothing. A real change to policy acceptance also emits
 * restartEvents, which the activity turns into a restart dialog.
 */
package com.cynoza.soulmates.app.you.account.privacy.policy

import androidx.lifecycle.ViewModel
import app.livedata.LiveDataDelegate
import app.livedata.MultiObserverLiveData

class PrivacyPolicySettingsViewModel(private val repository: PrivacyPolicyRepository) : ViewModel() {

    val restartEvents = MultiObserverLiveData<Unit>()
    val policyAccepted = LiveDataDelegate(repository.isPolicyAccepted())
    val googleAnalyticsEnabled = LiveDataDelegate(repository.isGoogleAnalyticsEnabled())
    val firebaseAnalyticsEnabled = LiveDataDelegate(repository.isFirebaseAnalyticsEnabled())

    init {
        // it!! throws if any toggle is ever set to null.
        policyAccepted.observeForever { updatePolicyAccepted(it!!) }
        googleAnalyticsEnabled.observeForever { updateGoogleAnalytics(it!!) }
        firebaseAnalyticsEnabled.observeForever { updateFirebaseAnalytics(it!!) }
    }

    private fun updatePolicyAccepted(value: Boolean) {
        // Compares with the stored value so that only a real change saves and triggers a restart
        // prompt.
        if (repository.isPolicyAccepted() != value) {
            repository.setPolicyAccepted(value)
            restartEvents.notifyObservers()
        }
    }

    private fun updateFirebaseAnalytics(value: Boolean) {
        if (repository.isFirebaseAnalyticsEnabled() != value) {
            repository.setFirebaseAnalyticsEnabled(value)
        }
    }

    private fun updateGoogleAnalytics(value: Boolean) {
        if (repository.isGoogleAnalyticsEnabled() != value) {
            repository.setGoogleAnalyticsEnabled(value)
        }
    }

    /**
     * Each setValue runs its observer, so this saves every option that was off and emits a restart
     * event if the policy was not yet accepted.
     */
    fun enableAllOptions() {
        policyAccepted.setValue(true)
        googleAnalyticsEnabled.setValue(true)
        firebaseAnalyticsEnabled.setValue(true)
    }
}

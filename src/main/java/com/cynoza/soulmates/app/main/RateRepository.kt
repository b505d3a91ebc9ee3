/*
 * Wraps the rating prompt policy and a stored preference flag for MainViewModel.
 */
package com.cynoza.soulmates.app.main

import app.viewmodel.DisposableViewModel
import app.prefs.AppPrefs
import app.injection.fields.RatePromptPolicy

class RateRepository(
    private val rateDialogManager: RatePromptPolicy,
    private val sharedPrefs: AppPrefs
) : DisposableViewModel() {

    /**
     * Reads the location update preference flag, which markRateDialogShown sets to false.
     */
    val hasRatedApp: Boolean
        get() = sharedPrefs.isLocationUpdateDialogToShow

    fun shouldShowRateDialog(): Boolean {
        return rateDialogManager.shouldPromptForRating()
    }

    fun markRateDialogShown() {
        sharedPrefs.isLocationUpdateDialogToShow = false
    }

}

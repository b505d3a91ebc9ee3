/*
 * Decides, per resume, whether to show the rate dialog and the location fragment, using the
 * repository for the stored conditions.
 */
package com.cynoza.soulmates.app.main

import androidx.fragment.app.FragmentManager
import app.viewmodel.DisposableViewModel
import app.location.ui.LocationFragment
import app.injection.fields.RateDialog

class MainViewModel(private val repository: RateRepository) : DisposableViewModel() {

    /**
     * Guards the rate dialog so it appears at most once per activity instance; MainActivity saves
     * and restores it.
     */
    var wasDialogShown = false

    fun showRateDialogIfNeeded(fragmentManager: FragmentManager) {
        if (!wasDialogShown && repository.shouldShowRateDialog()) {
            RateDialog.create().show(fragmentManager)
            wasDialogShown = true
        }
    }

    /**
     * Shows the location fragment whenever the stored flag is set, then clears the flag so it
     * shows once.
     */
    fun showUpdateDialogIfNeeded(fragmentManager: FragmentManager) {
        if (repository.hasRatedApp) {
            LocationFragment.newInstance().show(fragmentManager)
            repository.markRateDialogShown()
        }
    }

}

/*
 * Reads the values section of the stored profile once, and on save writes a replacement section
 * back into the profile.
 */
package com.cynoza.soulmates.app.you.info.values

import androidx.lifecycle.ViewModel
import com.cynoza.soulmates.api.model.response.profile.processed.ValuesAndBeliefsSection
import app.di.service.ProfileManager

class ValuesRepository(private val accountManager: ProfileManager) : ViewModel() {
    /**
     * This throws if no profile is stored when the repository is built; religion,
     * religionImportance and politics are snapshots taken then and never refreshed.
     */
    private val valuesAndBeliefs = accountManager.getProfile()!!.valuesAndBeliefs
    val religion = valuesAndBeliefs?.religion
    val religionImportance = valuesAndBeliefs?.religionImportance
    val politics = valuesAndBeliefs?.politics

    fun saveValues(data: ValuesData) {
        val values = ValuesAndBeliefsSection(data.religion, data.religionImportance, data.politics)
        // The profile is fetched again, so the save replaces only the values section of the
        // current profile.
        val profile = accountManager.getProfile()!!
        profile.valuesAndBeliefs = values
        accountManager.setProfile(profile)
    }
}

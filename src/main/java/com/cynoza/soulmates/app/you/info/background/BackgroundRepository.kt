/*
 * Copies the profile's background section into read-only fields once, at construction, and writes
 * edits back by replacing that section on the profile. The profile must be non-null both when
 * constructed and when saving, or the !! throws. Later changes to the profile are not reflected in
 * these fields.
 */
package com.cynoza.soulmates.app.you.info.background

import androidx.lifecycle.ViewModel
import app.di.service.ProfileManager
import com.cynoza.soulmates.api.model.response.profile.processed.BackgroundSection
import com.cynoza.soulmates.api.model.response.profile.processed.Profile

class BackgroundRepository(private val accountManager: ProfileManager) : ViewModel() {
    var birthCountry: String? = null
        private set
    var firstLanguage: String? = null
        private set
    var ethnicity: String? = null
        private set
    var otherLanguages: ArrayList<String>? = null
        private set
    /**
     * The section is only read during init to seed the fields.
     */
    private val backgroundSection: BackgroundSection?

    init {
        val profile = accountManager.profile!!
        backgroundSection = profile.background
        birthCountry = backgroundSection?.bornPlace
        firstLanguage = backgroundSection?.firstLanguage
        ethnicity = backgroundSection?.ethnicity
        otherLanguages = backgroundSection?.otherLanguages
    }

    fun saveBackground(data: BackgroundData) {
        val background = BackgroundSection(
                data.birthCountry,
                data.ethnicity,
                data.firstLanguage,
                data.otherLanguages)
        val profile: Profile = accountManager.profile!!
        profile.background = background
        // The profile is assigned back through the ProfileManager setter rather than only being
        // mutated in place.
        accountManager.profile = profile
    }
}

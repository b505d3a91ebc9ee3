/*
 * Reads the finally section of the profile held by ProfileManager and writes edited answers back
 * to it.
 */
package com.cynoza.soulmates.app.you.info.last

import androidx.lifecycle.ViewModel
import app.di.service.ProfileManager
import com.cynoza.soulmates.api.model.response.profile.processed.FinallySection

class FinallySectionRepository(private val accountManager: ProfileManager) : ViewModel() {
    // ---------------------------------------------------------------------------------------------

    private val section = this.accountManager.profile!!.finally

    val openness = this.section?.openness

    val feelings = this.section?.feelings


    // ---------------------------------------------------------------------------------------------

    fun saveData(data: FinallyData) {
        val newSection = FinallySection(
                openness = data.openness,
                feelings = data.feelings
        )

        val profile = this.accountManager.profile!!

        // The whole section is replaced rather than edited in place, and the same profile object
        // is then passed back through setProfile.
        profile.finally = newSection

        this.accountManager.setProfile(profile)
    }
}

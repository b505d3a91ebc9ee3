/*
 * Exposes the lifestyle answers of the profile held by ProfileManager and writes edited answers
 * back as a new section.
 */
package com.cynoza.soulmates.app.you.info.lifestyle

import androidx.lifecycle.ViewModel
import app.di.service.ProfileManager
import com.cynoza.soulmates.api.model.response.profile.processed.LifestyleSection

class LifestyleRepository(private val accountManager: ProfileManager) : ViewModel() {
    // ---------------------------------------------------------------------------------------------

    private val profile = this.accountManager.profile !!

    private val lifestyleSection = this.profile.lifestyle

    val diet     = this.lifestyleSection?.diet
    /**
     * The profile names this answer alcohol while the screen calls it drinking; saveData maps it
     * back the same way.
     */
    val drinking = this.lifestyleSection?.alcohol
    val foods    = this.lifestyleSection?.foods
    val smoking  = this.lifestyleSection?.smoking
    val cooking  = this.lifestyleSection?.cooking


    // ---------------------------------------------------------------------------------------------

    fun saveData(data: LifestyleData) {
        // construct a new lifestyle section
        val newLifestyle = LifestyleSection(
                diet     = data.diet,
                smoking  = data.smoking,
                alcohol  = data.drinking,
                cooking  = data.cooking,
                foods    = data.foods
        )

        //  update the value
        val profile = this.accountManager.profile!!
        // Replaces the whole section, then passes the same profile object back through setProfile.
        profile.lifestyle = newLifestyle

        this.accountManager.setProfile(profile)
    }
}

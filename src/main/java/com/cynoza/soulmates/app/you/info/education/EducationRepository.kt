/*
 * Reads the stored profile's education and career section when the repository is built and exposes
 * its values as read-only properties. It writes an edited section back by replacing the section on
 * the profile and assigning the profile to the ProfileManager again.
 */
package com.cynoza.soulmates.app.you.info.education

import androidx.lifecycle.ViewModel
import com.cynoza.soulmates.api.model.response.profile.processed.EducationAndCareerSection
import app.di.service.ProfileManager

class EducationRepository(private val accountManager: ProfileManager) : ViewModel() {

    /**
     * Throws if the manager has no profile yet; the values below keep whatever was read at
     * construction.
     */
    private val educationAndCareer = accountManager.profile!!.educationAndCareer

    val levelOfEducation = educationAndCareer?.levelOfEducation
    val timeInWork = educationAndCareer?.timeInWork
    val levelOfAffluence = educationAndCareer?.levelOfAffluence
    val workSector = educationAndCareer?.workSector
    val retirement = educationAndCareer?.retirement
    val jobTitle = educationAndCareer?.jobTitle

    fun saveEducation(data: EducationData) {
        // The section's constructor takes a different order from EducationData, so the arguments
        // are passed by position: level, sector, occupation, time, retirement, affluence.
        val section = EducationAndCareerSection(
                data.educationLevel,
                data.workSector,
                data.occupation,
                data.timeAtWork,
                data.retirementOptions,
                data.affluence
        )
        val profile = accountManager.profile!!
        profile.educationAndCareer = section

        // Assigning the profile back, rather than only mutating it, sends it through the manager's
        // profile setter.
        accountManager.profile = profile
    }
}

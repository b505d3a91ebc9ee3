/*
 * Reads the current profile once, exposing its birth date, gender and about fields as plain
 * values, and writes edited details back through ProfileManager. Construction requires a profile
 * to exist, since getProfile() is asserted non-null.
 */
package com.cynoza.soulmates.app.you.info.details

import androidx.lifecycle.ViewModel
import app.di.service.ProfileManager
import com.cynoza.soulmates.api.model.response.profile.processed.AboutSection
import com.cynoza.soulmates.api.model.response.profile.processed.Profile

class DetailsRepository(private val accountManager: ProfileManager) : ViewModel() {

    private val profile: Profile = accountManager.getProfile()!!
    private val about: AboutSection? = profile.about
    val birthDate = profile.birthDate
    val gender: String? = profile.gender

    val height: Int? = about?.height
    val hairColor: String? = about?.hair
    val eyeColor: String? = about?.eyes
    val bodyType: String? = about?.bodyType

    val starSign: String? = about?.starSign
    val relationshipStatus: String? = about?.relationshipStatus
    val relationshipSought: ArrayList<String>? = about?.relationshipSought
    val haveChildren: String? = about?.haveChildren
    val wantChildren: String? = about?.wantChildren

    /**
     * Builds a fresh AboutSection from the edited fields and carries over lookingFor, minAge,
     * maxAge and location from the snapshot taken at construction, so those fields keep the values
     * they had when this repository was created.
     */
    fun saveDetails(detailsData: DetailsData) {
        val aboutSection = AboutSection(
            height = detailsData.height,
            hair = detailsData.hairColor,
            eyes = detailsData.eyeColor,
            bodyType = detailsData.bodyType,
            relationshipStatus = detailsData.relationshipStatus,
            relationshipSought = detailsData.relationshipSought,
            haveChildren = detailsData.haveChildren,
            wantChildren = detailsData.wantChildren,
            starSign = detailsData.starSign,
            lookingFor = about?.lookingFor,
            minAge = about?.minAge,
            maxAge = about?.maxAge,
            location = about?.location)
        // The profile is fetched again here instead of reusing the field, then mutated and handed
        // back to setProfile.
        val account = accountManager.getProfile()!!
        account.birthDate = detailsData.dateOfBirth
        account.gender = detailsData.gender
        account.about = aboutSection
        accountManager.setProfile(account)
    }
}

/*
 * Links the stored profile to the personality screen. The init block copies the profile's
 * personality section into read-only fields once, and savePersonality builds a new section from a
 * PersonalityData and stores the whole profile through ProfileManager. The fields are a snapshot
 * and do not change after a save.
 */
package com.cynoza.soulmates.app.you.info.personality

import androidx.lifecycle.ViewModel
import app.di.service.ProfileManager
import com.cynoza.soulmates.api.model.response.profile.processed.PersonalitySection

class PersonalityRepository(private val accountManager: ProfileManager): ViewModel() {

    private val personalitySection: PersonalitySection?
    val senseOfHumour: String?
    val happyLife: String?
    val paceOfLife: String?
    val ruler: String?
    val party: String?
    val freeTime: String?
    val placeToLive: String?
    val partnerQualities: ArrayList<String>?

    init {
        // The profile must already be loaded when this is built, since !! throws on null; a null
        // personality section just leaves every field null.
        personalitySection = accountManager.profile!!.personality
        senseOfHumour = personalitySection?.senseOfHumour
        happyLife = personalitySection?.happyLife
        paceOfLife = personalitySection?.paceOfLife
        ruler = personalitySection?.ruler
        party = personalitySection?.party
        freeTime = personalitySection?.freeTime
        placeToLive = personalitySection?.placeToLive
        partnerQualities = personalitySection?.partnerQualities
    }

    fun savePersonality(data: PersonalityData) {
        val personalitySection = PersonalitySection(
                data.humourType,
                data.socialType,
                data.happiness,
                data.freeTime,
                data.paceOfLife,
                data.idealHome,
                data.ruler,
                data.partnerQualities
        )
        // The new section is set on the current profile object, and setProfile is then given that
        // same object.
        with(accountManager.profile!!) {
            personality = personalitySection
            accountManager.setProfile(this)
        }
    }

}

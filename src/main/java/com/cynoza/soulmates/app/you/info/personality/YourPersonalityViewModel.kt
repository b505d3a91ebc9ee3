/*
 * Holds the personality answers as observable fields seeded from the repository's snapshot, so
 * bound views refresh whenever the activity sets a field. personalityData packs the current
 * values, and savePersonality passes them to the repository.
 */
package com.cynoza.soulmates.app.you.info.personality

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class YourPersonalityViewModel(private val repository: PersonalityRepository): ViewModel() {

    val senseOfHumour     = ObservableField<String?>(repository.senseOfHumour)
    val happyLife         = ObservableField<String?>(repository.happyLife)
    val paceOfLife        = ObservableField<String?>(repository.paceOfLife)
    val ruler             = ObservableField<String?>(repository.ruler)
    val party             = ObservableField<String?>(repository.party)
    val freeTime          = ObservableField<String?>(repository.freeTime)
    val placeToLive       = ObservableField<String?>(repository.placeToLive)
    val partnerQualities  = ObservableField<ArrayList<String>?>(repository.partnerQualities)

    /**
     * Built fresh on each read and mapped by position: party becomes socialType and placeToLive
     * becomes idealHome.
     */
    val personalityData get() = PersonalityData(
            senseOfHumour.get(),
            happyLife.get(),
            paceOfLife.get(),
            ruler.get(),
            party.get(),
            freeTime.get(),
            placeToLive.get(),
            partnerQualities.get()
    )

    fun savePersonality(data: PersonalityData) {
        repository.savePersonality(data)
    }

}

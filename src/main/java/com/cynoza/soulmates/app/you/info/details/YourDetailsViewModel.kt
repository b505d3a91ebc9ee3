/*
 * Holds each editable detail as an ObservableField for data binding, seeded from the repository's
 * profile snapshot, and assembles the fields into a DetailsData for saving.
 */
package com.cynoza.soulmates.app.you.info.details

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class YourDetailsViewModel(private val repository: DetailsRepository) : ViewModel() {

    val birthDate = ObservableField(repository.birthDate)
    val gender = ObservableField(repository.gender)

    val height = ObservableField(repository.height)
    val hairColor = ObservableField(repository.hairColor)
    val eyeColor = ObservableField(repository.eyeColor)
    val bodyType = ObservableField(repository.bodyType)

    val starSign = ObservableField(repository.starSign)
    val relationshipStatus = ObservableField(repository.relationshipStatus)
    val relationshipSought = ObservableField(repository.relationshipSought)
    val haveChildren = ObservableField(repository.haveChildren)
    val wantChildren = ObservableField(repository.wantChildren)

    /**
     * Delegates to the repository, which writes to the stored profile.
     */
    fun saveDetails(data: DetailsData) {
        repository.saveDetails(data)
    }

    /**
     * Reads the current field values in the order of DetailsData's constructor. Gender must be
     * set, or the non-null assertion throws.
     */
    fun getDetailsData() = DetailsData(
        birthDate.get(),
        gender.get()!!,
        height.get(),
        hairColor.get(),
        eyeColor.get(),
        bodyType.get(),
        starSign.get(),
        relationshipStatus.get(),
        relationshipSought.get(),
        haveChildren.get(),
        wantChildren.get())
}

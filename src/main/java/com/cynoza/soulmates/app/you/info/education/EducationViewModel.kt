/*
 * Holds each education answer in an ObservableField seeded from the repository, so the bound
 * layout and the activity's selection results edit the same fields. educationData takes a snapshot
 * of the current values, and saveEducation passes such a snapshot to the repository.
 */
package com.cynoza.soulmates.app.you.info.education

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class EducationViewModel(private val repository: EducationRepository) : ViewModel() {

    val levelOfEducationField = ObservableField<String>(repository.levelOfEducation)
    val timeInWorkField = ObservableField<String>(repository.timeInWork)
    val levelOfAffluenceField = ObservableField<String>(repository.levelOfAffluence)
    val workSectorField = ObservableField<String>(repository.workSector)
    val retirementField = ObservableField<String>(repository.retirement)
    val jobTitleField = ObservableField<String>(repository.jobTitle)

    /**
     * A getter, so each read builds a new snapshot; jobTitleField becomes occupation.
     */
    val educationData get() = EducationData(
            levelOfEducationField.get(),
            timeInWorkField.get(),
            levelOfAffluenceField.get(),
            workSectorField.get(),
            retirementField.get(),
            jobTitleField.get()
    )

    fun saveEducation(data: EducationData) {
        repository.saveEducation(data)
    }
}

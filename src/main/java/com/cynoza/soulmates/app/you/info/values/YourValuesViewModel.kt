/*
 * Holds the three values as observable fields for data binding, seeded from the repository's
 * snapshot, and packs their current contents into ValuesData for saving.
 */
package com.cynoza.soulmates.app.you.info.values

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class YourValuesViewModel(private val repository: ValuesRepository) : ViewModel() {
    val religion = ObservableField<String>(repository.religion)
    val religionImportance = ObservableField<String>(repository.religionImportance)
    val politics = ObservableField<String>(repository.politics)

    fun saveValues(data: ValuesData) {
        repository.saveValues(data)
    }

    /**
     * Returns what is on screen now, including picker results not yet saved.
     */
    fun getValues(): ValuesData {
        return ValuesData(
            religion.get(),
            religionImportance.get(),
            politics.get())
    }
}

/*
 * Exposes the repository's four values as ObservableFields for data binding, seeded once at
 * construction. background snapshots their current contents into a BackgroundData, and
 * saveBackground passes straight through to the repository.
 */
package com.cynoza.soulmates.app.you.info.background

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class YourBackgroundViewModel(private val repository: BackgroundRepository) : ViewModel() {

    val birthCountry = ObservableField(repository.birthCountry)
    val firstLanguage = ObservableField(repository.firstLanguage)
    val ethnicity = ObservableField(repository.ethnicity)
    /**
     * The cast presents the field as holding a non-null list, even though its initial value and
     * later set values may be null.
     */
    @Suppress("UNCHECKED_CAST")
    val otherLanguages =
            ObservableField(repository.otherLanguages as ArrayList<String>?) as ObservableField<ArrayList<String>>

    val background
        get() = BackgroundData(
                birthCountry.get(),
                firstLanguage.get(),
                ethnicity.get(),
                otherLanguages.get())

    fun saveBackground(data: BackgroundData) {
        repository.saveBackground(data)
    }
}

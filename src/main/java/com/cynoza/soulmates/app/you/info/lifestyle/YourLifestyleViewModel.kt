/*
 * Holds the five lifestyle answers as observable fields seeded from the repository, so the layout
 * and the selection results share one state; getData snapshots them into a LifestyleData and
 * saveData hands it to the repository.
 */
package com.cynoza.soulmates.app.you.info.lifestyle

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class YourLifestyleViewModel(private val repository: LifestyleRepository) : ViewModel() {
    // ---------------------------------------------------------------------------------------------

    val dietField     = ObservableField<String?>(this.repository.diet)
    val drinkingField = ObservableField<String?>(this.repository.drinking)
    val foodsField    = ObservableField<ArrayList<String>?>(this.repository.foods)
    val smokingField  = ObservableField<String?>(this.repository.smoking)
    val cookingField  = ObservableField<String?>(this.repository.cooking)

    // ---------------------------------------------------------------------------------------------

    fun saveData(data: LifestyleData) {
        this.repository.saveData(data)
    }

    /**
     * Reads each field at call time, so the snapshot reflects the latest picks, and fields that
     * were never set stay null in the result.
     */
    fun getData() : LifestyleData = LifestyleData(
            diet     = this.dietField.get(),
            drinking = this.drinkingField.get(),
            foods    = this.foodsField.get(),
            smoking  = this.smokingField.get(),
            cooking  = this.cookingField.get()
    )
}

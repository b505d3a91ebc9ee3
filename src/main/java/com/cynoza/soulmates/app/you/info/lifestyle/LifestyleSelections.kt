/*
 * Bound to the lifestyle layout as its presenter; each method opens a selection screen for one
 * field through FragmentLauncher, passing the field's current value, which may be null. The
 * request codes in the companion are the ones YourLifestyleActivity matches in onActivityResult to
 * route each result to its field.
 */
package com.cynoza.soulmates.app.you.info.lifestyle

import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.selects.multi.startFoodsMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startCookingSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startDietSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startDrinkingSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startSmokingSelectActivityForResultWithSections

class LifestyleSelections(private val delegate: FragmentLauncher) {
    // ---------------------------------------------------------------------------------------------

    fun selectFoods(foodItems: ArrayList<String>?) {
        // Foods is the only multi-select field and takes the whole current list.
        this.delegate.startFoodsMultiSelectActivityForResult(foodItems)
    }

    fun selectCooking(cookingItem: String?) {
        this.delegate.startCookingSelectActivityForResult(cookingItem)
    }

    fun selectDiet(dietItem: String?) {
        this.delegate.startDietSelectActivityForResult(dietItem)
    }

    fun selectDrinking(drinkingItem: String?) {
        this.delegate.startDrinkingSelectActivityForResult(drinkingItem, true)
    }

    fun selectSmoking(smokingItem: String?) {
        this.delegate.startSmokingSelectActivityForResultWithSections(smokingItem)
    }

    // ---------------------------------------------------------------------------------------------

    companion object {
        // request codes of the selection screens
        const val SMOKING_SELECTION_REQUEST  = 1017
        /**
         * The codes have to stay distinct from each other and from any other request the activity
         * receives, or a result would be routed to the wrong field.
         */
        const val DRINKING_SELECTION_REQUEST = 1018
        const val DIET_SELECTION_REQUEST     = 1030
        const val COOKING_SELECTION_REQUEST  = 1031
        const val FOODS_SELECTION_REQUEST    = 1053
    }
}

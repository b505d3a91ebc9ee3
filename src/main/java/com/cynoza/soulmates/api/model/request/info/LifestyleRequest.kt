/*
 * Collects lifestyle answers for a profile request. Single choices go to the inherited put as
 * strings, while favourite foods go as one list.
 */
package com.cynoza.soulmates.api.model.request.info

import com.cynoza.soulmates.api.model.request.BaseProfileRequest

class LifestyleRequest : BaseProfileRequest() {

    companion object {
        private const val COOKING = "cooking"
        private const val DIET = "diet"
        private const val DRINKING = "alcohol"
        /**
         * This is the only batch key in this class, and setFavoriteFoods uses it for its list.
         */
        private const val FOODS = "foods-batch"
        private const val SMOKING = "smoke"
    }

    fun setCooking(value: String) {
        put(COOKING, value)
    }

    fun setDiet(value: String) {
        put(DIET, value)
    }

    /**
     * Drinking is filed under the alcohol key and smoking under the smoke key.
     */
    fun setDrinking(value: String) {
        put(DRINKING, value)
    }

    fun setFavoriteFoods(values: List<String>) {
        put(FOODS, values)
    }

    fun setSmoking(value: String) {
        put(SMOKING, value)
    }

}

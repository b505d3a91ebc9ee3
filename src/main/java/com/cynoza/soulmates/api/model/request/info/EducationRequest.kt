/*
 * Gathers the education and work fields of a profile request, passing each string unchanged to the
 * inherited put under a private key.
 */
package com.cynoza.soulmates.api.model.request.info

import com.cynoza.soulmates.api.model.request.BaseProfileRequest

class EducationRequest : BaseProfileRequest() {

    companion object {
        private const val AFFLUENCE = "income"
        private const val EDUCATION_LEVEL = "education"
        private const val OCCUPATION = "jobtitle"
        private const val RETIREMENT_OPTION = "retirement"
        private const val TIME_AT_WORK = "work-time"
        private const val WORK_SECTOR = "occupation"
    }

    /**
     * Affluence is filed under the income key.
     */
    fun setAffluence(value: String) {
        put(AFFLUENCE, value)
    }

    fun setEducationLevel(value: String) {
        put(EDUCATION_LEVEL, value)
    }

    /**
     * The key names cross over here: occupation goes under the jobtitle key, while setWorkSector
     * below uses the occupation key, so swapping the constants would misfile both values.
     */
    fun setOccupation(value: String) {
        put(OCCUPATION, value)
    }

    fun setRetirementOption(value: String) {
        put(RETIREMENT_OPTION, value)
    }

    fun setTimeAtWork(value: String) {
        put(TIME_AT_WORK, value)
    }

    fun setWorkSector(value: String) {
        put(WORK_SECTOR, value)
    }

}

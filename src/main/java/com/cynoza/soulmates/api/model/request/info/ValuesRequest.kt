/*
 * Holds the politics and religion answers for a profile request, each passed as an unchanged
 * string to the inherited put under its own private key.
 */
package com.cynoza.soulmates.api.model.request.info

import com.cynoza.soulmates.api.model.request.BaseProfileRequest

class ValuesRequest : BaseProfileRequest() {

    companion object {
        private const val POLITICS = "politics"
        private const val RELIGION = "religion"
    }

    fun setPolitics(value: String) {
        put(POLITICS, value)
    }

    fun setReligion(value: String) {
        put(RELIGION, value)
    }

}

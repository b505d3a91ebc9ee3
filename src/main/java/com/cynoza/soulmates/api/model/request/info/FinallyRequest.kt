/*
 * Holds the two closing answers, feelings and openness, and forwards each as a string to the
 * inherited put under its own private key.
 */
package com.cynoza.soulmates.api.model.request.info

import com.cynoza.soulmates.api.model.request.BaseProfileRequest

class FinallyRequest : BaseProfileRequest() {

    companion object {
        private const val FEELINGS = "feelings"
        private const val OPENNESS = "openness"
    }

    fun setFeelings(value: String) {
        put(FEELINGS, value)
    }

    fun setOpenness(value: String) {
        put(OPENNESS, value)
    }

}

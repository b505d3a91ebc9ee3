/*
 * Contract for profile sections, each reporting its validity through isValid.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

interface Section {
    companion object {
        val NULL = null
    }

    fun isValid(): Boolean
}

/*
 * A single profile field update, serialized as a field name and a string value.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class ProfileFieldRequest(
        @SerializedName("field")
        val field: String,
        @SerializedName("value")
        val value: String
) {
    companion object {
        /**
         * Builds the update with the field name fixed to "religionImportance", so callers pass
         * only the value.
         */
        fun religionImportance(value: String): ProfileFieldRequest {
            return ProfileFieldRequest("religionImportance", value)
        }
    }
}

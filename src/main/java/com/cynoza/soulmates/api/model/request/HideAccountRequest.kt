/*
 * Gson serializes this single flag as the "hidden" field of the JSON request body.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class HideAccountRequest(
    @SerializedName("hidden") private val hidden: Boolean
)

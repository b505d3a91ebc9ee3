/*
 * Three mailing booleans that Gson fills from the "mailings" key inside Permissions.
 */
package com.cynoza.soulmates.api.model.response.account

import com.google.gson.annotations.SerializedName

data class Mailings(
        @SerializedName("marketing") val marketing: Boolean,
        @SerializedName("matches") val matches: Boolean,
        @SerializedName("marketResearch") val marketResearch: Boolean
)

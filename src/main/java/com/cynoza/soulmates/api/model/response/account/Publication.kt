/*
 * Three publication booleans that Gson maps from the "publication" key inside Permissions, each
 * bound to its JSON key by SerializedName.
 */
package com.cynoza.soulmates.api.model.response.account

import com.google.gson.annotations.SerializedName

data class Publication(
        @SerializedName("showOnGuardianObserver") val showOnGuardianObserver: Boolean,
        @SerializedName("showInExtAdvertisements") val showInExtAdvertisements: Boolean,
        @SerializedName("printInNewspaper") val printInNewspaper: Boolean
)

/*
 * Gson model with one optional subscription string, left null when the key is absent.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class AffiliateWindow (
    @SerializedName("subscription") val subscription: String? = null
)

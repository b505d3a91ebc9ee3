/*
 * Request body holding an optional card token under the JSON key token.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class CardTokenRequest(@SerializedName("token") private val token: String? = null)

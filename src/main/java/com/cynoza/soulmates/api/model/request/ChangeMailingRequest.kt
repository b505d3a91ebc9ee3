/*
 * Request body of three mailing opt-in flags for matches, marketing and market research, each sent
 * as a JSON boolean.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class ChangeMailingRequest(@SerializedName("matches") private val matches: Boolean,
                                @SerializedName("marketing") private val marketing: Boolean,
                                @SerializedName("marketResearch") private val marketResearch: Boolean)

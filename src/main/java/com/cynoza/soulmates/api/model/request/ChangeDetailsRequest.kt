/*
 * Request body with first name, surname and mobile number; Gson serializes the private fields by
 * reflection.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class ChangeDetailsRequest(@SerializedName("firstName") private val firstName: String,
                                @SerializedName("surname") private val surname: String,
                                @SerializedName("mobile") private val mobile: String)

/*
 * Spoken languages as a nullable list, plus an optional first language, both read by Gson from
 * JSON.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Languages(
    @SerializedName("spoken") val spoken: ArrayList<String>? = null,
    @SerializedName("first") val first: String? = null
)

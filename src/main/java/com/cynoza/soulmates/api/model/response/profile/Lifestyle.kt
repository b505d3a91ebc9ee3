/*
 * Gson fills this profile lifestyle model from JSON: alcohol, smoke, cooking and diet are single
 * strings, foods is a list, and each defaults to null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Lifestyle(
    @SerializedName("alcohol") val alcohol: String? = null,
    @SerializedName("foods") val foods: ArrayList<String>? = null,
    @SerializedName("smoke") val smoke: String? = null,
    @SerializedName("cooking") val cooking: String? = null,
    @SerializedName("diet") val diet: String? = null
)

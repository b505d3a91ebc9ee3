/*
 * Gson model of background details: optional education, nationality and ethnicity strings plus a
 * nested Languages value, each null when absent.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Background (
    @SerializedName("education") val education: String? = null,
    @SerializedName("languages") val languages: Languages? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("ethnicity") val ethnicity: String? = null
)

/*
 * Gson model of a profile's personality answers, each a free-form string, plus a list of partner
 * qualities; every field defaults to null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Personality(
    @SerializedName("starsign") val starsign: String? = null,
    @SerializedName("freetime") val freetime: String? = null,
    @SerializedName("openness") val openness: String? = null,
    @SerializedName("humour") val humour: String? = null,
    @SerializedName("pace") val pace: String? = null,
    @SerializedName("happyLife") val happyLife: String? = null,
    @SerializedName("partnerqualities") val partnerQualities: ArrayList<String>? = null,
    @SerializedName("ruler") val ruler: String? = null,
    @SerializedName("feelings") val feelings: String? = null,
    @SerializedName("live") val live: String? = null,
    @SerializedName("party") val party: String? = null
)

/*
 * Gson maps the JSON "profile" object onto a RawProfile named profile.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.profile.RawProfile

data class ProfileResponse(

    @SerializedName("profile")
    val profile: RawProfile

)

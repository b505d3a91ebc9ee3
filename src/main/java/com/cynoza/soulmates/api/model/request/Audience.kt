/*
 * Wraps an audience type as its lowercase text under the JSON key audience.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

class Audience(audienceType: AudienceType) {
    @SerializedName("audience")
    val audience: String = audienceType.toString()
}

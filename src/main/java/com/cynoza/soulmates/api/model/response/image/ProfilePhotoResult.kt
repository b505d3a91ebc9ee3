/*
 * Wraps the profile picture object found under the JSON key "profile_picture".
 */
package com.cynoza.soulmates.api.model.response.image

import com.google.gson.annotations.SerializedName

data class ProfilePhotoResult(
        @SerializedName("profile_picture")
        val profilePhoto: ProfilePhoto
)

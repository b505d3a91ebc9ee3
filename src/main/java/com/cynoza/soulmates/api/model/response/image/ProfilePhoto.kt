/*
 * Reads a profile picture's moderation state and URLs from JSON, and exposes one display URL that
 * prefers the pending photo.
 */
package com.cynoza.soulmates.api.model.response.image

import com.google.gson.annotations.SerializedName

/**
 * For example, with no pending photo but a current one, profilePhotoUrl returns the current URL,
 * and with neither it returns null.
 */
data class ProfilePhoto(
        @SerializedName("profile_photo_awaiting_moderation")
        val waitingForModeration: Boolean,
        @SerializedName("pending_profile_photo_original")
        private val pendingProfilePhotoOriginal: String,
        @SerializedName("pending_profile_photo")
        private val pendingProfilePhoto: String?,
        @SerializedName("profile_photo")
        private val profilePhoto: String?
) {

    // A pending photo takes precedence over the current one
    val profilePhotoUrl: String?
        get() = pendingProfilePhoto ?: profilePhoto

}

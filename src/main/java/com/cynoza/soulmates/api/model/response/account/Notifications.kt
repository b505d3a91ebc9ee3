/*
 * Two notification booleans that Gson fills from the "notifications" key inside Permissions.
 */
package com.cynoza.soulmates.api.model.response.account

import com.google.gson.annotations.SerializedName

data class Notifications(
        @SerializedName("likeEmail") val likeEmail: Boolean,
        @SerializedName("newMessage") val newMessage: Boolean
)

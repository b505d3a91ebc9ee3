/*
 * Groups the mailings, publication and notifications objects, all non-null here, under the
 * "permissions" key that Account requires.
 */
package com.cynoza.soulmates.api.model.response.account

import com.google.gson.annotations.SerializedName

data class Permissions(
        @SerializedName("mailings") val mailings: Mailings,
        @SerializedName("publication") val publication: Publication,
        @SerializedName("notifications") val notifications: Notifications
)

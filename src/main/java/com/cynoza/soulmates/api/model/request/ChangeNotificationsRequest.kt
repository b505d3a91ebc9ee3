/*
 * Request body of notification toggles; Gson without serializeNulls leaves out any flag that is
 * null.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class ChangeNotificationsRequest(
        @SerializedName("like") private val like: Boolean? = null,
        @SerializedName("new-message") private val newMessage: Boolean? = null
)

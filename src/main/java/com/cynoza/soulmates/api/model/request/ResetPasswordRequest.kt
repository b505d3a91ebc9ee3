/*
 * Request body holding just the username, sent under the key "username".
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
        @SerializedName("username")
        private val username: String
)

/*
 * Request body carrying the new username under the JSON key username.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class ChangeUsernameRequest(@SerializedName("username") private val username: String)

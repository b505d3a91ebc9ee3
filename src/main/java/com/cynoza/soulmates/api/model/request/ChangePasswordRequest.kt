/*
 * Request body with the old password, the new password and its confirmation; only newPassword can
 * be read from Kotlin.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(@SerializedName("old_password") private val oldPassword: String,
                                 @SerializedName("new_password") val newPassword: String,
                                 @SerializedName("confirm_password") private val confirmationPassword: String)

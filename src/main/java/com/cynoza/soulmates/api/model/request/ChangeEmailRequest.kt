/*
 * Request body with the new email and its confirmation, sent as email and confirm_email.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(@SerializedName("email") private val email: String,
                              @SerializedName("confirm_email") private val confirmationEmail: String)

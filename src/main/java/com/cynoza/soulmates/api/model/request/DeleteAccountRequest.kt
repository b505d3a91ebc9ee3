/*
 * Request body for deleting an account, with a required explanation and optional additional
 * information.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(@SerializedName("explanation") private val explanation: String,
                                @SerializedName("additionalInfo") private val additionalInfo: String?) {
}

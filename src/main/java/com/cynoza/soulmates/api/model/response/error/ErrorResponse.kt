/*
 * Wraps the error entries a response carries under the JSON key "errors".
 */
package com.cynoza.soulmates.api.model.response.error

import com.google.gson.annotations.SerializedName

class ErrorResponse(
        @SerializedName("errors")
        val errors: List<Error>?
)

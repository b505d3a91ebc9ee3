/*
 * Carries the "session_id" string that Gson reads from a login reply.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(

    @SerializedName("session_id")
    val sessionId: String

)

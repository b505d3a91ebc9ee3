/*
 * Holds one device entry as Gson parses it: the JSON key "UDID" maps to the property uDID, and
 * each of the five fields is declared as a String.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class Device(

    @SerializedName("endpoint")
    val endpoint: String,

    @SerializedName("lastActive")
    val lastActive: String,

    @SerializedName("UDID")
    val uDID: String,

    @SerializedName("platform")
    val platform: String,

    @SerializedName("token")
    val token: String

)

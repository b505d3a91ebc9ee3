/*
 * Wraps the JSON "devices" array, with each element parsed as a Device.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class DevicesResponse(

    @SerializedName("devices")
    val devices: List<Device>

)

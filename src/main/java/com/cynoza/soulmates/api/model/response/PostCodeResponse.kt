/*
 * Gson reads the JSON "locations" array into postCodes, a list of PostCode.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class PostCodeResponse(

    @SerializedName("locations")
    val postCodes: List<PostCode>

)

/*
 * Holds one location entry with the "id" and "displayName" strings from the JSON.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class PostCode(

    @SerializedName("id")
    val id: String,

    @SerializedName("displayName")
    val displayName: String

)

/*
 * Extends the shared image model with an audience label, an identifier read from "_id" and an
 * approval flag.
 */
package com.cynoza.soulmates.api.model.response.image

import com.google.gson.annotations.SerializedName

class Image(
        url: String,
        urlLarge: String,
        @SerializedName("audience")
        val audience: String,
        @SerializedName("_id")
        val id: String,
        @SerializedName("approved")
        val approved: Boolean
) : UserImage(url, urlLarge)

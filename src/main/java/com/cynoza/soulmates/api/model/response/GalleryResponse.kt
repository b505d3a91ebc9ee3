/*
 * Gson reads the JSON "gallery" array into a list of Image entries.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.image.Image

data class GalleryResponse(

    @SerializedName("gallery")
    val gallery: List<Image>

)

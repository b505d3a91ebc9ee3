/*
 * Wraps the JSON "gallery" array, which Gson parses into a list of UserImage entries.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.image.UserImage

data class UserGalleryResponse (@SerializedName("gallery")
                                val gallery: List<UserImage>)

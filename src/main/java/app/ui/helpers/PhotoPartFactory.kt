/*
 * Builds the two multipart pieces of a photo upload from a file URI. The first is the file sent as
 * form field "photo" under its own file name. The second is the audience type sent as a plain-text
 * body.
 */
package app.ui.helpers

import com.cynoza.soulmates.api.model.request.AudienceType
import java.io.File
import java.net.URI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object PhotoPartFactory {
    fun createPhotoPart(
        uri: URI,
        audienceType: AudienceType = AudienceType.PUBLIC
    ): Pair<MultipartBody.Part, RequestBody> {
        // File(URI) throws IllegalArgumentException unless the URI is an absolute file URI.
        val file = File(uri)

        val mediaTypeImageAnyType = "image/*".toMediaTypeOrNull()

        val photoRequestBody = file.asRequestBody(mediaTypeImageAnyType)
        val photoPart = MultipartBody.Part.createFormData(
            "photo",
            file.name,
            photoRequestBody
        )
        // The audience body holds the text of audienceType.toString(), and PUBLIC is used when the
        // caller passes no audience type.
        val audienceBody = audienceType.toString().toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        return Pair(photoPart, audienceBody)
    }
}

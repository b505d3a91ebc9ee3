/*
 * Uploads images as multipart POSTs. The audience goes as a named part and the photo as a
 * MultipartBody.Part that carries its own headers, on a client ServiceFactory builds without
 * timeouts.
 */
package app.api2

import io.reactivex.Completable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MediaService {

    @Multipart
    @POST("profiles/me/profile-picture")
    fun uploadProfilePicture(@Part("audience") audience: RequestBody,
                             @Part photo: MultipartBody.Part): Completable

    @Multipart
    @POST("profiles/me/gallery")
    fun uploadGalleryPhoto(@Part("audience") audience: RequestBody,
                           @Part photo: MultipartBody.Part): Completable

}

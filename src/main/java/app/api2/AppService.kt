/*
 * Declares the endpoints Retrofit turns into calls against the base URL that ServiceFactory
 * supplies. Calls with a payload return a Single of the Response wrapper around a typed model, and
 * the rest return a Completable that only signals success or failure. Nothing is sent until the
 * returned Single or Completable is subscribed. Non-2xx replies surface as HttpException, which
 * the error handling and session refresh code inspect.
 */
package app.api2

import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.request.Audience
import com.cynoza.soulmates.api.model.request.BaseProfileRequest
import com.cynoza.soulmates.api.model.request.ChangeDetailsRequest
import com.cynoza.soulmates.api.model.request.ChangeEmailRequest
import com.cynoza.soulmates.api.model.request.ChangeMailingRequest
import com.cynoza.soulmates.api.model.request.ChangeNotificationsRequest
import com.cynoza.soulmates.api.model.request.ChangePasswordRequest
import com.cynoza.soulmates.api.model.request.ChangePublicationsRequest
import com.cynoza.soulmates.api.model.request.ChangeUsernameRequest
import com.cynoza.soulmates.api.model.request.DeleteAccountRequest
import com.cynoza.soulmates.api.model.request.HideAccountRequest
import com.cynoza.soulmates.api.model.request.LoginRequest
import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.request.RegisterRequest
import com.cynoza.soulmates.api.model.request.ResetPasswordRequest
import com.cynoza.soulmates.api.model.request.SendMessageRequest
import com.cynoza.soulmates.api.model.response.AccountResponse
import com.cynoza.soulmates.api.model.response.ActivityResponse
import com.cynoza.soulmates.api.model.response.ConversationResponse
import com.cynoza.soulmates.api.model.response.GalleryResponse
import com.cynoza.soulmates.api.model.response.LoginResponse
import com.cynoza.soulmates.api.model.response.MailboxResponse
import com.cynoza.soulmates.api.model.response.MatchesResponse
import com.cynoza.soulmates.api.model.response.ProfileResponse
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.SearchResponse
import com.cynoza.soulmates.api.model.response.SendMessageResponse
import com.cynoza.soulmates.api.model.response.StatusResponse
import com.cynoza.soulmates.api.model.response.UserGalleryResponse
import com.cynoza.soulmates.api.model.response.UsernameAlternativesResponse
import com.cynoza.soulmates.api.model.response.UsernameCheckResponse
import com.cynoza.soulmates.api.model.response.VisibleLocationResponse
import com.cynoza.soulmates.api.model.response.image.ProfilePhotoResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AppService {

    /**
     * Gson supplies no string converter here, so Retrofit fills {type} with the ActivityType
     * toString() result, URL-encoded.
     */
    @GET("activity/{type}")
    fun getActivity(@Path("type") activityType: ActivityType,
                    @Query("page") page: Int): Single<Response<ActivityResponse>>

    /**
     * Both login and register yield a LoginResponse; SessionRefresher reads result.sessionId from
     * the login reply to renew the session after a 401.
     */
    @POST("auth/login")
    fun login(@Body request: LoginRequest): Single<Response<LoginResponse>>

    @GET("profiles")
    fun searchProfiles(@QueryMap options: ProfileOptionsRequest): Single<Response<SearchResponse>>

    /**
     * The page number is sent as ?page=n, as in getActivity, getMailbox and getRecentlyJoined;
     * nothing here tracks which page comes next.
     */
    @GET("profiles/matching")
    fun getMatchingProfiles(@Query("page") page: Int): Single<Response<MatchesResponse>>

    @POST("profiles")
    fun register(@Body request: RegisterRequest): Single<Response<LoginResponse>>

    /**
     * A POST to profiles/me updates the own profile, whereas the POST to profiles in register
     * creates one and answers with a LoginResponse.
     */
    @POST("profiles/me")
    fun updateProfile(@Body request: BaseProfileRequest): Completable

    /**
     * Unlike most writes, sending a message returns a SendMessageResponse payload, so it is a
     * Single rather than a Completable.
     */
    @POST("mailbox")
    fun sendMessage(@Body request: SendMessageRequest): Single<Response<SendMessageResponse>>

    /**
     * Retrofit omits a query parameter only for a null value, so divider_id is left out when
     * dividerId is null.
     */
    @GET("mailbox/{id}")
    fun getConversation(@Path("id") id: String, @Query("page") page: Int,
                        @Query("divider_id") dividerId: String?,
                        @Query("latest_first") latestFirst: Boolean):
            Single<Response<ConversationResponse>>

    @POST("account/details")
    fun changeDetails(@Body request: ChangeDetailsRequest): Completable

    /**
     * Removes the picture at the same path that MediaService uploads to and getProfilePicture
     * reads.
     */
    @DELETE("profiles/me/profile-picture")
    fun deleteProfilePicture(): Completable

    @POST("account/email")
    fun changeEmail(@Body request: ChangeEmailRequest): Completable

    /**
     * Hide, block and like each pair a POST with a DELETE on the same path, so unhideProfile,
     * unblockProfile and unlikeProfile undo them by verb alone.
     */
    @POST("profiles/{profile_id}/hide")
    fun hideProfile(@Path("profile_id") id: String): Completable

    @POST("account/mailings")
    fun changeMailing(@Body request: ChangeMailingRequest): Completable

    @POST("account/notifications")
    fun changeNotifications(@Body request: ChangeNotificationsRequest): Completable

    @POST("account/password")
    fun changePassword(@Body request: ChangePasswordRequest): Completable

    @POST("account/publication")
    fun changePublications(@Body request: ChangePublicationsRequest): Completable

    @POST("account/username")
    fun changeUsername(@Body request: ChangeUsernameRequest): Completable

    @POST("account/delete")
    fun deleteAccount(@Body request: DeleteAccountRequest): Completable

    @POST("account/hidden")
    fun hideAccount(@Body request: HideAccountRequest): Completable

    @POST("account/password/reset")
    fun resetPassword(@Body request: ResetPasswordRequest): Completable

    @GET("mailbox")
    fun getMailbox(@Query("page") page: Int): Single<Response<MailboxResponse>>

    @POST("profiles/{profile_id}/block")
    fun blockProfile(@Path("profile_id") id: String): Completable

    /**
     * Deletes the conversation with this id, the same id that getConversation reads from.
     */
    @DELETE("mailbox/{id}")
    fun deleteConversation(@Path("id") id: String): Completable

    @GET("profiles/me/gallery")
    fun getGallery(): Single<Response<GalleryResponse>>

    /**
     * Gson serialises the audience as the JSON body, while the photo id fills the path.
     */
    @POST("profiles/me/gallery/{id}")
    fun updateGalleryAudience(@Path("id") id: String, @Body audience: Audience): Completable

    @GET("profiles/me/status")
    fun getStatus(): Single<Response<StatusResponse>>

    /**
     * checkUsername and checkUsernameAlternatives both send the candidate as ?username=,
     * URL-encoded by Retrofit.
     */
    @GET("username/check")
    fun checkUsername(@Query("username") username: String): Single<Response<UsernameCheckResponse>>

    @GET("username/alternatives")
    fun checkUsernameAlternatives(@Query("username") username: String):
            Single<Response<UsernameAlternativesResponse>>

    @GET("profiles/me")
    fun getOwnProfile(): Single<Response<ProfileResponse>>

    /**
     * Reads another profile's gallery by id, in contrast to getGallery for the own one.
     */
    @GET("profiles/{id}/gallery")
    fun getUserGallery(@Path("id") id: String): Single<Response<UserGalleryResponse>>

    @GET("profiles/{id}")
    fun getProfile(@Path("id") id: String): Single<Response<ProfileResponse>>

    @GET("account")
    fun getAccount(): Single<Response<AccountResponse>>

    @POST("auth/logout")
    fun logout(): Completable

    @GET("profiles/me/profile-picture")
    fun getProfilePicture(): Single<Response<ProfilePhotoResult>>

    /**
     * The query name is hyphenated as location-id, unlike the snake_case divider_id and
     * latest_first; it must stay exactly as written for the server to match it.
     */
    @GET("visible-locations")
    fun getVisibleLocation(@Query("location-id") locationId: String):
            Single<Response<VisibleLocationResponse>>

    /**
     * Deletes by the same id that updateGalleryAudience targets under profiles/me/gallery.
     */
    @DELETE("profiles/me/gallery/{id}")
    fun deleteGalleryPhoto(@Path("id") id: String): Completable

    @POST("profiles/{profile_id}/like")
    fun likeProfile(@Path("profile_id") id: String): Completable

    @DELETE("profiles/{profile_id}/block")
    fun unblockProfile(@Path("profile_id") id: String): Completable

    @DELETE("profiles/{profile_id}/like")
    fun unlikeProfile(@Path("profile_id") id: String): Completable

    @DELETE("profiles/{profile_id}/hide")
    fun unhideProfile(@Path("profile_id") id: String): Completable

}

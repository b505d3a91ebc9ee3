/*
 * Gives callers one Rx entry point for the app's remote calls, spread over three services:
 * appService for most account, profile and messaging calls, restService for a few other endpoints,
 * and multimediaService for photo uploads. Each method builds a Single or Completable from one
 * service call. It either returns that as is or wraps it in withSessionRetry or
 * completableWithSessionRetry, which send any error to sessionManager together with the original
 * source. Nothing runs until the caller subscribes. The repository keeps no state besides the
 * services and the session refresher it builds from appService and credentialsProvider.
 */
package app.api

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
import com.cynoza.soulmates.api.model.request.ProfileFieldRequest
import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.request.PurchaseRequest
import com.cynoza.soulmates.api.model.request.PushIdRequest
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
import com.cynoza.soulmates.api.model.response.RecentlyJoinedResult
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.SearchResponse
import com.cynoza.soulmates.api.model.response.SendMessageResponse
import com.cynoza.soulmates.api.model.response.StatusResponse
import com.cynoza.soulmates.api.model.response.UpdatesResponse
import com.cynoza.soulmates.api.model.response.UserGalleryResponse
import com.cynoza.soulmates.api.model.response.UsernameAlternativesResponse
import com.cynoza.soulmates.api.model.response.UsernameCheckResponse
import com.cynoza.soulmates.api.model.response.VisibleLocationResponse
import com.cynoza.soulmates.api.model.response.conversation.ConversationIdResponse
import com.cynoza.soulmates.api.model.response.image.ProfilePhotoResult
import com.cynoza.soulmates.api.model.response.location.LocationResponse
import com.cynoza.soulmates.api.model.response.payment.VerifyPurchaseResponse

import app.api2.AppService
import app.api2.MediaService
import app.api2.RestService
import app.session.CredentialsProvider
import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * credentialsProvider is not kept as a field; it is only handed to the session refresher below, so
 * the repository itself never reads credentials.
 */
class ApiRepository(private val appService: AppService,
                    private val restService: RestService,
                    private val multimediaService: MediaService,
                    credentialsProvider: CredentialsProvider) {
    /**
     * Built once per repository from the same appService the calls use, and shared by every method
     * that goes through withSessionRetry or completableWithSessionRetry; it is public, so callers
     * can reach this same instance.
     */
    val sessionManager = app.api.SessionRefresher(appService, credentialsProvider)

    // Profile photo endpoints
    fun getProfilePhotos(): Single<Response<ProfilePhotoResult>> {
        // Returned without session retry: any failure, including one after the session has lapsed,
        // goes straight to the subscriber.
        return this.appService.getProfilePicture()
    }

    fun deleteProfilePhoto(): Completable {
        return this.completableWithSessionRetry(this.appService.deleteProfilePicture())
    }

    fun uploadProfilePhoto(name: RequestBody, image: MultipartBody.Part): Completable {
        // Uploads go through multimediaService rather than appService and are not wrapped in
        // session retry, so their errors reach the caller unchanged.
        return this.multimediaService.uploadProfilePicture(name, image)
    }

    // Account endpoints

    fun getAccount(): Single<Response<AccountResponse>> {
        // The returned Single is cold, so nothing is sent until subscription; on error, this same
        // getAccount Single is handed to the session refresher.
        return this.withSessionRetry(this.appService.getAccount())
    }

    fun changeUsername(body: ChangeUsernameRequest): Completable {
        return this.completableWithSessionRetry(this.appService.changeUsername(body))
    }

    fun changePassword(body: ChangePasswordRequest): Completable {
        return this.completableWithSessionRetry(this.appService.changePassword(body))
    }

    fun changeEmail(body: ChangeEmailRequest): Completable {
        return this.completableWithSessionRetry(this.appService.changeEmail(body))
    }

    fun changeDetails(body: ChangeDetailsRequest): Completable {
        return this.completableWithSessionRetry(this.appService.changeDetails(body))
    }

    fun changePublications(body: ChangePublicationsRequest): Completable {
        return this.completableWithSessionRetry(this.appService.changePublications(body))
    }

    fun changeMailing(body: ChangeMailingRequest): Completable {
        return this.completableWithSessionRetry(this.appService.changeMailing(body))
    }

    fun changeNotifications(body: ChangeNotificationsRequest): Completable {
        return this.completableWithSessionRetry(this.appService.changeNotifications(body))
    }

    fun hideAccount(body: HideAccountRequest): Completable {
        return this.completableWithSessionRetry(this.appService.hideAccount(body))
    }

    fun deleteAccount(body: DeleteAccountRequest): Completable {
        return this.completableWithSessionRetry(this.appService.deleteAccount(body))
    }

    // Authorization endpoints

    fun login(loginRequest: LoginRequest): Single<Response<LoginResponse>> {
        // Login and the other pre-login calls below (getStatus, resetPassword and both username
        // checks) are passed through unchanged, so their failures never reach the session
        // refresher.
        return this.appService.login(loginRequest)
    }

    fun logout(): Completable {
        return this.completableWithSessionRetry(this.appService.logout())
    }

    fun register(body: RegisterRequest): Single<Response<LoginResponse>> {
        // Unlike login, registration is wrapped in session retry, so an error here is passed to
        // sessionManager along with the register Single.
        return this.withSessionRetry(this.appService.register(body))
    }

    fun getStatus(): Single<Response<StatusResponse>> {
        return this.appService.getStatus()
    }

    fun getStatusAuthorized(): Single<Response<StatusResponse>> {
        // Makes the same appService.getStatus call as getStatus; the only difference is that
        // errors are routed through the session refresher.
        return this.withSessionRetry(this.appService.getStatus())
    }

    fun resetPassword(body: ResetPasswordRequest): Completable {
        return this.appService.resetPassword(body)
    }

    fun checkUsername(username: String): Single<Response<UsernameCheckResponse>> {
        return this.appService.checkUsername(username)
    }

    fun checkUsernameAlternatives(username: String): Single<Response<UsernameAlternativesResponse>> {
        return this.appService.checkUsernameAlternatives(username)
    }

    // Conversation endpoints

    fun getMailbox(page: Int): Single<Response<MailboxResponse>> {
        return this.withSessionRetry(this.appService.getMailbox(page))
    }

    /**
     * filter defaults to null and reverse to true; both are forwarded as given to
     * appService.getConversation.
     */
    fun getConversation(id: String, page: Int, filter: String? = null, reverse: Boolean = true): Single<Response<ConversationResponse>> {
        return this.withSessionRetry(this.appService.getConversation(id, page, filter, reverse))
    }

    fun sendMessage(sendMessageRequest: SendMessageRequest): Single<Response<SendMessageResponse>> {
        return this.withSessionRetry(this.appService.sendMessage(sendMessageRequest))
    }

    fun deleteConversation(id: String): Completable {
        return this.completableWithSessionRetry(this.appService.deleteConversation(id))
    }

    fun getConversationId(memberId: String): Single<ConversationIdResponse> {
        // restService calls such as this one return their payload type directly rather than a
        // Response wrapper; withSessionRetry is generic, so it wraps either shape the same way.
        return this.withSessionRetry(this.restService.getActiveThread(memberId))
    }

    // Profile search endpoints

    fun searchProfiles(optionsRequest: ProfileOptionsRequest): Single<Response<SearchResponse>> {
        return this.withSessionRetry(this.appService.searchProfiles(optionsRequest))
    }

    fun getRecentlyJoined(page: Int): Single<RecentlyJoinedResult>  {
        return this.withSessionRetry(this.restService.getRecentlyJoined(page))
    }

    // Profile management endpoints

    fun getProfile(): Single<Response<ProfileResponse>> {
        // Fetches the user's own profile without session retry, unlike updateProfile below.
        return this.appService.getOwnProfile()
    }

    fun updateProfile(body: BaseProfileRequest): Completable {
        return this.completableWithSessionRetry(this.appService.updateProfile(body))
    }


    fun updateReligionImportance(value: String): Completable {
        // The field request is built by ProfileFieldRequest.religionImportance from the raw value
        // and sent to restService's field-update call, not to appService.updateProfile.
        val request = ProfileFieldRequest.religionImportance(value)
        return this.completableWithSessionRetry(this.restService.updateProfileFields(request))
    }

    fun getGalleries(): Single<Response<GalleryResponse>> {
        // Like getProfile, this gallery read is passed through without session retry, as are
        // getUserGallery and getProfileById below.
        return this.appService.getGallery()
    }

    fun uploadGalleryPhoto(name: RequestBody, image: MultipartBody.Part): Completable {
        return this.multimediaService.uploadGalleryPhoto(name, image)
    }

    fun deletePhoto(photoId: String): Completable {
        return this.completableWithSessionRetry(this.appService.deleteGalleryPhoto(photoId))
    }

    fun getLocations(countryCode: String, query: String): Single<LocationResponse> {
        // Location lookup by country code and query text goes through restService with no session
        // retry.
        return this.restService.lookupLocation(countryCode, query)
    }

    // Shortlist management endpoints

    fun getActivity(type: ActivityType, page: Int): Single<Response<ActivityResponse>> {
        return this.withSessionRetry(this.appService.getActivity(type, page))
    }

    fun getUserGallery(userId: String): Single<Response<UserGalleryResponse>> {
        return this.appService.getUserGallery(userId)
    }

    fun getMatches(page: Int): Single<Response<MatchesResponse>> {
        return this.withSessionRetry(this.appService.getMatchingProfiles(page))
    }

    fun blockProfile(profileId: String): Completable {
        return this.completableWithSessionRetry(this.appService.blockProfile(profileId))
    }

    fun unblockProfile(profileId: String): Completable {
        return this.completableWithSessionRetry(this.appService.unblockProfile(profileId))
    }

    fun hideProfile(profileId: String): Completable {
        return this.completableWithSessionRetry(this.appService.hideProfile(profileId))
    }

    fun unhideProfile(profileId: String): Completable {
        return this.completableWithSessionRetry(this.appService.unhideProfile(profileId))
    }

    fun likeProfile(profileId: String): Completable {
        return this.completableWithSessionRetry(this.appService.likeProfile(profileId))
    }

    fun unlikeProfile(profileId: String): Completable {
        return this.completableWithSessionRetry(this.appService.unlikeProfile(profileId))
    }

    fun getProfileById(id: String): Single<Response<ProfileResponse>> {
        return this.appService.getProfile(id)
    }

    fun getVisibleLocation(locationId: String): Single<Response<VisibleLocationResponse>> {
        return this.withSessionRetry(this.appService.getVisibleLocation(locationId))
    }

    fun changePhotoAudience(photoId: String, @retrofit2.http.Body audience: Audience): Completable {
        return this.completableWithSessionRetry(this.appService.updateGalleryAudience(photoId, audience))
    }

    // Newsfeed endpoints
    fun getUpdates(page: Int): Single<UpdatesResponse> {
        return this.withSessionRetry(this.restService.getNewsfeed(page))
    }

    // Push register endpoints

    fun registerPush(pushIdRequest: PushIdRequest): Completable {
        // Device registration and unregistration both go through restService with session retry;
        // unregisterPush sends only the push id string.
        return this.completableWithSessionRetry(this.restService.registerDevice(pushIdRequest))
    }

    fun unregisterPush(pushId: String): Completable {
        return this.completableWithSessionRetry(this.restService.unregisterDevice(pushId))
    }

    // Push receive endpoints

    fun clearActivity(activityType: ActivityType): Completable {
        // Resets the counter for a single ActivityType through restService; a failure is handed to
        // the session refresher.
        return this.completableWithSessionRetry(this.restService.resetActivityCounter(activityType))
    }

    // Google payments endpoints
    fun verifyPurchase(body: PurchaseRequest): Single<VerifyPurchaseResponse> {
        // The purchase check is wrapped in session retry, so a verify call that fails is handed to
        // sessionManager together with the original Single.
        return this.withSessionRetry(this.restService.verifyPurchase(body))
    }

    /**
     * Replaces a failed Single with whatever refreshAndRetrySingle returns for the original source
     * and the error; a success on the first try never touches sessionManager. For example, if
     * getMailbox(2) fails, that same getMailbox(2) Single and its Throwable are passed on, so if
     * the refresher subscribes again it repeats the page-2 request.
     */
    private fun <T> withSessionRetry(source: Single<T>): Single<T> {
        return source.onErrorResumeNext { sessionManager.refreshAndRetrySingle(source, it) }
    }

    /**
     * Completable counterpart of withSessionRetry, used by calls that return no body. The original
     * Completable and its error go to refreshAndRetryCompletable, and what that returns decides
     * whether the caller sees completion or an error.
     */
    private fun completableWithSessionRetry(source: Completable): Completable {
        return source.onErrorResumeNext { sessionManager.refreshAndRetryCompletable(source, it) }
    }
}

/*
 * Declares calls to a second API with a different base URL from AppService. Its client adds
 * AuthInterceptor instead of the session and basic-auth interceptors. Each Single yields the model
 * directly, with no Response wrapper around it.
 */
package app.api2

import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.request.ProfileFieldRequest
import com.cynoza.soulmates.api.model.request.PurchaseRequest
import com.cynoza.soulmates.api.model.request.PushIdRequest
import com.cynoza.soulmates.api.model.response.RecentlyJoinedResult
import com.cynoza.soulmates.api.model.response.UpdatesResponse
import com.cynoza.soulmates.api.model.response.conversation.ConversationIdResponse
import com.cynoza.soulmates.api.model.response.location.LocationResponse
import com.cynoza.soulmates.api.model.response.payment.VerifyPurchaseResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RestService {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, ignoring any path in the
     * base URL. The unslashed paths append to the base URL, which reaches the same address while
     * the base URL is only a host.
     */
    @POST("/soulmates-api/rest/devices")
    fun registerDevice(@Body request: PushIdRequest): Completable

    @retrofit2.http.DELETE("/soulmates-api/rest/devices/{id}")
    fun unregisterDevice(@Path("id") id: String): Completable

    @GET("soulmates-api/rest/newsfeed")
    fun getNewsfeed(@Query("page") page: Int): Single<UpdatesResponse>

    @GET("soulmates-api/rest/messages/{memberId}/activeThread")
    fun getActiveThread(@Path("memberId") memberId: String): Single<ConversationIdResponse>

    @POST("soulmates-api/rest/google-play/token")
    fun verifyPurchase(@Body request: PurchaseRequest): Single<VerifyPurchaseResponse>

    /**
     * Both values are URL-encoded into their own path segments, so free text such as a place name
     * with spaces can be passed as typed.
     */
    @GET("soulmates-api/rest/lookup/geo/{country}/{query}")
    fun lookupLocation(@Path("country") country: String, @Path("query") query: String):
            Single<LocationResponse>

    @POST("soulmates-api/rest/profiles/fields")
    fun updateProfileFields(@Body request: ProfileFieldRequest): Completable

    @POST("soulmates-api/rest/counter/reset/{activityType}")
    fun resetActivityCounter(@Path("activityType") type: ActivityType): Completable

    @GET("soulmates-api/rest/members/recently-joined-month")
    fun getRecentlyJoined(@Query("page") page: Int): Single<RecentlyJoinedResult>

}

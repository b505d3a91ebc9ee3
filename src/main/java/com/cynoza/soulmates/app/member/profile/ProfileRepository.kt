/*
 * Loads a member's profile and gallery together and turns them into the image list the profile
 * screen shows, locking the gallery when the viewer may not see it. loadProfile zips both requests
 * and sends failures through the session manager's refresh. It works on the IO scheduler and
 * reports to a ResultHandler on the main thread. The zip function caches the latest profile and
 * gallery here, and both image builders read that cache, so they depend on a prior successful
 * load.
 */
package com.cynoza.soulmates.app.member.profile

import android.util.Log
import app.api.ApiRepository
import app.api.ResultHandler
import app.api.handle
import app.di.service.ProfileManager
import app.analytics.events.ProfileTracker
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.response.ProfileResponse
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.UserGalleryResponse
import com.cynoza.soulmates.api.model.response.image.UserImage
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableSingleObserver

class ProfileRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider,
    private val accountManager: ProfileManager,
    val logger: ProfileTracker
) {

    private lateinit var profile: Profile
    private lateinit var gallery: List<UserImage>

    /**
     * Both checks use !! on accountManager.profile, so the signed-in profile must be present
     * whenever images are built.
     */
    private fun hasActiveSubscription() = accountManager.profile!!.activeSubscription
    private fun isOwnProfile(memberId: String) = accountManager.profile!!.id == memberId
    /**
     * An empty gallery always counts as viewable. Example: another member with three photos, seen
     * without a subscription, is locked, while the same member with no photos is not.
     */
    private fun canViewGallery(memberId: String) = gallery.isEmpty() || isOwnProfile(memberId) || hasActiveSubscription()

    private fun mergeItems(): BiFunction<Response<UserGalleryResponse>, Profile, ProfileState.Success> {
        return BiFunction { galleryResponse: Response<UserGalleryResponse>, profile: Profile ->
            this.gallery = galleryResponse.result.gallery
            this.profile = profile
            ProfileState.Success(
                buildImages(
                    profile.id,
                    profile.profilePhotoUrl
                ), profile
            )
        }
    }

    fun buildImages(memberId: String, initialImage: String?): List<UserImage> {
        return if (canViewGallery(memberId)) {
            ArrayList<UserImage>().apply {
                add(UserImage(initialImage, initialImage))
                addAll(gallery)
            }
        } else {
            // The locked case always yields two entries, whatever the gallery size: the profile
            // photo and one placeholder built with false.
            ArrayList<UserImage>().apply {
                add(UserImage(initialImage, initialImage))
                add(UserImage(null, null, false))
            }
        }
    }

    fun getImagesWithProfilePhoto(memberId: String): ArrayList<UserImage> {
        // Only the list is copied; its UserImage objects are the cached ones, so setting enable
        // below changes the cache as well.
        val galleryPhotos = ArrayList(gallery)
        if(!canViewGallery(memberId)){
            galleryPhotos.forEach {
                it.enable = false
            }
        }
        val initialImage = profile.profilePhotoUrl
        galleryPhotos.add(0, UserImage(initialImage, initialImage))
        return galleryPhotos
    }
    fun loadProfile(
        memberId: String,
        callback: ResultHandler<ProfileState.Success>
    ): Disposable {
        val fetchGallerySingle = apiClient.getUserGallery(memberId)
        val fetchProfileSingle = apiClient.getProfileById(memberId).map { response: Response<ProfileResponse> ->
            ProfileMapper().toProfile(response)
        }
        // Single.zip emits only once both requests succeed and fails if either fails.
        // recoverFromError wraps the zipped Single, so a retry covers both requests.
        val observable =
            Single.zip(
                fetchGallerySingle, fetchProfileSingle, mergeItems()
            )
                .recoverFromError()
        val schedulingObservable =
            observable.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler())
        val subscriber = ProfileObserver(
            callback
        )
        schedulingObservable.subscribe(subscriber)
        // The observer is itself the returned Disposable, so disposing it drops a pending result
        // before it reaches the callback.
        return subscriber
    }

    class ProfileObserver(private val callback: ResultHandler<ProfileState.Success>) :
        DisposableSingleObserver<ProfileState.Success>() {
        override fun onSuccess(t: ProfileState.Success) = callback.onSuccess(t)

        override fun onError(e: Throwable) {
            Log.e(ProfileRepository::class.java.simpleName, "Failed", e)
            e.handle(callback)
        }
    }

    // On failure the API client logs in again and repeats this request
    private fun <T> Single<T>.recoverFromError(): Single<T> =
        onErrorResumeNext { apiClient.sessionManager.refreshAndRetrySingle(this, it) }
}

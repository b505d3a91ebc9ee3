/*
 * Holds the profile being viewed and reports load progress through state as ProfileState values.
 * loadProfile posts Loading, asks the repository, and the inner callback caches the profile and
 * maps the result to Success, Hidden, NetworkError or Failure. The social flag accessors read and
 * change that cached profile in place. Until a load succeeds, or when social is null, the setters
 * do nothing and the getters return false.
 */
package com.cynoza.soulmates.app.member.profile

import androidx.lifecycle.MutableLiveData
import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import java.io.IOException

class MemberProfileViewModel(
    private val repository: ProfileRepository
) : DisposableViewModel() {
    var profile: Profile? = null
    val state = MutableLiveData<ProfileState>()
    fun tracker() = repository.logger

    fun setHidden(isHidden: Boolean) {
        profile?.social?.hidden = isHidden
    }

    fun setLiked(isLiked: Boolean) {
        profile?.social?.favorited = isLiked
    }

    fun isHidden(): Boolean {
        return profile?.social?.hidden ?: false
    }

    fun isLiked(): Boolean {
        return profile?.social?.favorited ?: false
    }

    fun isBlocked(): Boolean {
        return profile?.social?.blocked ?: false
    }

    fun setBlocked(blocked: Boolean) {
        profile?.social?.blocked = blocked
    }
    inner class ProfileLoadCallback : ResultHandler<ProfileState.Success> {
        override fun onSuccess(data: ProfileState.Success) {
            profile = data.profile
            // A profile flagged hiddenByItself is reported as Hidden instead of Success, but it is
            // still cached first, so the flag accessors keep working.
            state.value = if (profile?.hiddenByItself == true) {
                ProfileState.Hidden
            } else {
               data
            }
        }

        override fun onIoError(exception: IOException) {
            state.value = ProfileState.NetworkError
        }

        override fun onApiErrors(errors: List<Error>) {
            // If the error list holds any error with code 601, the result is Hidden. Any other
            // list, including an empty one, gives Failure.
            state.value = errors.firstOrNull {
                it.code == 601
            }?.let {
                ProfileState.Hidden
            } ?: ProfileState.Failure
        }

        override fun onResponseError(response: retrofit2.Response<*>) {
            state.value = ProfileState.Failure
        }

        override fun onError(throwable: Throwable) {
            state.value = ProfileState.Failure
        }
    }

    fun loadProfile(memberId: String) {
        state.value = ProfileState.Loading
        val disposable = repository.loadProfile(
            memberId,
            ProfileLoadCallback()
        )
        addDisposable(disposable)
    }

    /**
     * Both go to the repository's cached lateinit gallery, so they need a successful loadProfile
     * first; otherwise the access throws UninitializedPropertyAccessException.
     */
    fun getImages(memberId: String, initialImage: String?) = repository.buildImages(memberId, initialImage)
    fun getGalleryImages(memberId: String) = repository.getImagesWithProfilePhoto(memberId)
}

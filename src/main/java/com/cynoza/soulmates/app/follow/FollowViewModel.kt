/*
 * Turns a follow or unfollow tap into a repository request and reports the outcome. A success
 * sends a `Success` event and records the new state in the shared `FollowStore`. A network failure
 * sends `NetworkError`, and every other failure sends `ApiError`. The follow map comes from the
 * shared store, so every instance observes the same data.
 */
package com.cynoza.soulmates.app.follow

import androidx.lifecycle.MutableLiveData
import app.api.AuthorizedApi
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import com.cynoza.soulmates.api.model.response.error.Error
import io.reactivex.disposables.Disposable
import java.io.IOException
import retrofit2.Response

class FollowViewModel(private val repository: FollowRepository) : DisposableViewModel() {

    private val store = FollowStore
    /**
     * This is the store's own LiveData, so changes made through any view model reach all
     * observers.
     */
    val states: MutableLiveData<HashMap<String, Boolean>> = store.states

    /**
     * Outcomes are one-shot events, so a toast or message is not shown again after a configuration
     * change.
     */
    val events = SingleLiveEvent<FollowState>()

    /**
     * The request's Disposable is registered so it can be cleared along with the view model.
     */
    fun toggleFollow(memberId: String, following: Boolean) =
        addDisposable(createToggleRequest(memberId, following))

    /**
     * The `following` argument is the current state, and the callback gets the target state. For
     * example, `toggleFollow("a", true)` sends unfollow with `ToggleCallback("a", false)`, which
     * then calls `markUnfollowed("a")`.
     */
    private fun createToggleRequest(memberId: String, following: Boolean): Disposable =
        if (following) repository.unfollow(memberId, ToggleCallback(memberId, false))
        else repository.follow(memberId, ToggleCallback(memberId, true))

    inner class ToggleCallback(private val profileId: String, private val following: Boolean)
        : AuthorizedApi {

        override fun onSuccess() {
            // The event is sent before the store is updated, so event observers run while the map
            // still holds the old value.
            events.setValue(FollowState.Success(profileId))
            if (following) store.markFollowed(profileId)
            else store.markUnfollowed(profileId)
        }

        override fun onIoError(exception: IOException) {
            events.setValue(FollowState.NetworkError)
        }

        // API errors, response errors and any other throwable are all reported as `ApiError`.
        override fun onApiErrors(errors: List<Error>) {
            events.setValue(FollowState.ApiError)
        }

        override fun onResponseError(response: Response<*>) {
            events.setValue(FollowState.ApiError)
        }

        override fun onError(throwable: Throwable) {
            events.setValue(FollowState.ApiError)
        }
    }
}

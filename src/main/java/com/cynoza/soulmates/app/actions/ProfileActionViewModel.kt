/*
 * Turns a follow or unfollow tap into a repository call and publishes the outcome once on status
 * as a FetchResult. ActionCallback maps success to SUCCESS and IO failures to NO_INTERNET, and
 * sends every other failure path to UNKNOWN_ERROR. Each returned Disposable is handed to
 * addToCompositeDisposable.
 */
package com.cynoza.soulmates.app.actions

import app.api.AuthorizedApi
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import app.viewmodel.state.FetchResult
import com.cynoza.soulmates.api.model.response.error.Error
import io.reactivex.disposables.Disposable
import java.io.IOException
import retrofit2.Response

class ProfileActionViewModel(
    private val repository: MemberActionRepository
) : DisposableViewModel() {

  val status =
    SingleLiveEvent<FetchResult>()

  fun onFollowRequested(memberId: String, isFavourite: Boolean) {
    val disposable = chooseAction(memberId, isFavourite)

    disposable.addToCompositeDisposable()
  }

  private fun chooseAction(profileId: String, isFavourite: Boolean): Disposable {
    // isFavourite is the current state, so true sends unfollowProfile and false sends
    // followProfile; e.g. onFollowRequested("42", true) unfollows profile 42.
    return if (isFavourite) {
      repository.unfollowProfile(profileId, ActionCallback())
    } else {
      repository.followProfile(profileId, ActionCallback())
    }
  }

  /**
   * It is an inner class so it can write to the enclosing status; setValue is the LiveData setter
   * that must run on the main thread.
   */
  inner class ActionCallback : AuthorizedApi {

    override fun onSuccess() {
      status.setValue(
          FetchResult.SUCCESS)
    }

    override fun onIoError(exception: IOException) {
      status.setValue(
          FetchResult.NO_INTERNET)
    }

    override fun onApiErrors(errors: List<Error>) {
      status.setValue(
          FetchResult.UNKNOWN_ERROR)
    }

    override fun onResponseError(response: Response<*>) {
      status.setValue(
          FetchResult.UNKNOWN_ERROR)
    }

    override fun onError(throwable: Throwable) {
      status.setValue(
          FetchResult.UNKNOWN_ERROR)
    }
  }
}

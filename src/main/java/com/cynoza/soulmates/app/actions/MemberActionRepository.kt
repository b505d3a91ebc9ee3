/*
 * Runs profile follow and unfollow requests as RxJava Completables and reports each outcome to an
 * AuthorizedApi callback. Both public methods pass one ApiRepository call to executeAndObserve.
 * That method subscribes a CallbackObserver and returns the observer itself, so the caller holds
 * the Disposable that cancels the request.
 */
package com.cynoza.soulmates.app.actions

import app.api.ApiRepository
import app.api.AuthorizedApi
import app.api.handle
import app.scheduling.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

class MemberActionRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider
) {

  fun followProfile(profileId: String, callback: AuthorizedApi): Disposable {
    return executeAndObserve(apiClient.hideProfile(profileId), callback)
  }

  fun unfollowProfile(profileId: String, callback: AuthorizedApi): Disposable {
    return executeAndObserve(apiClient.unhideProfile(profileId), callback)
  }

  private fun executeAndObserve(completable: Completable, callback: AuthorizedApi): Disposable {
    // subscribeOn puts the API call on the IO scheduler, and observeOn moves onComplete and
    // onError onto the main-thread scheduler before they reach the callback.
    val observable = completable
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(schedulers.mainThreadScheduler())

    val observer =
      CallbackObserver(callback)

    observable.subscribe(observer)

    return observer
  }

  class CallbackObserver(private val callback: AuthorizedApi) : DisposableCompletableObserver() {

    override fun onComplete() {
      callback.onSuccess()
    }

    override fun onError(e: Throwable) {
      // Error routing is left to the handle extension from app.api, which receives the same
      // callback that onComplete uses.
      e.handle(callback)
    }
  }
}

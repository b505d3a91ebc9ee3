/*
 * Holds the account screen state as LiveData of YourAccountViewState. loadAccount emits
 * LoadingState first, then turns the repository result into Success or an error state on the main
 * thread. updateSubscription patches the already loaded account in place. The repository's tracker
 * is exposed as logger.
 */
package com.cynoza.soulmates.app.you.account

import androidx.lifecycle.MutableLiveData
import app.api.rx.model.ApiResponse
import com.cynoza.soulmates.api.model.response.account.Account
import com.cynoza.soulmates.api.model.response.account.Subscription
import app.analytics.events.AccountSettingsTracker
import app.api.error.ApiError
import app.api.error.NoInternet
import app.viewmodel.DisposableViewModel

internal class YourAccountViewModel(private val repository: AccountRepository) : DisposableViewModel() {

    val state: MutableLiveData<YourAccountViewState> = MutableLiveData()
    val logger: AccountSettingsTracker = repository.logger

    fun loadAccount() {
        state.value = YourAccountViewState.LoadingState
        // The subscription is registered with addToCompositeDisposable so it can be disposed
        // together with the view model.
        repository.loadAccount {
            it.handleAccountResult()
        }.addToCompositeDisposable()
    }

    fun updateSubscription(subscription: Subscription) {
        val existingState = state.value
        // Only a loaded Success state is patched. In any other state, or before the first load,
        // the call is ignored.
        if (existingState != null && existingState is YourAccountViewState.Success) {
            existingState.account.subscription = subscription
            // Reassigning the same object makes LiveData notify observers of the mutated account.
            state.value = existingState
        }
    }

    private fun ApiResponse<Account>.handleAccountResult() {
        state.value = when (this) {
            is ApiResponse.Success<Account> -> YourAccountViewState.Success(data)
            is ApiResponse.Failure -> handleError(error)
        }

    }

    /**
     * NoInternet maps to ErrorState; every other error maps to EmptyState.
     */
    private fun handleError(error: ApiError) = when (error) {
        NoInternet -> YourAccountViewState.ErrorState
        else -> YourAccountViewState.EmptyState
    }

}

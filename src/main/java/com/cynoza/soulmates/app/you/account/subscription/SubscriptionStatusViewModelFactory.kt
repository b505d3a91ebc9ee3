/*
 * Builds the two view models the subscription status screen asks for, handing the tracker to
 * SubscriptionStatusViewModel and the account repository to YourAccountViewModel; any other class
 * throws IllegalStateException.
 */
package com.cynoza.soulmates.app.you.account.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.you.account.AccountRepository
import com.cynoza.soulmates.app.you.account.YourAccountViewModel
import app.analytics.events.AccountSubscriptionTracker

class SubscriptionStatusViewModelFactory(
        private val subscriptionStatusLogger: AccountSubscriptionTracker,
        private val accountRepository: AccountRepository
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Checks use isAssignableFrom in order, so a request for a supertype such as ViewModel
        // matches the first branch; YourAccountViewModel fails the first check and gets a new
        // instance from the second.
        return when {
            modelClass.isAssignableFrom(SubscriptionStatusViewModel::class.java) ->
                createSubscriptionStatusViewModel() as T
            modelClass.isAssignableFrom(YourAccountViewModel::class.java) ->
                createYourAccountViewModel() as T
            else -> throw IllegalStateException("Bad class")
        }
    }

    private fun createSubscriptionStatusViewModel(): SubscriptionStatusViewModel {
        return SubscriptionStatusViewModel(subscriptionStatusLogger)
    }

    private fun createYourAccountViewModel(): YourAccountViewModel {
        return YourAccountViewModel(accountRepository)
    }
}

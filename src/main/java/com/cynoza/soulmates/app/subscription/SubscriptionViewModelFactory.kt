/*
 * Lets ViewModelProvider build the two subscription view models, IntroSubscriptionProducts and
 * SubscriptionListViewModel, handing each the one shared repository. Any other requested class
 * fails with an IllegalStateException.
 */
package com.cynoza.soulmates.app.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.introduction.subscription.IntroSubscriptionProducts

class SubscriptionViewModelFactory(private val repository: SubscriptionRepository) : ViewModelProvider.Factory {
    /**
     * The unchecked cast to T holds because each branch returns an instance of a class that
     * modelClass is assignable from.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(IntroSubscriptionProducts::class.java) -> createIntroductionViewModel()
            modelClass.isAssignableFrom(SubscriptionListViewModel::class.java) -> createSubscriptionViewModel()
            else -> error("Wrong class")
        } as T
    }

    private fun createIntroductionViewModel() = IntroSubscriptionProducts(repository)

    private fun createSubscriptionViewModel() = SubscriptionListViewModel(repository)
}

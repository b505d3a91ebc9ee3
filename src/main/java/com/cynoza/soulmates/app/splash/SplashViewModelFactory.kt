/*
 * Creates the splash, profile and subscription view models from repositories supplied by
 * SplashFactoryProvider. Each create call builds a new instance, and ViewModelProviders keeps one
 * instance per owner.
 */
package com.cynoza.soulmates.app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.subscription.SubscriptionRepository
import com.cynoza.soulmates.app.subscription.SubscriptionListViewModel as SubscriptionViewModel
import app.injection.factory.ProfileRepository
import app.injection.factory.ProfileViewModel as YourProfileViewModel

class SplashViewModelFactory(
    private val splashRepository: SplashRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T =
        when {
                clazz.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(splashRepository)
                clazz.isAssignableFrom(YourProfileViewModel::class.java) -> createProfileViewModel()
                clazz.isAssignableFrom(SubscriptionViewModel::class.java) -> createSubscriptionViewModel()
                else -> throw IllegalStateException("Wrong type")
            } as T

    private fun createSubscriptionViewModel() = SubscriptionViewModel(subscriptionRepository)

    private fun createProfileViewModel() = YourProfileViewModel(profileRepository)
}

/*
 * Dagger module that builds the logout view model factory, wiring a LogoutRepository to a new
 * RxSchedulers and to the injected API client, preferences and profile manager.
 */
package com.cynoza.soulmates.app.logout

import app.api.ApiRepository
import app.di.service.ProfileManager
import app.prefs.AppPrefs
import app.scheduling.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
class LogoutModule {

    @Provides
    fun provideLogoutFactory(
        apiClient: ApiRepository,
        sharedPrefs: AppPrefs,
        accountManager: ProfileManager
    ): LogoutViewModelFactory {
        val subscribeScheduler = RxSchedulers()
        val repo = LogoutRepository(apiClient, subscribeScheduler, sharedPrefs, accountManager)
        return LogoutViewModelFactory(repo)
    }
}

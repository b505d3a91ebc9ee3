/*
 * Dagger module that builds the ViewModelFactory from the injected ApiRepository. Each provision
 * creates a new ResetPasswordRepository with fresh RxSchedulers.
 */
package com.cynoza.soulmates.app.resetpassword

import app.api.ApiRepository
import app.scheduling.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
class ResetPasswordModule {

    @Provides
    fun provideFactory(apiClient: ApiRepository): ViewModelFactory {
        val repository = ResetPasswordRepository(
                apiClient,
                RxSchedulers())
        return ViewModelFactory(repository)
    }
}

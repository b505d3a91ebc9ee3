/*
 * Provides the JSON, scheduling, credential and network objects. Gson and CredentialsProvider feed
 * ServiceFactory, and that factory's services are then handed out either wrapped in ApiRepository
 * or on their own.
 */
package app.injection

import app.api.ApiRepository
import app.api2.FeedbackFormService
import app.api2.ServiceFactory
import app.prefs.CredentialsPrefs
import app.prefs.UserPrefs
import app.scheduling.RxSchedulers
import app.scheduling.SchedulerProvider
import app.session.CredentialsProvider
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides fun provideGson(): Gson {
        return com.cynoza.soulmates.api.json.GsonFactory.createGson()
    }

    @Provides fun provideJsonParser(): SchedulerProvider {
        return RxSchedulers()
    }

    @Provides fun provideCredentialsProvider(credentialsSharedPrefs: CredentialsPrefs,
                                             authorizationSharedPrefs: UserPrefs): CredentialsProvider {
        // The provider reads the session ID from both prefs stores, trying the credentials store
        // first.
        return CredentialsProvider(credentialsSharedPrefs, authorizationSharedPrefs)
    }

    @Provides fun provideCommunication(gson: Gson,
                                       credentialsProvider: CredentialsProvider): ServiceFactory {
        // This binding is unscoped, so each injection builds a new ServiceFactory; ApiRepository
        // and the form service can therefore come from different factories.
        return ServiceFactory(gson, credentialsProvider)
    }

    @Provides fun provideApiClient(communication: ServiceFactory, credentialsProvider: CredentialsProvider): ApiRepository {
        return ApiRepository(
            appService = communication.appService,
            restService = communication.restService,
            multimediaService = communication.mediaService,
            credentialsProvider = credentialsProvider)
    }

    @Provides fun provideRequestFactory(communication: ServiceFactory): FeedbackFormService {
        return communication.formService
    }
}

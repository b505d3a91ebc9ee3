/*
 * Wires the profile screen by hand. A ProfileProvider handles network and storage access, a
 * ProfileRepository wraps it to add threading and badges, and the factory hands that repository to
 * each ProfileViewModel. The same ProfileManager goes to both provider and repository, so the
 * profile the provider saves is the one isLoggedIn later reads.
 */
package app.injection.factory

import app.analytics.AnalyticsManager
import app.api.ApiRepository
import app.di.mapping.BadgeCounter
import app.di.service.ProfileManager
import app.scheduling.RxSchedulers
import app.session.CredentialsProvider

class ProfileModule {

    fun provideProfileViewModelFactory(
            apiClient: ApiRepository,
            credentialsProvider: CredentialsProvider,
            accountManager: ProfileManager,
            badgesManager: BadgeCounter,
            statsManager: AnalyticsManager): ProfileViewModelFactory {

        val profileProvider = ProfileProvider(apiClient, accountManager, credentialsProvider, statsManager)
        // A new RxSchedulers is built on every call; the repository uses it to run loads on the IO
        // scheduler and deliver results on the main thread.
        val schedulers = RxSchedulers()
        val repository = ProfileRepository(profileProvider, accountManager, badgesManager, schedulers)
        return ProfileViewModelFactory(repository)
    }

}

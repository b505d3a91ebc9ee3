package app.di.service

import app.prefs.UserPrefs
import app.session.CredentialsProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ProfileManagerFactory {

    /**
     * ProfileManager holds state, so the component must keep the one instance it makes.
     */
    @Provides @Singleton fun createProfileManager(userPrefs: UserPrefs, credentialsProvider: CredentialsProvider): ProfileManager {
        return ProfileManager(credentialsProvider)
    }
}

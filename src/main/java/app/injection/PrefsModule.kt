/*
 * Builds each prefs store from the application object; the bindings are unscoped, so every
 * injection gets a new wrapper.
 */
package app.injection

import app.prefs.AppPrefs
import app.prefs.CredentialsPrefs
import app.prefs.PolicyPrefs
import app.prefs.UserPrefs
import com.cynoza.soulmates.app.SoulMatesApplication
import com.cynoza.soulmates.app.messages.conversation.MessageStore
import dagger.Module
import dagger.Provides

@Module
class PrefsModule {

    @Provides fun provideSharedPrefs(application: SoulMatesApplication): AppPrefs {
        return AppPrefs(application)
    }

    /**
     * UserPrefs and CredentialsPrefs together back CredentialsProvider in AppModule, which checks
     * the credentials store for a session ID first.
     */
    @Provides fun provideAuthorizationPrefs(application: SoulMatesApplication): UserPrefs {
        return UserPrefs(application)
    }

    @Provides fun provideCredentialsPrefs(application: SoulMatesApplication): CredentialsPrefs {
        return CredentialsPrefs(application)
    }

    @Provides fun provideConversationStore(application: SoulMatesApplication): MessageStore {
        return MessageStore(application)
    }

    /**
     * The AnalyticsTracker binding in AnalyticsModule consumes PolicyPrefs.
     */
    @Provides fun providePrivacyPolicyPrefs(application: SoulMatesApplication): PolicyPrefs {
        return PolicyPrefs(application)
    }
}

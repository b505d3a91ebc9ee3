/*
 * Wires up the analytics objects for Dagger. Each tracker comes from an AnalyticsManager. That
 * manager wraps an AnalyticsTracker built from the Google Analytics instance, the policy prefs and
 * custom dimensions derived from the profile manager. None of these bindings is scoped, so every
 * tracker injection runs the whole chain again: a new AnalyticsTracker, a new AnalyticsManager and
 * a fresh call to buildDimensions. The Firebase instance is bound here, but no other binding in
 * this module uses it.
 */
package app.injection

import app.analytics.AnalyticsManager
import app.analytics.CustomDimensionsFactory
import app.analytics.events.AccountSettingsTracker
import app.analytics.events.AccountSubscriptionTracker
import app.analytics.events.ActivityEvents
import app.analytics.events.EmailChangeTracker
import app.analytics.events.ExploreTracker
import app.analytics.events.FindOptionsTracker
import app.analytics.events.InAppUpdateTracker
import app.analytics.events.MoreTracker
import app.analytics.events.OnboardingTracker
import app.analytics.events.PasswordChangeTracker
import app.analytics.events.ProfileTracker
import app.analytics.events.PushNotificationTracker
import app.analytics.events.RateTracker
import app.analytics.events.SignInTracker
import app.di.service.ProfileManager
import app.prefs.PolicyPrefs
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynoza.soulmates.app.SoulMatesApplication
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    @Provides fun provideFirebaseAnalytics(application: SoulMatesApplication): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    @Provides fun provideGoogleAnalytics(application: SoulMatesApplication): GoogleAnalytics {
        return GoogleAnalytics.getInstance(application)
    }

    /**
     * Tracker bindings one to fourteen differ only in return type, and each delegates to the
     * matching AnalyticsManager accessor. Dagger matches on the return type, not the numbered
     * method name, so adding a tracker means adding an accessor on the manager and one such method
     * here.
     */
    @Provides fun provideTrackerOne(statsManager: AnalyticsManager): FindOptionsTracker {
        return statsManager.findOptionsTracker()
    }

    @Provides fun provideTrackerTwo(statsManager: AnalyticsManager): InAppUpdateTracker {
        return statsManager.inAppUpdateTracker()
    }

    @Provides fun provideTrackerThree(statsManager: AnalyticsManager): SignInTracker {
        return statsManager.signInTracker()
    }

    @Provides fun provideTrackerFour(statsManager: AnalyticsManager): PushNotificationTracker {
        return statsManager.pushNotificationTracker()
    }

    @Provides fun provideTrackerFive(statsManager: AnalyticsManager): OnboardingTracker {
        return statsManager.onboardingTracker()
    }

    @Provides fun provideTrackerSix(statsManager: AnalyticsManager): ProfileTracker {
        return statsManager.profileTracker()
    }

    @Provides fun provideTrackerSeven(statsManager: AnalyticsManager): RateTracker {
        return statsManager.rateTracker()
    }

    @Provides fun provideTrackerEight(statsManager: AnalyticsManager): AccountSubscriptionTracker {
        return statsManager.accountSubscriptionTracker()
    }

    @Provides fun provideTrackerNine(statsManager: AnalyticsManager): MoreTracker {
        return statsManager.moreTracker()
    }

    @Provides fun provideTrackerTen(statsManager: AnalyticsManager): AccountSettingsTracker {
        return statsManager.accountSettingsTracker()
    }

    @Provides fun provideTrackerEleven(statsManager: AnalyticsManager): EmailChangeTracker {
        return statsManager.emailChangeTracker()
    }

    @Provides fun provideTrackerTwelve(statsManager: AnalyticsManager): PasswordChangeTracker {
        return statsManager.passwordChangeTracker()
    }

    @Provides fun provideGoogleAnalyticsManager(googleAnalytics: GoogleAnalytics, privacyPolicySharedPrefs: PolicyPrefs,
                      accountManager: ProfileManager): app.analytics.AnalyticsTracker {
        // buildDimensions runs once for each AnalyticsTracker this binding creates, and its result
        // becomes that tracker's dimensions.
        val customDimensions = CustomDimensionsFactory().buildDimensions(accountManager)
        return app.analytics.AnalyticsTracker(googleAnalytics, privacyPolicySharedPrefs, customDimensions)
    }

    @Provides fun provideTrackerThirteen(statsManager: AnalyticsManager): ExploreTracker {
        return statsManager.exploreTracker()
    }

    /**
     * Every tracker binding above depends on this one; it wraps the AnalyticsTracker from the
     * binding above rather than building its own.
     */
    @Provides fun provideStatsManager(googleAnalyticsManager: app.analytics.AnalyticsTracker): AnalyticsManager {
        return AnalyticsManager(googleAnalyticsManager)
    }

    @Provides fun provideTrackerFourteen(statsManager: AnalyticsManager): ActivityEvents {
        return statsManager.activityEvents()
    }
}

/*
 * Builds screen-level event trackers on demand and keeps the custom dimensions that every hit
 * carries up to date. Each tracker wraps the single AnalyticsTracker passed in, so they all send
 * through it. Each accessor, whether a function or a property getter, constructs a new tracker
 * instance on every call. Calling updateCustomDimensions replaces the map that all later hits from
 * any of these trackers read. Hits already sent keep the values they went out with.
 */
package app.analytics

import app.analytics.events.AboutYouTracker
import app.analytics.events.AccountSettingsTracker
import app.analytics.events.AccountSubscriptionTracker
import app.analytics.events.ActivityEvents
import app.analytics.events.ConversationTracker
import app.analytics.events.EmailChangeTracker
import app.analytics.events.ExploreTracker
import app.analytics.events.FindOptionsTracker
import app.analytics.events.FindSimpleOptionsTracker
import app.analytics.events.InAppUpdateTracker
import app.analytics.events.LocationTracker
import app.analytics.events.MatchingOptionsTracker
import app.analytics.events.MessagesListTracker
import app.analytics.events.MoreTracker
import app.analytics.events.OnboardingTracker
import app.analytics.events.PasswordChangeTracker
import app.analytics.events.PhotoAnalyticsTracker
import app.analytics.events.ProfileTracker
import app.analytics.events.PushNotificationTracker
import app.analytics.events.RateTracker
import app.analytics.events.SignInTracker
import app.analytics.events.SignUpTracker
import app.analytics.events.SubscriptionTracker
import app.analytics.events.WhatsNewTracker
import app.di.service.ProfileManager

/**
 * Hands out the screen trackers, all sending through the one AnalyticsTracker.
 */
class AnalyticsManager(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Rebuilds the map from the manager's current profile and assigns it to the shared tracker.
     * Every tracker handed out here, old or new, then sends the new values from its next hit on.
     * With no profile loaded the factory returns an empty map, so later hits carry no custom
     * dimensions.
     */
    fun updateCustomDimensions(accountManager: ProfileManager) {
        analyticsTracker.customDimensions = CustomDimensionsFactory().buildDimensions(accountManager)
    }

    /**
     * A property getter here works like the functions: each read builds a fresh AboutYouTracker.
     * The same holds for findSimpleOptionsTracker, locationTracker and messagesListTracker, so
     * store the result wherever one instance has to be reused.
     */
    val aboutYouTracker get() = AboutYouTracker(analyticsTracker)
    fun accountSettingsTracker() = AccountSettingsTracker(analyticsTracker)
    fun accountSubscriptionTracker() = AccountSubscriptionTracker(analyticsTracker)
    fun activityEvents() = ActivityEvents(analyticsTracker)
    fun conversationTracker() = ConversationTracker(analyticsTracker)
    fun emailChangeTracker() = EmailChangeTracker(analyticsTracker)
    fun exploreTracker() = ExploreTracker(analyticsTracker)
    fun findOptionsTracker() = FindOptionsTracker(analyticsTracker)
    val findSimpleOptionsTracker get() = FindSimpleOptionsTracker(analyticsTracker)
    fun inAppUpdateTracker() = InAppUpdateTracker(analyticsTracker)
    val locationTracker get() = LocationTracker(analyticsTracker)
    fun matchStats() = MatchingOptionsTracker(analyticsTracker)
    val messagesListTracker get() = MessagesListTracker(analyticsTracker)
    fun moreTracker() = MoreTracker(analyticsTracker)
    fun onboardingTracker() = OnboardingTracker(analyticsTracker)
    fun passwordChangeTracker() = PasswordChangeTracker(analyticsTracker)
    fun photoAnalyticsTracker() = PhotoAnalyticsTracker(analyticsTracker)
    fun profileTracker() = ProfileTracker(analyticsTracker)
    fun pushNotificationTracker() = PushNotificationTracker(analyticsTracker)
    fun rateTracker() = RateTracker(analyticsTracker)
    fun signInTracker() = SignInTracker(analyticsTracker)
    fun getSignUpTracker() = SignUpTracker(analyticsTracker)
    fun subscriptionTracker() = SubscriptionTracker(analyticsTracker)
    fun whatsNewTracker() = WhatsNewTracker(analyticsTracker)
}

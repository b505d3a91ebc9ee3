/*
 * Reports two subscription events from the account screen: an origin event with the three-part
 * label more.your account.subscription, and a navigation event under more.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class AccountSubscriptionTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logSubscriptionFromAccount() {
        log("origin", "subscription", joinPath("more", "your account", "subscription"))
    }

    fun logAccountSubscriptionNav() {
        log("navigation", "more", joinPath("your account", "subscription"))
    }
}

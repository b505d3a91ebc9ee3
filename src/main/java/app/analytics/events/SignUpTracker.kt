/*
 * Logs the sign-up screen view and a completed registration, each as an event with no label.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class SignUpTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logSignUpNavigation() {
        log("navigation", "sing_up")
    }

    fun logRegister() {
        log("appUser", "register")
    }
}

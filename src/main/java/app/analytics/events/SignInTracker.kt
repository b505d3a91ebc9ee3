/*
 * Logs the sign-in screen view and a forced sign-out. The forced sign-out is sent as action
 * sign_out with label forced.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class SignInTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logSignIn() {
        log("navigation", "sign_in")
    }

    fun logForcedSignOut() {
        log("action", "sign_out", "forced")
    }
}

/*
 * Logs the rating screen view and the chosen rating. The rating is sent as decimal text, so 4
 * becomes label 4.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class RateTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logRateNavigation() {
        log("navigation", "rate")
    }

    fun logRateAction(rating: Int) {
        log("action", "rate", rating.toString())
    }
}

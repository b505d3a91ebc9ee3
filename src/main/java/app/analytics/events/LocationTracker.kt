/*
 * Sends one navigation event, labelled your_location, when the location screen under more is
 * opened.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class LocationTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logYourLocation() {
        log("navigation", "more", "your_location")
    }
}

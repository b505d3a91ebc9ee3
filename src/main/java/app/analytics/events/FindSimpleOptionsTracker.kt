/*
 * Logs the simple find options screen. The age and location methods each send two navigation
 * events in a fixed order: age-min then age-max, and location-id then radius.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class FindSimpleOptionsTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    companion object

    /**
     * One call produces two events, so counts for age-min and age-max rise together.
     */
    fun logAgeRange() {
        logSimpleOption("age-min")
        logSimpleOption("age-max")
    }

    fun logGender() {
        logSimpleOption("gender")
    }

    fun logLocationRadius() {
        logSimpleOption("location-id")
        logSimpleOption("radius")
    }

    fun logSimpleOptionsNavigation() {
        log("navigation", "find_simple_options")
    }

    /**
     * Sends the key as the label under category navigation and action find_simple_options.
     */
    private fun logSimpleOption(option: String) {
        log("navigation", "find_simple_options", option)
    }
}

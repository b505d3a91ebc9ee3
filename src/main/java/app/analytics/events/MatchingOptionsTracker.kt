/*
 * Records which matching preference the user opens on the matches options screen. Each public
 * method passes a fixed matching- key to logMatchingOption, which sends it as the label under
 * category navigation and action matches_options. Weighting keys are sent as separate events
 * beside the value keys. logMatchingAgeRange calls two private methods, and logMatchingSubscribe
 * sends an action event and then a subscription origin event.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class MatchingOptionsTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    companion object

    /**
     * Private: the age bounds are reported only together, through logMatchingAgeRange.
     */
    private fun logMatchingAgeMax() {
        logMatchingOption("matching-age-max")
    }

    private fun logMatchingAgeMin() {
        logMatchingOption("matching-age-min")
    }

    fun logMatchingWeightingAge() {
        logMatchingOption("matching-weighting-age")
    }

    /**
     * Sends matching-age-min first and matching-age-max second.
     */
    fun logMatchingAgeRange() {
        logMatchingAgeMin()
        logMatchingAgeMax()
    }

    fun logMatchingCountry() {
        logMatchingOption("matching-location-country")
    }

    fun logMatchingDiet() {
        logMatchingOption("matching-diet")
    }

    fun logMatchingAlcohol() {
        logMatchingOption("matching-alcohol")
    }

    fun logMatchingWeightingEducation() {
        logMatchingOption("matching-weighting-education")
    }

    fun logMatchingEducation() {
        logMatchingOption("matching-education")
    }

    fun logMatchingGender() {
        logMatchingOption("matching-gender")
    }

    fun logMatchingWeightingChildren() {
        // The label is matching-weighting-have-children; it contains have-, which the method name
        // does not.
        logMatchingOption("matching-weighting-have-children")
    }

    fun logMatchingChildren() {
        logMatchingOption("matching-have-children")
    }

    fun logMatchingWeightingHeight() {
        logMatchingOption("matching-weighting-height")
    }

    fun logMatchingLocationId() {
        logMatchingOption("matching-location-id")
    }

    fun logMatchingWeightingLocation() {
        logMatchingOption("matching-weighting-location")
    }

    /**
     * Unlike the age bounds, the height bounds have public methods and are logged one at a time.
     */
    fun logMatchingHeightMax() {
        logMatchingOption("matching-height-max")
    }

    fun logMatchingHeightMin() {
        logMatchingOption("matching-height-min")
    }

    fun logMatchingSearchRadius() {
        logMatchingOption("matching-search-radius")
    }

    fun logMatchingRelationshipStatus() {
        logMatchingOption("matching-relationship-status")
    }

    fun logMatchingWeightingRelationship() {
        logMatchingOption("matching-weighting-relationship-status")
    }

    fun logMatchingSmoke() {
        logMatchingOption("matching-smoke")
    }

    fun logMatchingWeightingSmoke() {
        logMatchingOption("matching-weighting-smoke")
    }

    /**
     * The action event goes first, then the origin event with label matches_options.
     */
    fun logMatchingSubscribe() {
        log("action", "matches_options", "subscribe")
        log("origin", "subscription", "matches_options")
    }

    /**
     * Has no label, which is what distinguishes the screen view from option taps.
     */
    fun logMatchingNavigation() {
        log("navigation", "matches_options")
    }

    fun logMatchingWantChildren() {
        logMatchingOption("matching-want-children")
    }

    fun logMatchingWeightingWantChildren() {
        logMatchingOption("matching-weighting-want-children")
    }

    /**
     * For example, logMatchingSmoke sends navigation, matches_options and matching-smoke.
     */
    private fun logMatchingOption(option: String) {
        val category = "navigation"
        val screen = "matches_options"
        log(category, screen, option)
    }
}

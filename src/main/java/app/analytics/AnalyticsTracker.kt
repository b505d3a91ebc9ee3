/*
 * Turns event triples and product actions into Google Analytics event hits and sends them through
 * one tracker made from the given GoogleAnalytics. Each hit is stamped with the customDimensions
 * map current at send time. Collection is switched through the app opt-out flag, seeded from the
 * saved privacy choice at construction and changeable later through setAnalyticsEnabled.
 */
package app.analytics

import app.prefs.PolicyPrefs
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

/**
 * Sends the trackers' events to Google Analytics, each with the current custom dimensions.
 * Collection follows the member's privacy choice.
 */
class AnalyticsTracker(private val googleAnalytics: GoogleAnalytics,
                       privacyPolicySharedPrefs: PolicyPrefs,
                       var customDimensions: Map<Int, String>) {

    /**
     * The app's analytics property id is not in the code.
     */
    private val tracker = googleAnalytics.newTracker("")

    init {
        setAnalyticsEnabled(privacyPolicySharedPrefs.isGoogleAnalyticsEnabled())
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        googleAnalytics.appOptOut = !enabled
    }

    fun trackEvent(category: String, action: String?, label: String?) {
        send(HitBuilders.EventBuilder(category, action).setLabel(label))
    }

    fun trackNonInteractiveEvent(category: String, action: String?, label: String?) {
        send(HitBuilders.EventBuilder(category, action).setLabel(label).setNonInteraction(true))
    }

    fun trackProductAction(category: String, action: String?, product: Product, productAction: ProductAction) {
        send(HitBuilders.EventBuilder(category, action).addProduct(product).setProductAction(productAction))
    }

    private fun send(builder: HitBuilders.EventBuilder) {
        // The var is read at send time, so a map swapped in by
        // AnalyticsManager.updateCustomDimensions applies from the next hit on. With an empty map,
        // the hit goes out with no custom dimensions.
        customDimensions.forEach { (index, value) -> builder.setCustomDimension(index, value) }
        tracker.send(builder.build())
    }
}

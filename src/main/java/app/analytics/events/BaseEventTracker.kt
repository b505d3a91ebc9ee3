/*
 * Gives every tracker one AnalyticsTracker and thin helpers that forward category, action and
 * label to it as ordinary, non-interactive or ecommerce product events. joinPath builds dotted
 * labels from parts, so subclasses do not write separators themselves.
 */
package app.analytics.events

import android.text.TextUtils
import app.analytics.AnalyticsTracker

abstract class BaseEventTracker(googleAnalyticsManager: AnalyticsTracker) {

    private val analyticsManager: AnalyticsTracker

    init {
        this.analyticsManager = googleAnalyticsManager
    }

    protected fun sendEventNoInteraction(category: String, action: String, label: String?) {
        analyticsManager.trackNonInteractiveEvent(category, action, label)
    }

    /**
     * The label defaults to null, so a two-argument call sends only a category and an action.
     */
    protected fun log(category: String, action: String, label: String? = null) {
        analyticsManager.trackEvent(category, action, label)
    }

    protected fun sendProductEvent(
        category: String,
        action: String?,
        product: com.google.android.gms.analytics.ecommerce.Product,
        productAction: com.google.android.gms.analytics.ecommerce.ProductAction
    ) {
        analyticsManager.trackProductAction(category, action, product, productAction)
    }

    /**
     * Joins the parts with dots in the given order. For example, ("your account", "subscription")
     * yields your account.subscription.
     */
    protected fun joinPath(vararg texts: String): String {
        return TextUtils.join(".", texts)
    }
}

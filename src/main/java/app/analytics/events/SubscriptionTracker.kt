/*
 * Logs subscription screen views, subscribe events and purchases. logPurchase turns a plan id into
 * an ecommerce Product and a purchase ProductAction, then hands both to sendProductEvent under
 * category ecommerce.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker
import com.cynoza.soulmates.app.subscription.model.SubscriptionPlans

class SubscriptionTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    companion object

    fun logUserSubscribe() {
        log("user", "subscribe")
    }

    fun logSubscribeNavigation() {
        log("navigation", "subscribe")
    }

    /**
     * Precondition: id must be a key in SubscriptionPlans.prices, or the !! throws before any
     * event is sent. The plan's first part becomes the product name, and its second part is
     * converted to a Double price.
     */
    fun logPurchase(id: String) {
        val plan = SubscriptionPlans.prices[id]
        val name = plan!!.first
        val price = plan.second.toDouble()
        val product = com.google.android.gms.analytics.ecommerce.Product()
        product.setId(id)
        product.setName(name)
        product.setCategory("Google Play Subscriptions")
        // For a price of 10.0, the product price is 7.0, while the transaction revenue set below
        // stays 10.0.
        product.setPrice(0.7 * price)
        product.setQuantity(1)
        val productAction = com.google.android.gms.analytics.ecommerce.ProductAction("purchase")
        // The plan id is also used as the transaction id, so purchases of the same plan share one
        // transaction id.
        productAction.setTransactionId(id)
        productAction.setTransactionAffiliation("Google Play Subscription")
        productAction.setTransactionRevenue(price)
        sendProductEvent("ecommerce", "purchase", product, productAction)
    }
}

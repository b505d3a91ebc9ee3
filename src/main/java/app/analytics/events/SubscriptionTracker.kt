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

    fun logPurchase(id: String) {
        // id must be a key in SubscriptionPlans.prices, or the !! throws NullPointerException.
        val plan = SubscriptionPlans.prices[id]
        val name = plan!!.first
        val price = plan.second.toDouble()
        val product = com.google.android.gms.analytics.k.a()
        product.b(id)
        product.c(name)
        product.a("Google Play Subscriptions")
        // The product gets 0.7 of the plan price and the action the full price. A plan priced 10
        // gives 7.0 and 10.0.
        product.a(0.7 * price)
        product.a(1)
        val productAction = com.google.android.gms.analytics.k.b("purchase")
        productAction.b(id)
        productAction.a("Google Play Subscription")
        productAction.a(price)
        sendProductEvent("ecommerce", "purchase", product, productAction)
    }
}

/*
 * Singleton one-shot events for a purchase the user starts now; BillingViewModel sets them on
 * events when the billing flow launches, fails, or when the purchase's verification returns.
 */
package com.cynoza.soulmates.app.subscription.model

sealed class SubscriptionEvent {
    object Ready : SubscriptionEvent()
    object Launched : SubscriptionEvent()
    object Consumed : SubscriptionEvent()
    object Retrying : SubscriptionEvent()
    object Pending : SubscriptionEvent()
    object Timeout : SubscriptionEvent()
    object NetworkFailure : SubscriptionEvent()
    object ApiFailure : SubscriptionEvent()
    object Unauthorized : SubscriptionEvent()
    object UnknownFailure : SubscriptionEvent()
    object Cancelled : SubscriptionEvent()
    object Unavailable : SubscriptionEvent()
}

/*
 * Screen states for the product list; only Success carries rows to display, and the other three
 * carry no data.
 */
package com.cynoza.soulmates.app.subscription

import com.cynoza.soulmates.app.subscription.product.ProductRow

sealed class SubscriptionState {
    object Idle : SubscriptionState()
    object Loading : SubscriptionState()
    data class Success(val list: List<ProductRow>) : SubscriptionState()
    object Failure : SubscriptionState()
}

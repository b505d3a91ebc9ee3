/*
 * A billing view model for the introduction flow that shows the repository's products as
 * subscription items without filtering or reordering them.
 */
package com.cynoza.soulmates.app.introduction.subscription

import com.cynoza.soulmates.app.subscription.SubscriptionRepository
import com.cynoza.soulmates.app.subscription.product.ProductItem
import com.cynoza.soulmates.app.subscription.screen.BillingViewModel

class IntroSubscriptionProducts(repository: SubscriptionRepository) : BillingViewModel(repository) {
    // Passes the products through unchanged
    override fun toSubscriptionItems(products: List<ProductItem>) = products
}

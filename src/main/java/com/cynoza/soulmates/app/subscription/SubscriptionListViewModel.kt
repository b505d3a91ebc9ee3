/*
 * View model for the subscription list screen. It reuses BillingViewModel's billing logic and only
 * decides how product rows are framed for display.
 */
package com.cynoza.soulmates.app.subscription

import com.cynoza.soulmates.app.subscription.product.ProductDivider
import com.cynoza.soulmates.app.subscription.product.ProductFooter
import com.cynoza.soulmates.app.subscription.product.ProductHeader
import com.cynoza.soulmates.app.subscription.product.ProductItem
import com.cynoza.soulmates.app.subscription.product.ProductRow
import com.cynoza.soulmates.app.subscription.product.ProductSpacer
import com.cynoza.soulmates.app.subscription.screen.BillingViewModel

class SubscriptionListViewModel(repository: SubscriptionRepository) : BillingViewModel(repository) {
    /**
     * Frames the products in a fixed order: spacer, header, the products in their given order,
     * footer, divider. With no products the list still holds those four rows; with two products it
     * holds six.
     */
    override fun toSubscriptionItems(products: List<ProductItem>): ArrayList<ProductRow> {
        val list = arrayListOf<ProductRow>()
        list += ProductSpacer
        list += ProductHeader
        list.addAll(products)
        list += ProductFooter
        list += ProductDivider
        return list
    }
}

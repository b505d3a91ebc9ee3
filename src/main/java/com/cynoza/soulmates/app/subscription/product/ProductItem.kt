/*
 * One purchasable row: the billing SkuDetails plus the price and duration text shown for it.
 */
package com.cynoza.soulmates.app.subscription.product

import com.android.billingclient.api.SkuDetails

data class ProductItem(
    val skuDetails: SkuDetails,
    val price: String,
    val duration: String,
    val first: Boolean
) : ProductRow

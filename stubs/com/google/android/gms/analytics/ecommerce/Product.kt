// Plain stand-in for Google Analytics v4 ecommerce Product and ProductAction (play-services-analytics-impl is not served).
package com.google.android.gms.analytics.ecommerce

class Product {
    fun setId(id: String) = this
    fun setName(name: String) = this
    fun setCategory(category: String) = this
    fun setPrice(price: Double) = this
    fun setQuantity(quantity: Int) = this
}

class ProductAction(action: String) {
    fun setTransactionId(id: String) = this
    fun setTransactionAffiliation(affiliation: String) = this
    fun setTransactionRevenue(revenue: Double) = this
}

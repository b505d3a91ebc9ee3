// Plain stand-in for Google Analytics v4 (play-services-analytics-impl is not served): hits are built and dropped.
package com.google.android.gms.analytics

import android.content.Context
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

/**
 * Unlike Google Analytics, hits go nowhere: send drops every map, appOptOut is never read, and
 * getInstance gives a new object each call instead of one shared instance.
 */
class GoogleAnalytics private constructor() {

    var appOptOut = false

    fun newTracker(trackingId: String) = Tracker()

    companion object {
        @JvmStatic fun getInstance(context: Context) = GoogleAnalytics()
    }
}

class Tracker {
    fun send(params: Map<String, String>) {}
}

class HitBuilders {
    class EventBuilder(category: String, action: String?) {
        private val params = mutableMapOf("category" to category, "action" to action.orEmpty())

        fun setLabel(label: String?) = apply { params["label"] = label.orEmpty() }
        fun setNonInteraction(nonInteraction: Boolean) = apply { params["nonInteraction"] = nonInteraction.toString() }
        fun setCustomDimension(index: Int, dimension: String) = apply { params["cd$index"] = dimension }
        fun addProduct(product: Product) = this
        fun setProductAction(action: ProductAction) = this
        fun build(): Map<String, String> = params
    }
}

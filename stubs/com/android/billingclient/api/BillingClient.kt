// Plain stand-in for Google Play Billing (billing 3.x API, not served): always connected, answers unpaid; its
// products (price, description) come from products.csv beside this file.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.io.File

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    fun startConnection(listener: BillingClientStateListener) =
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    /** Lists every asked-for product, priced from products.csv (a product not in it has no price). */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), params.skus.map { products[it] ?: SkuDetails(it) })

    /** Nothing was ever bought. */
    fun queryPurchases(skuType: String) = Purchase.PurchasesResult(BillingResponseCode.OK, emptyList())

    /** The flow opens and the buyer leaves it: no purchase (response 1, user cancelled). */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener?.onPurchasesUpdated(BillingResult(1), null)
        return BillingResult(BillingResponseCode.OK)
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    object BillingResponseCode { const val OK = 0 }

    object SkuType { const val SUBS = "subs" }

    companion object {
        @JvmStatic fun newBuilder(context: Context) = Builder()

        /** Read from the project root or from a module folder beside stubs/; the server in stubs/ prices subscriptions from it. */
        @JvmStatic val products: Map<String, SkuDetails> by lazy {
            val file = File("stubs/com/android/billingclient/api/products.csv").takeIf { it.exists() }
                ?: File("../stubs/com/android/billingclient/api/products.csv")
            file.readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split(",") }
                .associate { (sku, price, micros, description) -> sku to SkuDetails(sku, price, description, micros.toLong()) }
        }
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: List<SkuDetails>)
}

class BillingResult(val responseCode: Int)

class SkuDetails(val sku: String, val price: String = "", val description: String = "", val priceAmountMicros: Long = 0L)

class SkuDetailsParams(val skus: List<String>) {
    class Builder {
        private var skus: List<String> = emptyList()
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = this
        fun build() = SkuDetailsParams(skus)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val skuDetails: SkuDetails?) {
    class Builder {
        private var skuDetails: SkuDetails? = null
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class Purchase(
    val orderId: String,
    val packageName: String,
    val sku: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val isAutoRenewing: Boolean
) {
    class PurchasesResult(val responseCode: Int, val purchasesList: List<Purchase>)
}

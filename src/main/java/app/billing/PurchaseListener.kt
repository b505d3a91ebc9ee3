/*
 * Receives each completed purchase, or the billing response code on failure.
 */
package app.billing

import com.android.billingclient.api.Purchase

interface PurchaseListener : BillingCallback {
    fun onPurchase(purchase: Purchase)
    fun onPurchaseError(error: Int)
}

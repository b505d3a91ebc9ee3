/*
 * Receives owned purchases from a query, or the failing response code.
 */
package app.billing

import com.android.billingclient.api.Purchase

interface PurchasesCallback : BillingCallback {
    fun onPurchasesLoaded(purchases: List<Purchase>)
    fun onPurchasesError(error: Int)
}

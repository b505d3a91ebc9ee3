/*
 * Receives SKU details for the configured list, or the failing response code.
 */
package app.billing

import com.android.billingclient.api.SkuDetails

interface SkuDetailsCallback : BillingCallback {
    fun onSkuDetails(skuDetailsList: List<SkuDetails>)
    fun onSkuDetailsError(error: Int)
}

package com.cynoza.soulmates.subscription

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Test-only: turns the billing stand-in into a paying buyer. Its purchase flow ends with a purchase of the chosen
 * product, with the token and purchase time set here. Needs `instrumentedPackages = ["com.android.billingclient.api"]`.
 */
@Implements(BillingClient::class)
class PaidBilling {
    @field:RealObject
    lateinit var client: BillingClient

    @Implementation
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchase = Purchase("order-$token", activity.packageName, params.skuDetails!!.sku, purchaseTime, token, true)
        ReflectionHelpers.getField<PurchasesUpdatedListener>(client, "listener")
            .onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), listOf(purchase))
        return BillingResult(BillingClient.BillingResponseCode.OK)
    }

    companion object {
        var token = "token-1"
        var purchaseTime = System.currentTimeMillis()
    }
}

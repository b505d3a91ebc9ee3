/*
 * Wraps a Play Billing client so that purchases, SKU detail lookups and purchase queries run only
 * once the client is connected. Each public call goes through runWhenConnected, which either runs
 * the action at once or first starts a connection. It runs the action only if setup reports OK and
 * sends any other setup code to the caller's BillingCallback. Purchase results arrive later
 * through PurchasesUpdateHandler and go to purchaseListener.
 */
package app.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

class BillingManager(context: Context, private val skuList: List<String>) {
    /**
     * The listener is set when the client is built, so every purchase update from any launched
     * flow arrives at PurchasesUpdateHandler.
     */
    private val billingClient =
            BillingClient.newBuilder(context)
                    .setListener(PurchasesUpdateHandler())
                    .enablePendingPurchases()
                    .build()
    /**
     * Cleared on disconnect; runWhenConnected reads it to choose between running the action now
     * and calling startConnection first.
     */
    private var connected = false
    /**
     * lateinit: reading it before it is assigned throws. purchase() reads it at once to pass as
     * the error callback, and purchase updates read it too.
     */
    lateinit var purchaseListener : PurchaseListener

    fun purchase(activity: Activity, skuDetails: SkuDetails) {
        runWhenConnected({ launchBillingFlow(activity, skuDetails) }, purchaseListener)
    }

    fun loadSkuDetails(listener: SkuDetailsCallback, skuType: String) {
        runWhenConnected({ querySkuDetails(listener, skuType) }, listener)
    }

    fun loadPurchases(listener: PurchasesCallback, skuType: String) {
        runWhenConnected({ queryPurchases(listener, skuType) }, listener)
    }

    private fun runWhenConnected(function: () -> Unit, callback: BillingCallback) {
        if (connected) function.invoke() else startConnection(function, callback)
    }

    private fun startConnection(function: () -> Unit, callback: BillingCallback) {
        billingClient.startConnection(object : BillingClientStateListener {
            // The deferred action runs only on OK; any other code goes to callback.onError, and
            // the action is dropped.
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) {
                    function.invoke()
                } else {
                    callback.onError(result.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                connected = false
            }
        })
    }

    private fun querySkuDetails(listener: SkuDetailsCallback, skuType: String) {
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList)
        params.setType(skuType)

        billingClient.querySkuDetailsAsync(params.build()) { result, skuDetailsList ->
            if (result.responseCode != 0) {
                listener.onSkuDetailsError(result.responseCode)
            } else {
                listener.onSkuDetails(skuDetailsList)
            }
        }
    }

    private fun queryPurchases(callback: PurchasesCallback, skuType: String) {
        // This query is synchronous, unlike querySkuDetails, so the callback fires before this
        // method returns.
        val subscriptionResult = billingClient.queryPurchases(skuType)
        val errorCode = subscriptionResult.responseCode

        if (errorCode == BillingResponseCode.OK) {
            callback.onPurchasesLoaded(subscriptionResult.purchasesList)
        } else {
            callback.onPurchasesError(errorCode)
        }
    }

    private fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        billingClient.launchBillingFlow(activity, flowParams)
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            purchaseListener.onPurchase(purchase)
        }
    }

    private fun notifyPurchaseError(code: Int) {
        purchaseListener.onPurchaseError(code)
    }

    private inner class PurchasesUpdateHandler : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
            // An OK result with a null list counts as an error and reports the OK code to
            // onPurchaseError; a cancelled flow reports its own non-OK code the same way.
            if (result.responseCode == BillingResponseCode.OK && purchases != null) {
                handlePurchases(purchases)
            } else {
                notifyPurchaseError(result.responseCode)
            }
        }
    }

}

/*
 * Base view model that turns billing callbacks from the repository into three observable streams:
 * state for the product list, events for a new purchase, and purchaseStates for restoring an owned
 * one. querySkuDetails registers a listener that sorts products by price, wraps them as
 * ProductItems and has the subclass build rows from them. queryPurchases registers a listener that
 * sends the first owned purchase to repository verification with a RestoreCallback. New purchases
 * arrive through a listener registered at construction and are verified with a PurchaseCallback.
 * Each verification request is added to the composite disposable.
 */
package com.cynoza.soulmates.app.subscription.screen

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.analytics.events.SubscriptionTracker
import app.billing.PurchaseListener
import app.billing.PurchasesCallback
import app.billing.SkuDetailsCallback
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.subscription.SubscriptionRepository
import com.cynoza.soulmates.app.subscription.SubscriptionState
import com.cynoza.soulmates.app.subscription.SubscriptionView
import com.cynoza.soulmates.app.subscription.model.PurchaseState
import com.cynoza.soulmates.app.subscription.model.SubscriptionEvent
import com.cynoza.soulmates.app.subscription.product.ProductItem
import com.cynoza.soulmates.app.subscription.product.ProductRow
import retrofit2.Response
import java.io.IOException

/**
 * Subclasses provide only toSubscriptionItems; all billing wiring and outcome mapping happen here.
 */
abstract class BillingViewModel(private val repository: SubscriptionRepository) : DisposableViewModel() {

    val analytics: SubscriptionTracker = repository.logger

    val state = MutableLiveData<SubscriptionState>()
    val events = SingleLiveEvent<SubscriptionEvent>()
    val purchaseStates = SingleLiveEvent<PurchaseState>()

    /**
     * A new instance is created on every querySkuDetails call and handed to the repository.
     */
    private inner class SkuDetailsListener : SkuDetailsCallback {

        override fun onSkuDetails(skuDetailsList: List<SkuDetails>) {
            // Ascending by priceAmountMicros, so 11990000 comes before 42990000; sortedWith is
            // stable, so equal prices keep their input order.
            val skuDetailsSorted = skuDetailsList.sortedWith(SkuPriceComparator())
            val skuItems = skuDetailsSorted.mapIndexed { index, skuDetails -> toSkuItem(index, skuDetails) }
            // An empty product list becomes Idle rather than a Success with no rows.
            if (skuItems.isEmpty()) {
                setState(SubscriptionState.Idle)

            } else {
                val sortedRows = toSubscriptionItems(skuItems)
                setState(SubscriptionState.Success(sortedRows))
            }
        }

        // Both error paths fall back to Loading, not to an error state.
        override fun onSkuDetailsError(code: Int) {
            setState(SubscriptionState.Loading)
        }

        override fun onError(code: Int) {
            setState(SubscriptionState.Loading)
        }

        // index is the position after sorting, so it lines up with the cheapest-first order.
        private fun toSkuItem(index: Int, skuDetails: SkuDetails): ProductItem {
            val displayPrice = skuDetails.price
            val description = skuDetails.description
            // Only the first item after sorting is flagged
            val isTimeEditable = index == 0
            return ProductItem(skuDetails, displayPrice, description, isTimeEditable)
        }

        private inner class SkuPriceComparator : Comparator<SkuDetails> {
            override fun compare(first: SkuDetails, second: SkuDetails): Int {
                return compareValues(first.priceAmountMicros, second.priceAmountMicros)
            }
        }
    }

    /**
     * A single instance, reused on every queryPurchases call.
     */
    private val purchasesListener: PurchasesCallback = object : PurchasesCallback {

        override fun onPurchasesLoaded(purchases: List<Purchase>) {
            if (purchases.isNotEmpty()) {
                // Only the first purchase is verified. If two are returned, the second is ignored.
                val purchase = purchases[0]
                repository.verifyPurchase(purchase, RestoreCallback(purchase)).addToCompositeDisposable()
            } else {
                postPurchaseState(PurchaseState.NoPurchases)
            }
        }

        // Both error callbacks report Disconnected and skip verification.
        override fun onPurchasesError(code: Int) {
            postPurchaseState(PurchaseState.Disconnected)
        }

        override fun onError(code: Int) {
            postPurchaseState(PurchaseState.Disconnected)
        }
    }

    /**
     * Registered once in init, so purchases from any launchBillingFlow call arrive here.
     */
    private val purchaseListener: PurchaseListener = object : PurchaseListener {

        override fun onPurchase(purchase: Purchase) {
            repository.verifyPurchase(purchase, PurchaseCallback(purchase)).addToCompositeDisposable()
        }

        override fun onError(code: Int) {
            emitEvent(SubscriptionEvent.Unavailable)
        }

        override fun onPurchaseError(code: Int) {
            // Response code 1 gets its own event, every other code is treated as unavailable
            if (code == 1) {
                emitEvent(SubscriptionEvent.Ready)

            } else {
                emitEvent(SubscriptionEvent.Unavailable)
            }
        }
    }

    /**
     * Properties and init blocks run in declaration order, so purchaseListener must be declared
     * above this block, or a null listener would be registered.
     */
    init {
        repository.addPurchaseListener(purchaseListener)
    }

    /**
     * Failure is set before the listener is added, so any later result from the listener replaces
     * it.
     */
    fun querySkuDetails() {
        setState(SubscriptionState.Failure)
        repository.addSubsDetailsListener(SkuDetailsListener())
    }

    /**
     * Started is set before the listener is added, so any later result from the listener replaces
     * it.
     */
    fun queryPurchases() {
        postPurchaseState(PurchaseState.Started)
        repository.addSubsListener(purchasesListener)
    }

    /**
     * Launched is emitted before the flow opens; the outcome comes back through purchaseListener.
     */
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        emitEvent(SubscriptionEvent.Launched)
        repository.launchBillingFlow(activity, skuDetails)
    }

    /**
     * LiveData.setValue must run on the main thread, so each callback that reaches these helpers
     * must arrive there.
     */
    private fun setState(newState: SubscriptionState) {
        state.setValue(newState)
    }

    private fun emitEvent(event: SubscriptionEvent) {
        events.setValue(event)
    }

    /**
     * Uses setValue, not postValue, so the main-thread rule applies here too.
     */
    private fun postPurchaseState(newPurchaseState: PurchaseState) {
        purchaseStates.setValue(newPurchaseState)
    }

    protected abstract fun toSubscriptionItems(productItems: List<ProductItem>): List<ProductRow>

    /**
     * Maps the verification result of a new purchase onto events; the purchase is captured so its
     * sku can be logged on success.
     */
    private inner class PurchaseCallback(private val purchase: Purchase) : SubscriptionView {

        override fun onSuccess() {
            // Emit consume event
            emitEvent(SubscriptionEvent.Consumed)
            analytics.logUserSubscribe()

            val sku = purchase.sku
            analytics.logPurchase(sku)
        }

        override fun onExpiredPurchase() {
            emitEvent(SubscriptionEvent.Retrying)
        }

        override fun onAlreadySubscribed() {
            emitEvent(SubscriptionEvent.Cancelled)
        }

        override fun onInvalidPurchase() {
            emitEvent(SubscriptionEvent.Pending)
        }

        override fun onPendingPurchase() {
            emitEvent(SubscriptionEvent.Timeout)
        }

        override fun onIoError(exception: IOException) {
            emitEvent(SubscriptionEvent.NetworkFailure)
        }

        override fun onApiErrors(errors: List<Error>) {
            emitEvent(SubscriptionEvent.ApiFailure)
        }

        override fun onResponseError(response: Response<*>) {
            emitEvent(SubscriptionEvent.Unauthorized)
        }

        override fun onError(throwable: Throwable) {
            emitEvent(SubscriptionEvent.UnknownFailure)
        }
    }

    /**
     * Maps the verification result of a restored purchase onto purchaseStates, mirroring
     * PurchaseCallback.
     */
    inner class RestoreCallback(private val purchase: Purchase) : SubscriptionView {

        override fun onSuccess() {
            postPurchaseState(PurchaseState.Purchased)
            analytics.logUserSubscribe()
            // Log valid purchase to analytics
            val sku = purchase.sku
            analytics.logPurchase(sku)
        }

        override fun onExpiredPurchase() {
            postPurchaseState(PurchaseState.Refreshing)
        }

        override fun onAlreadySubscribed() {
            postPurchaseState(PurchaseState.Cancelled)
        }

        override fun onInvalidPurchase() {
            postPurchaseState(PurchaseState.PurchaseError)
        }

        override fun onPendingPurchase() {
            postPurchaseState(PurchaseState.Unauthorized)
        }

        override fun onIoError(exception: IOException) {
            postPurchaseState(PurchaseState.NetworkError)
        }

        /**
         * API errors, response errors and any other throwable all become ApiError, so an observer
         * cannot tell them apart.
         */
        override fun onApiErrors(errors: List<Error>) {
            postPurchaseState(PurchaseState.ApiError)
        }

        override fun onResponseError(response: Response<*>) {
            postPurchaseState(PurchaseState.ApiError)
        }

        override fun onError(throwable: Throwable) {
            postPurchaseState(PurchaseState.ApiError)
        }
    }
}

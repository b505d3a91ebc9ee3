/*
 * Sits between the subscription view models, Google Play Billing and the backend. Loading SKU
 * details and current subscriptions, launching purchases and receiving purchase updates all go
 * through BillingManager, using the SUBS type wherever a type applies. verifyPurchase sends a
 * completed purchase to the server, fetches the refreshed profile when verification succeeds, and
 * stores it. Outcomes are reported to a SubscriptionView. Non-zero server codes travel as
 * SubscriptionVerificationException through the Rx error channel and are mapped to specific view
 * callbacks.
 */
package com.cynoza.soulmates.app.subscription

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.cynoza.soulmates.api.model.request.PurchaseRequest
import com.cynoza.soulmates.api.model.response.payment.VerifyPurchaseResponse
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import app.billing.BillingManager
import app.billing.PurchaseListener
import app.billing.PurchasesCallback
import app.billing.SkuDetailsCallback
import app.api.ApiRepository
import app.api.handle
import app.analytics.events.SubscriptionTracker
import app.injection.factory.ProfileProvider
import app.scheduling.SchedulerProvider

class SubscriptionRepository(
    private val profileProvider: ProfileProvider,
    private val apiClient: ApiRepository,
    private val billingManager: BillingManager,
    private val schedulersProvider: SchedulerProvider,
    val logger: SubscriptionTracker
) {
    fun addSubsDetailsListener(listener: SkuDetailsCallback) {
        billingManager.loadSkuDetails(listener, BillingClient.SkuType.SUBS)
    }

    fun addSubsListener(listener: PurchasesCallback) {
        billingManager.loadPurchases(listener, BillingClient.SkuType.SUBS)
    }

    /**
     * Assigns BillingManager's single purchaseListener property, so a later call replaces the
     * listener set by an earlier one.
     */
    fun addPurchaseListener(purchaseListener: PurchaseListener) {
        billingManager.purchaseListener = purchaseListener
    }

    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        billingManager.purchase(activity, skuDetails)
    }

    /**
     * The verify request and the profile fetch run on the io scheduler, and results are delivered
     * on the main thread. Disposing the returned Disposable drops any callbacks still pending.
     */
    fun verifyPurchase(purchase: Purchase, callback: SubscriptionView): Disposable {
        return apiClient.verifyPurchase(purchase.toPurchaseRequest())
            .flatMap(this::handleVerificationPurchaseResponse)
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
            .subscribeWith(object : DisposableSingleObserver<Profile>() {
                // The profile is saved before the view is told, so anything reading the stored
                // profile from onSuccess sees the refreshed one.
                override fun onSuccess(profile: Profile) {
                    profileProvider.saveProfile(profile)
                    callback.onSuccess()
                }

                // Only server verification codes are mapped here; network and other failures go to
                // the shared handle extension, with the view as target.
                override fun onError(e: Throwable) {
                    if (e is SubscriptionVerificationException) {
                        handleVerificationError(e)
                    } else {
                        e.handle(callback)
                    }
                }

                // Example: a response code of 5 becomes onAlreadySubscribed and 2 becomes
                // onExpiredPurchase. Any other non-zero code, such as 4, falls through to the
                // generic onError.
                private fun handleVerificationError(error: SubscriptionVerificationException) {
                    when (error.errorCode) {
                        VERIFICATION_ERROR_ALREADY_SUBSCRIBED -> callback.onAlreadySubscribed()
                        VERIFICATION_ERROR_INVALID_PURCHASE -> callback.onInvalidPurchase()
                        VERIFICATION_ERROR_EXPIRED_PURCHASE -> callback.onExpiredPurchase()
                        VERIFICATION_ERROR_PENDING_PURCHASE -> callback.onPendingPurchase()
                        else -> callback.onError(error)
                    }
                }
            })
    }

    /**
     * A code of 0 chains into a fresh profile fetch. Any other code short-circuits into an error
     * Single, so no profile is fetched and the observer's onError receives the code.
     */
    private fun handleVerificationPurchaseResponse(response: VerifyPurchaseResponse): Single<Profile> {
        return if (response.code != VERIFICATION_SUCCESS) {
            response.code.singleFromVerificationCode()
        } else {
            profileProvider.getProfile()
        }
    }

    private fun Int.singleFromVerificationCode(): Single<Profile> {
        return Single.error(SubscriptionVerificationException(this))
    }

    /**
     * Maps the billing library's purchase into the backend request; the purchase's sku is sent as
     * productId.
     */
    private fun Purchase.toPurchaseRequest(): PurchaseRequest {
        return PurchaseRequest(
            orderId = orderId,
            packageName = packageName,
            productId = sku,
            purchaseTime = purchaseTime,
            purchaseToken = purchaseToken,
            autoRenewing = isAutoRenewing
        )
    }

    /**
     * Result codes compared against VerifyPurchaseResponse.code.
     */
    companion object {
        private const val VERIFICATION_SUCCESS = 0
        private const val VERIFICATION_ERROR_INVALID_PURCHASE = 1
        private const val VERIFICATION_ERROR_EXPIRED_PURCHASE = 2
        private const val VERIFICATION_ERROR_PENDING_PURCHASE = 3
        private const val VERIFICATION_ERROR_ALREADY_SUBSCRIBED = 5
    }
}

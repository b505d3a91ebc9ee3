/*
 * Singleton states for restoring an existing purchase; BillingViewModel sets one on purchaseStates
 * for each query step, query error and verification outcome.
 */
package com.cynoza.soulmates.app.subscription.model

sealed class PurchaseState {
    object Disconnected : PurchaseState()
    object Refreshing : PurchaseState()
    object Started : PurchaseState()
    object Cancelled : PurchaseState()
    object Purchased : PurchaseState()
    object NoPurchases : PurchaseState()
    object PurchaseError : PurchaseState()
    object Unauthorized : PurchaseState()
    object NetworkError : PurchaseState()
    object ApiError : PurchaseState()
}

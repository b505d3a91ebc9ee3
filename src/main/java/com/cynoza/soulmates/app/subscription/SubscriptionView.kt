/*
 * Verification outcome callbacks; onSuccess and onError, used by the repository, come from
 * AuthorizedApi.
 */
package com.cynoza.soulmates.app.subscription

import app.api.AuthorizedApi

interface SubscriptionView : AuthorizedApi {
    fun onPendingPurchase()
    fun onInvalidPurchase()
    fun onExpiredPurchase()
    fun onAlreadySubscribed()
}

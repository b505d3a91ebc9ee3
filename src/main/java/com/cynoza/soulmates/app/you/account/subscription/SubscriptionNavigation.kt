/*
 * Opens SubscriptionStatusActivity with the given subscription as an extra and waits for a result
 * under REQUEST_SUBSCRIPTION_STATUS; the activity hands back a subscription under
 * SUBSCRIPTION_RESULT_EXTRA only when it differs from this one.
 */
package com.cynoza.soulmates.app.you.account.subscription

import android.app.Activity
import android.content.Intent
import com.cynoza.soulmates.api.model.response.account.Subscription
import com.cynoza.soulmates.app.you.account.subscription.SubscriptionStatusActivity.Companion.REQUEST_SUBSCRIPTION_STATUS
import com.cynoza.soulmates.app.you.account.subscription.SubscriptionStatusActivity.Companion.SUBSCRIPTION_EXTRA

fun Activity.startSubscriptionStatusActivityForResult(subscription: Subscription) {
    val intent = Intent(this, SubscriptionStatusActivity::class.java)
    intent.putExtra(SUBSCRIPTION_EXTRA, subscription)
    startActivityForResult(intent, REQUEST_SUBSCRIPTION_STATUS)
}

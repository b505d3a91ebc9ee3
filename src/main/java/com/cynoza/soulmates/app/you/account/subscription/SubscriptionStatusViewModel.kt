/*
 * Holds the analytics tracker the subscription status screen logs navigation and subscribe taps
 * through.
 */
package com.cynoza.soulmates.app.you.account.subscription

import app.analytics.events.AccountSubscriptionTracker
import app.viewmodel.DisposableViewModel

class SubscriptionStatusViewModel(
        val logger: AccountSubscriptionTracker
): DisposableViewModel()

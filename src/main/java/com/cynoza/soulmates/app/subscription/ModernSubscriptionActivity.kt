/*
 * Extends the base subscription screen: after the parent's onCreate it logs a subscribe-navigation
 * analytics event, and it supplies its own layoutId value.
 */
package com.cynoza.soulmates.app.subscription

import android.os.Bundle
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.subscription.screen.SubscriptionActivity

class ModernSubscriptionActivity : SubscriptionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.analytics.logSubscribeNavigation()
    }

    override val layoutId: Int = R.string.subscribe
}

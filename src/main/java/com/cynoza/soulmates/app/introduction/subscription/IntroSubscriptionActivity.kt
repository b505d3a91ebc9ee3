/*
 * A variant of the subscription screen for the introduction flow that records a welcome onboarding
 * step each time it is created.
 */
package com.cynoza.soulmates.app.introduction.subscription

import android.os.Bundle
import androidx.annotation.StringRes
import app.analytics.events.OnboardingTracker
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.subscription.screen.SubscriptionActivity

class IntroSubscriptionActivity : SubscriptionActivity() {

    /**
     * Must be assigned before onCreate runs, otherwise reading this lateinit there throws.
     */
    lateinit var logger: OnboardingTracker

    @StringRes
    override val layoutId: Int = R.string.welcome

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.logStepWelcome()
    }
}

/*
 * Screen shown once a subscription is active, launched for a result by
 * startSubscribedActivityForResult. onCreate binds the layout, attaches the centered toolbar and
 * sends the find-soulmate button to startSplashActivityWithClearStack.
 */
package com.cynoza.soulmates.app.subscription.subscribed

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cynoza.soulmates.R
import app.resources.ids.ViewIds
import com.cynoza.soulmates.app.splash.startSplashActivityWithClearStack
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.base.ui.CenteredToolbar

class SubscribedActivity: ObservingActivity() {

    private fun navigateToSplash() {
        startSplashActivityWithClearStack()
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_subscribed)
        val toolbar = findViewById<CenteredToolbar>(ViewIds.toolbar)
        toolbar.attachToActivity(this)
        findViewById<Button>(ViewIds.findSoulmateButton).setOnClickListener { navigateToSplash() }
    }
}

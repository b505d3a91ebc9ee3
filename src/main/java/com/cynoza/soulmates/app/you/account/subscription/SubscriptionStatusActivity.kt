/*
 * Shows whether the user holds a subscription, with its package, next payment date and price, plus
 * buttons to subscribe or manage it. The starting subscription arrives as an intent extra, is kept
 * in currentSubscription across recreation through the saved state, and is replaced whenever
 * YourAccountViewModel emits a loaded account. Loading, error and empty account states switch the
 * screen through ContentStateController. On back press the latest subscription is returned to the
 * caller when it no longer equals the one passed in.
 */
package com.cynoza.soulmates.app.you.account.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.account.Account
import com.cynoza.soulmates.api.model.response.account.Subscription
import com.cynoza.soulmates.app.subscription.startSubscriptionActivityForResult
import com.cynoza.soulmates.app.you.account.YourAccountViewModel
import com.cynoza.soulmates.app.you.account.YourAccountViewState
import com.cynoza.soulmates.base.ui.CenteredToolbar
import com.cynoza.soulmates.base.ui.ErrorView
import com.cynoza.soulmates.base.ui.LabelValueView
import com.cynoza.soulmates.base.ui.LoadingView
import dagger.android.AndroidInjection
import app.resources.ids.ViewIds
import app.ui.base.ObservingActivity
import app.ui.helpers.RateUsLauncher
import app.ui.helpers.show
import app.ui.FragmentLauncher
import app.ui.state.ContentStateController
import javax.inject.Inject

class SubscriptionStatusActivity : ObservingActivity() {

    @Inject lateinit var factory: SubscriptionStatusViewModelFactory

    /*
     * Latest known subscription. It is returned as the activity result on back press
     * when it differs from the subscription the activity was started with.
     */
    private lateinit var currentSubscription: Subscription

    /**
     * Both view models come from the same injected factory, so factory must be injected before
     * either is first read.
     */
    private val subscriptionStatusViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SubscriptionStatusViewModel::class.java)
    }

    private val yourAccountViewModel by lazy {
        ViewModelProviders.of(this, factory).get(YourAccountViewModel::class.java)
    }

    /**
     * Lazy so the views are looked up only after setContentView; its first use comes from the
     * account state observer.
     */
    private val viewManager by lazy {
        ContentStateController(
                findViewById<View>(ViewIds.contentView),
                findViewById<LoadingView>(ViewIds.loadingView),
                findViewById<ErrorView>(ViewIds.errorView))
    }

    private val subscription by lazy {
        intent.getParcelableExtra<Subscription>(SUBSCRIPTION_EXTRA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only the sign-in request code is handled; other request codes are ignored here.
            RC_SIGN_IN -> onSignInResult(resultCode)
        }
    }

    private fun onSignInResult(resultCode: Int) {
        // A successful sign-in reloads the account, which refreshes the displayed subscription
        // through the observer.
        if (resultCode == RESULT_OK) {
            yourAccountViewModel.loadAccount()
        }
    }

    override fun onBackPressed() {
        // Compared with equals against the launch extra; when they match no result is set and the
        // caller receives the default RESULT_CANCELED.
        if (currentSubscription != subscription) {
            setResult(Activity.RESULT_OK,
                    Intent().putExtra(SUBSCRIPTION_RESULT_EXTRA, currentSubscription))
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the logger call below, which is the first read of a lazy view model
        // built by the injected factory.
        AndroidInjection.inject(this)

        subscriptionStatusViewModel.logger.logAccountSubscriptionNav()

        setContentView(R.layout.activity_subscription_status)

        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)
        findViewById<Button>(ViewIds.subscribeButton).setOnClickListener { subscribe() }
        findViewById<TextView>(ViewIds.unsubscribeButton).setOnClickListener { unsubscribe() }
        findViewById<ErrorView>(ViewIds.errorView).setOnClickListener { yourAccountViewModel.loadAccount() }

        // Assigned before showSubscriptionStatus, which reads currentSubscription, and before
        // observing, so a loaded account overwrites it rather than the reverse.
        currentSubscription = restoreSubscription(savedInstanceState)
        showSubscriptionStatus()

        observe(yourAccountViewModel.state) { onAccountChanged(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_SUBSCRIPTION, currentSubscription)
    }

    private fun restoreSubscription(savedInstanceState: Bundle?): Subscription {
        return if (savedInstanceState == null) {
            subscription
        } else {
            // After recreation the saved value wins over the extra, so a subscription refreshed
            // from the account survives rotation; onSaveInstanceState always writes it, which the
            // !! relies on.
            savedInstanceState.getParcelable<Subscription>(SAVED_SUBSCRIPTION)!!
        }
    }

    private fun subscribe() {
        FragmentLauncher(this).startSubscriptionActivityForResult()
        subscriptionStatusViewModel.logger.logSubscriptionFromAccount()
    }

    private fun unsubscribe() = RateUsLauncher.ManageSubscriptionNavigator.open(this)

    /**
     * Shows different details and buttons depending on whether the user is subscribed.
     */
    private fun showSubscriptionStatus() {
        // current decides which button is visible: the unsubscribe and subscribe buttons get
        // opposite flags.
        currentSubscription.current.let {
            findViewById<TextView>(ViewIds.unsubscribeButton).show(it)
            findViewById<Button>(ViewIds.subscribeButton).show(!it)

            if (it) {
                // The cost is inserted into the currency format string.
                val cost = getString(R.string.currency, currentSubscription.cost)

                showSubscriptionDetails(
                        status = R.string.you_subscribed,
                        packageName = currentSubscription.jsonMemberPackage,
                        nextPaymentDate = currentSubscription.endDate,
                        nextPaymentPrice = cost
                )
            } else {
                // Without a subscription every detail row shows the same hyphen placeholder.
                val hyphen = getString(R.string.hyphen)
                showSubscriptionDetails(
                        status = R.string.you_don_t_currently_have_a_subscription,
                        packageName = hyphen,
                        nextPaymentDate = hyphen,
                        nextPaymentPrice = hyphen
                )
            }
        }
    }

    private fun showSubscriptionDetails(
            @StringRes status: Int,
            packageName: String,
            nextPaymentDate: String,
            nextPaymentPrice: String
    ) {
        findViewById<TextView>(ViewIds.statusTextView).setText(status)
        findViewById<LabelValueView>(ViewIds.packageView).setValueText(packageName)
        findViewById<LabelValueView>(ViewIds.nextPaymentDateView).setValueText(nextPaymentDate)
        findViewById<LabelValueView>(ViewIds.nextPaymentPriceView).setValueText(nextPaymentPrice)
    }

    /**
     * An exhaustive when: loading, error and empty only switch the visible layer, while Success
     * replaces the subscription.
     */
    private fun onAccountChanged(state: YourAccountViewState) = when (state) {
        YourAccountViewState.LoadingState   -> viewManager.showLoading()
        YourAccountViewState.ErrorState     -> viewManager.showError()
        YourAccountViewState.EmptyState     -> viewManager.showEmptyState()
        is YourAccountViewState.Success     -> onAccountLoaded(state.account)
    }

    private fun onAccountLoaded(account: Account) {
        viewManager.showContent()
        // Updating this field makes the next back press return the new subscription if it changed.
        currentSubscription = account.subscription
        showSubscriptionStatus()
    }

    companion object {
        const val SUBSCRIPTION_EXTRA = "subscription"
        const val SUBSCRIPTION_RESULT_EXTRA = "subscription_result"
        /**
         * Request code used by startSubscriptionStatusActivityForResult; callers match it in their
         * own onActivityResult.
         */
        const val REQUEST_SUBSCRIPTION_STATUS = 1072
        private const val SAVED_SUBSCRIPTION = "saved_subscription"
        private const val RC_SIGN_IN = 1008
    }
}

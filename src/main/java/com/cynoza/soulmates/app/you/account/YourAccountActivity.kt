/*
 * Runs the account settings screen: it loads the account through the view model, shows it in text
 * fields and switches, and turns each edit into a background job. State changes from
 * `viewModel.state` go to `onViewStateChanged`, and only a `Success` state fills the views and
 * stores `account`. Edits enqueue job services. Their outcomes come back as local broadcasts with
 * action "account_action", which `LocalBroadcastReceiver` routes to the matching view-state
 * handler. The receiver is registered at the end of `onCreate` and unregistered in `onDestroy`.
 * Screens opened for a result report back through `onActivityResult`, which either reloads the
 * account or passes a new subscription to the view model.
 */
package com.cynoza.soulmates.app.you.account

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.account.Account
import com.cynoza.soulmates.api.model.response.account.Subscription
import com.cynoza.soulmates.app.you.account.delete.views.startDeleteAccountReasonActivity
import com.cynoza.soulmates.app.you.account.details.AccountDetailsResult
import com.cynoza.soulmates.app.you.account.details.AccountDetailsView as AccountDetailsViewStateHandler
import com.cynoza.soulmates.app.you.account.details.UpdateAccountDetailsJobIntentService
import com.cynoza.soulmates.app.you.account.email.startChangeEmailActivityForResult
import com.cynoza.soulmates.app.you.account.hide.HideAccountJobIntentService
import com.cynoza.soulmates.app.you.account.hide.HideAccountResult
import com.cynoza.soulmates.app.you.account.hide.HideAccountViewHolder as HideViewStateHandler
import com.cynoza.soulmates.app.you.account.mailings.MailingResult
import com.cynoza.soulmates.app.you.account.mailings.UpdateMailingPermissionsJobIntentService
import com.cynoza.soulmates.app.you.account.notifications.NotificationResult
import com.cynoza.soulmates.app.you.account.notifications.UpdateNotificationPermissionsJobIntentService
import com.cynoza.soulmates.app.you.account.password.startChangePasswordActivity
import com.cynoza.soulmates.app.you.account.messages.ResultMessageView as PermissionsViewStateHandler
import com.cynoza.soulmates.app.you.account.publications.PublicationUpdateResult
import com.cynoza.soulmates.app.you.account.publications.UpdatePublicationPermissionsJobIntentService
import com.cynoza.soulmates.app.you.account.subscription.startSubscriptionStatusActivityForResult
import com.cynoza.soulmates.app.you.account.username.UpdateUsernameJobIntentService
import com.cynoza.soulmates.app.you.account.username.UsernameResult
import com.cynoza.soulmates.app.you.account.username.UsernameViewHolder as UsernameViewStateHandler
import com.cynoza.soulmates.app.you.synchronization.result.SyncMarker
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus
import app.ui.base.ObservingActivity
import app.ui.state.ContentStateController as LoadableViewManager
import com.cynoza.soulmates.base.ui.CustomSwitchCompat
import com.cynoza.soulmates.base.ui.LabelValueView
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_your_account.*

class YourAccountActivity : ObservingActivity() {
    // Set by `AndroidInjection.inject` in `onCreate`, so the lazy `viewModel` must not be read
    // before that call.
    @Inject lateinit var factory: AccountViewModelFactory

    private val viewModel by lazy { ViewModelProviders.of(this, factory)[YourAccountViewModel::class.java] }
    // Assigned only in `showAccount`. `openSubscription` and the username dialog's cancel button
    // read it, and Kotlin throws `UninitializedPropertyAccessException` if they run before the
    // first `Success` state.
    private lateinit var account: Account

    // Lazy because the synthetic views it wraps exist only after `setContentView`.
    private val viewManager by lazy { LoadableViewManager(contentView, loadingView, errorView) }
    // Kept as one instance so that `onDestroy` unregisters the same object that `onCreate`
    // registered.
    private val broadcastReceiver by lazy { LocalBroadcastReceiver() }
    // Each handler draws broadcast results inside `containerLayout`. They are lazy, so they are
    // built on the first matching broadcast.
    private val usernameViewStateHandler by lazy { UsernameViewStateHandler(containerLayout, viewModel.logger) }
    private val accountDetailsViewStateHandler by lazy { AccountDetailsViewStateHandler(containerLayout) }
    private val hideViewStateHandler by lazy { HideViewStateHandler(containerLayout) }
    private val permissionsViewStateHandler by lazy { PermissionsViewStateHandler(containerLayout) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // Every synthetic view used below, starting with `toolbar`, resolves only after the layout
        // is set.
        setContentView(R.layout.activity_your_account)
        viewModel.logger.logYourAccountNavigation()

        toolbar.attachToActivity(this)

        passwordView.setOnClickListener { openPassword() }
        emailView.setOnClickListener { openEmail() }
        subscriptionView.setOnClickListener { openSubscription() }
        deleteAccountButton.setOnClickListener { openDeleteAccount() }

        // Tapping the error view retries the same load that `onCreate` starts.
        errorView.setOnClickListener { viewModel.loadAccount() }

        observe(viewModel.state, ::onViewStateChanged)

        // The observer is attached first, so the states this load produces reach
        // `onViewStateChanged`.
        viewModel.loadAccount()

        // Only intents with action "account_action" reach the receiver. It stays registered until
        // `onDestroy`, so job results that arrive while another screen is on top are still
        // rendered here.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                broadcastReceiver,
                IntentFilter("account_action")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    // Maps each state to one `viewManager` call. `Success` additionally fills the views.
    private fun onViewStateChanged(viewState: YourAccountViewState) {
        when (viewState) {
            is YourAccountViewState.Success -> renderContentState(viewState.account)
            YourAccountViewState.LoadingState -> viewManager.showLoading()
            YourAccountViewState.ErrorState -> viewManager.showError()
            YourAccountViewState.EmptyState -> viewManager.showEmptyState()
        }
    }

    private fun renderContentState(account: Account) {
        // Content is made visible before the fields are filled.
        viewManager.showContent()
        showAccount(account)
    }

    private fun showAccount(account: Account) {
        // Kept for later reads by `openSubscription` and by the username dialog's cancel button.
        this.account = account
        val details = account.details
        val subscription = account.subscription
        val permissions = account.permissions
        val mailings = permissions.mailings
        val notifications = permissions.notifications
        val publications = permissions.publication

        //fill user data
        usernameView.valueText = account.username
        // `details` may be null, and then first name, last name and phone all get null.
        firstNameView.valueText = details?.firstName
        lastNameView.valueText = details?.surname
        phoneNumberView.valueText = details?.mobile
        emailView.valueText = account.getEmail()

        //Display subscription status
        subscriptionView.valueText =
                if (subscription.current) getString(R.string.subscribed) else getString(R.string.not_subscribed)

        // Listeners from an earlier render are cleared, so refilling the switches starts no service.
        listOf(likesSwitch, messagesSwitch, matchesSwitch, marketingSwitch, marketResearchSwitch, observerSwitch,
                newspapersSwitch, advertisementSwitch, hideSwitch).forEach { it.setOnCheckedChangeListener(null) }

        //notification switches
        likesSwitch.isChecked = notifications.likeEmail
        messagesSwitch.isChecked = notifications.newMessage

        //mailing switches
        matchesSwitch.isChecked = mailings.matches
        marketingSwitch.isChecked = mailings.marketing
        marketResearchSwitch.isChecked = mailings.marketResearch

        //publication switches
        observerSwitch.isChecked = publications.showOnGuardianObserver
        newspapersSwitch.isChecked = publications.printInNewspaper
        advertisementSwitch.isChecked = publications.showInExtAdvertisements

        // Checked means the account is hidden, and `startHideAccountService` sends this same
        // meaning back.
        hideSwitch.isChecked = account.hidden


        // Listeners are attached only after every value above is set, so filling the views does
        // not start a job. A username edit is confirmed by a dialog first, while every other field
        // and switch enqueues its job at once.
        usernameView.setOnFocusLost(::startUpdateUsernameServiceAfterConfirmation)
        firstNameView.setOnFocusLost(::startUpdateAccountDetailsService)
        lastNameView.setOnFocusLost(::startUpdateAccountDetailsService)
        phoneNumberView.setOnFocusLost(::startUpdateAccountDetailsService)
        // All switches in one group share a starter that reads every switch in that group. For
        // example, turning likes off while messages stays on sends (false, true).
        likesSwitch.setOnCheckedChange(::startUpdateNotificationPermissionsService)
        messagesSwitch.setOnCheckedChange(::startUpdateNotificationPermissionsService)
        matchesSwitch.setOnCheckedChange(::startUpdateMailingPermissionsService)
        marketingSwitch.setOnCheckedChange(::startUpdateMailingPermissionsService)
        marketResearchSwitch.setOnCheckedChange(::startUpdateMailingPermissionsService)
        observerSwitch.setOnCheckedChange(::startUpdatePublicationPermissionsService)
        newspapersSwitch.setOnCheckedChange(::startUpdatePublicationPermissionsService)
        advertisementSwitch.setOnCheckedChange(::startUpdatePublicationPermissionsService)
        hideSwitch.setOnCheckedChange(::startHideAccountService)
    }

    // Fires on focus loss, not focus gain, and whether or not the text changed. Leaving an
    // untouched field still sends an update.
    private fun LabelValueView.setOnFocusLost(action: () -> Unit) {
        setOnValueTextFocusChanged(View.OnFocusChangeListener { _, focused -> if (!focused) action() })
    }

    // Both listener arguments are ignored, because the action reads the current state from the
    // switches themselves.
    private fun CustomSwitchCompat.setOnCheckedChange(action: () -> Unit) {
        setOnCheckedChangeListener { _, _ -> action() }
    }

    // Only the two request codes below are handled, and every other code is ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CHANGE_SUBSCRIPTION -> handleSubscriptionResult(resultCode, data)
            REQUEST_CODE_DELETE_ACCOUNT -> handleRefreshResult(resultCode)
        }
    }

    // Any result other than `RESULT_OK` keeps the data already shown.
    private fun handleRefreshResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadAccount()
        }
    }

    private fun handleSubscriptionResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // On `RESULT_OK`, both `data` and its "subscription_result" extra must be present, or
            // `!!` throws a `NullPointerException`.
            val subscription: Subscription = data!!.getParcelableExtra<Subscription>("subscription_result")!!
            viewModel.updateSubscription(subscription)
        }
    }

    private fun openSubscription() {
        // Needs `account`, so this works only after a successful load.
        startSubscriptionStatusActivityForResult(account.subscription)
    }

    private fun openEmail() {
        // Passes the email as currently shown, which is the value from the last render.
        startChangeEmailActivityForResult(emailView.valueText)
    }

    private fun openPassword() {
        startChangePasswordActivity()
    }

    private fun openDeleteAccount() {
        // The deletion is logged before the reason screen opens, so a user who backs out is still
        // counted.
        viewModel.logger.logAccountDeletion()
        startDeleteAccountReasonActivity()
    }

    // An inner class so that it can reach the activity's lazy handlers.
    inner class LocalBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra, or one of any type not listed below, matches no branch and is
            // ignored.
            val result = intent.getParcelableExtra<SyncMarker>("result")
            when (result) {
                is UsernameResult -> usernameViewStateHandler.render(result)
                is AccountDetailsResult -> accountDetailsViewStateHandler.showResult(result)
                is NotificationResult -> showSyncResult(result.resultCode)
                is MailingResult -> showSyncResult(result.resultCode)
                is PublicationUpdateResult -> showSyncResult(result.resultCode)
                is HideAccountResult -> hideViewStateHandler.showResult(result)
            }
        }

        /**
         * Notification, mailing and publication results share this one handler, and only their
         * `SyncStatus` is passed on.
         */
        private fun showSyncResult(resultCode: SyncStatus) {
            permissionsViewStateHandler.showResult(resultCode)
        }
    }

    private fun startHideAccountService() {
        // Sends the switch's new state, so checked asks to hide the account.
        HideAccountJobIntentService.enqueue(this, hideSwitch.isChecked)
    }

    // Sends all three fields together, whichever one lost focus.
    private fun startUpdateAccountDetailsService() {
        UpdateAccountDetailsJobIntentService.enqueue(
                this,
                firstNameView.valueText,
                lastNameView.valueText,
                phoneNumberView.valueText
        )
    }

    // Sends the whole mailing group. It is called by any of its three switches.
    private fun startUpdateMailingPermissionsService() {
        UpdateMailingPermissionsJobIntentService.enqueue(
                this,
                matchesSwitch.isChecked,
                marketingSwitch.isChecked,
                marketResearchSwitch.isChecked
        )
    }

    private fun startUpdateNotificationPermissionsService() {
        UpdateNotificationPermissionsJobIntentService.enqueue(
                this,
                likesSwitch.isChecked,
                messagesSwitch.isChecked
        )
    }

    // Unlike the other starters, this one calls `start` rather than `enqueue`. Like them, it sends
    // the full state of its group.
    private fun startUpdatePublicationPermissionsService() {
        UpdatePublicationPermissionsJobIntentService.start(
                this,
                observerSwitch.isChecked,
                newspapersSwitch.isChecked,
                advertisementSwitch.isChecked
        )
    }

    // Sends the username text at confirmation time, which may differ from `account.username`.
    private fun updateUsername() {
        UpdateUsernameJobIntentService.enqueue(this, usernameView.valueText)
    }

    // "Yes" enqueues the update. "Cancel" restores the name from the last loaded account, so an
    // unconfirmed edit is undone on screen.
    private fun startUpdateUsernameServiceAfterConfirmation() {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.dialog_username_change_confirmation_title)

        dialog.positiveButton(R.string.yes) {
            updateUsername()
        }

        dialog.negativeButton(R.string.cancel) {
            usernameView.valueText = account.username
        }
        dialog.show()
    }
}

/**
 * These codes tell results apart in `onActivityResult`, so the two values must stay distinct.
 */
private const val REQUEST_CODE_CHANGE_SUBSCRIPTION = 0x430
private const val REQUEST_CODE_DELETE_ACCOUNT = 0x431

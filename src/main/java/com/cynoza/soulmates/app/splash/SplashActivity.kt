/*
 * Opens the splash screen and decides whether the user goes to the main screen or to login. On
 * create it bumps the stored open-app count and subscribes to purchase and profile states. It then
 * loads the profile if credentials exist, or otherwise opens login. A loaded profile without an
 * active subscription triggers a purchase query, and that query's result leads to the same final
 * step as an active subscription. That final step, navigateAfterCheck, opens the main screen and
 * finishes when the user is logged in, and opens login again otherwise.
 */
package com.cynoza.soulmates.app.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.login.startLoginActivityForResult
import com.cynoza.soulmates.app.main.startMainActivity
import com.cynoza.soulmates.app.subscription.SubscriptionListViewModel as SubscriptionViewModel
import com.cynoza.soulmates.app.subscription.model.PurchaseState as LastPurchaseViewState
import app.ui.base.ObservingActivity
import app.ui.helpers.hide
import app.ui.helpers.show
import app.injection.factory.ProfileViewModel as YourProfileViewModel
import app.injection.factory.FetchResult as YourProfileViewState
import com.cynoza.soulmates.base.ui.showToast
import dagger.android.AndroidInjection
import javax.inject.Inject

class SplashActivity : ObservingActivity() {

    @Inject
    lateinit var factory: SplashViewModelFactory

    /**
     * All three view models are lazy because factory is only set by AndroidInjection.inject in
     * onCreate, so touching them earlier would hit an uninitialized lateinit.
     */
    private val splashViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SplashViewModel::class.java)
    }

    private val profileViewModel by lazy {
        ViewModelProviders.of(this, factory).get(YourProfileViewModel::class.java)
    }

    private val subscriptionViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SubscriptionViewModel::class.java)
    }

    private fun handleActivityResult(resultCode: Int) {
        when (resultCode) {
            // A successful login restarts the profile load, so the flow runs again through
            // onProfileViewStateChanged; any other result closes the splash.
            Activity.RESULT_OK -> profileViewModel.loadProfile()
            else -> finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 1001 is routed to the login handling; other codes just reach
            // super.
            1001 -> handleActivityResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_splash)
        // clearPrefs only increments the open-app count kept in AppPrefs.
        splashViewModel.clearPrefs()

        observe(subscriptionViewModel.purchaseStates, ::onLastPurchasesResult)
        observe(profileViewModel.state, ::onProfileViewStateChanged)

        if (profileViewModel.hasCredentials()) {
            profileViewModel.loadProfile()
        } else if (savedInstanceState == null) {
            startLoginActivityForResult()
        }
    }

    private fun onLastPurchasesResult(purchaseState: LastPurchaseViewState) {
        when {
            // Started is an in-progress state and is ignored until a final state arrives.
            purchaseState == LastPurchaseViewState.Started -> return
            purchaseState.isOtherError() -> showPaymentCheckError()
            else -> navigateAfterCheck()
        }
    }

    /**
     * Every state except Purchased, NoPurchases and Unauthorized counts as an error. Unauthorized
     * therefore proceeds to navigateAfterCheck like a normal result.
     */
    private fun LastPurchaseViewState.isOtherError(): Boolean =
         this != LastPurchaseViewState.Purchased &&
         this != LastPurchaseViewState.NoPurchases &&
         this != LastPurchaseViewState.Unauthorized

    private fun onProfileViewStateChanged(state: YourProfileViewState) {
        when (state) {
            is YourProfileViewState.Success -> onProfileReceived(state.profile)
            YourProfileViewState.Loading -> findViewById<ProgressBar>(R.id.progressBar).show()
            YourProfileViewState.NoInternet -> showNoInternetError()
            YourProfileViewState.UnknownError -> handleProfileFailure()
            YourProfileViewState.Empty -> showProfileFetchError()
        }
    }

    private fun onProfileReceived(profile: Profile) {
        when {
            // An active subscription skips the billing query; otherwise the purchase result
            // decides the next step through onLastPurchasesResult.
            !profile.activeSubscription -> subscriptionViewModel.queryPurchases()
            else -> navigateAfterCheck()
        }
    }

    private fun navigateAfterCheck() {
        when {
            profileViewModel.isLoggedIn() -> {
                startMainActivity()
                finish()
            }
            else -> startLoginActivityForResult()
        }
    }

    private fun showNoInternetError() {
        findViewById<ProgressBar>(R.id.progressBar).hide()
        this@SplashActivity.showToast(R.string.no_internet)
        // A logged-in user still reaches the main screen while offline; only the toast reports the
        // failure.
        navigateAfterCheck()
    }

    private fun handleProfileFailure() {
        // An unknown error is logged as a forced sign-out before taking the same path to login as
        // an empty profile.
        splashViewModel.logger.logForcedSignOut()
        showProfileFetchError()
    }

    private fun showProfileFetchError() {
        findViewById<ProgressBar>(R.id.progressBar).hide()
        showToast(R.string.failed_fetching_profile)
        startLoginActivityForResult()
    }

    private fun showPaymentCheckError() {
        showToast(R.string.failed_checking_last_payment)
        navigateAfterCheck()
    }

}

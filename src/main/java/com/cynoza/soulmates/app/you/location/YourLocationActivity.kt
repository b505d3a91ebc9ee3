/*
 * Shows the member's country, postcode and visible location name, and lets each be changed through
 * other screens. Profile LiveData fills the fields. Picking a postcode (request 1004) updates the
 * fields at once and enqueues UpdateLocationJobIntentService, whose "account_action" broadcast
 * comes back to LocalBroadcastReceiver. On success a dialog chosen by subscription state opens; on
 * failure a snackbar appears. Both view models come from the injected factory, so injection in
 * onCreate must come before the first use of either lazy view model.
 */
package com.cynoza.soulmates.app.you.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProviders
import app.di.service.ProfileViewModel
import app.injection.members.BaseMaterialDialogFragment
import app.resources.ids.ViewIds
import app.ui.FragmentLauncher
import app.ui.base.ObservingActivity
import app.assets.Value
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.Location
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.you.account.details.AccountDetailsResult
import com.cynoza.soulmates.app.you.location.prompt.SubscriptionPromptDialog
import com.cynoza.soulmates.app.you.location.prompt.UpdateIdealMatchDialog
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus
import com.cynoza.soulmates.base.location.post.code.PostCodeLocationHintProvider
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import com.cynoza.soulmates.base.location.post.code.startPostCodeLocationActivityForResult
import com.cynoza.soulmates.base.selects.single.startCountrySelectActivityForResult
import com.cynoza.soulmates.base.ui.CenteredToolbar
import com.cynoza.soulmates.base.ui.LabelValueView
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import com.cynoza.soulmates.app.you.location.name.startLocationNameActivity
import com.cynoza.soulmates.app.you.location.name.startVisibleLocationActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class YourLocationActivity : ObservingActivity() {

    @Inject
    lateinit var factory: YourLocationViewModelFactory

    /**
     * Lazy, so the factory is read only after AndroidInjection.inject has filled it in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get<YourLocationViewModel>(YourLocationViewModel::class.java)
    }
    private val accountViewModel by lazy {
        ViewModelProviders.of(this, factory).get<ProfileViewModel>(ProfileViewModel::class.java)
    }
    private val broadcastReceiver by lazy {
        LocalBroadcastReceiver()
    }
    private val delegate by lazy {
        FragmentLauncher(this)
    }

    /**
     * Last postcode choice. handlePostcodeResult sets it, and a country result from request 1014
     * clears it.
     */
    private var postCodeResult: PostCodeResult? = null
    /**
     * Location from the latest profile emission; null until the profile LiveData delivers one.
     */
    private var location: Location? = null

    companion object

    private fun createPickerFragment(): BaseMaterialDialogFragment {
        return if (accountViewModel.hasActiveSubscription()) {
            UpdateIdealMatchDialog.newInstance()
        } else {
            SubscriptionPromptDialog.newInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // viewModel is first used here, after injection, which creates it through the factory.
        viewModel.logger.logYourLocation()

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_your_location)

        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)

        findViewById<LabelValueView>(ViewIds.countryView).setOnClickListener { showCountryPicker() }
        findViewById<LabelValueView>(ViewIds.postcodeView).setOnClickListener { openPostcodeLookup() }
        findViewById<LabelValueView>(ViewIds.showLocationView).setOnClickListener { openLocationNameEditor() }

        // Each non-null profile emission refreshes all three location fields.
        observe(accountViewModel.profileLiveData) { applyProfile(it) }

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        val filter = IntentFilter("account_action")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. On RESULT_OK, data must be non-null, or the !! throws.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1004 -> handlePostcodeResult(data!!)
                1014 -> handleLocationResult(data!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    private fun applyProfile(profile: Profile?) {
        // A null profile leaves the current views untouched.
        profile?.let {
            location = it.location
            updateLocationViews()
        }
    }

    private fun updateLocationViews() {
        // Falls back to "United Kingdom" when the location or its country is null.
        val country = location?.country ?: "United Kingdom"
        // The postcode field prefers name and falls back to locationName. If both are null,
        // bindPostcodeView shows the country's example hint instead.
        val postcodeValue = location?.name ?: location?.locationName
        bindPostcodeView(country, postcodeValue)
        findViewById<LabelValueView>(ViewIds.showLocationView).valueText = location?.locationName
        findViewById<LabelValueView>(ViewIds.countryView).valueText = country
    }

    private fun bindPostcodeView(country: String, postcode: String?) {
        // The hint provider chooses the label and example strings for the given country, so the
        // postcode label changes whenever the country does.
        val locationHintProvider = PostCodeLocationHintProvider(this, country, true)
        val label = getString(locationHintProvider.getTitleResId())
        findViewById<LabelValueView>(ViewIds.postcodeView).labelText = label
        val value = postcode ?: getString(locationHintProvider.getExampleResId())
        findViewById<LabelValueView>(ViewIds.postcodeView).valueText = value
    }

    /**
     * Passes the country currently shown in the field to the country select screen.
     */
    private fun showCountryPicker() = delegate.startCountrySelectActivityForResult(findViewById<LabelValueView>(ViewIds.countryView).getValueText())

    private fun openPostcodeLookup() {
        // Reads the country from the view rather than from location, so a country changed in this
        // session is the one used.
        val country = findViewById<LabelValueView>(ViewIds.countryView).valueText
        delegate.startPostCodeLocationActivityForResult(country, true)
    }

    private fun openLocationNameEditor() {
        // Nothing opens before a profile has supplied a location. Without an id, the name editor
        // gets locationName; with an id, the visible-location screen gets the id.
        if (location == null) return
        if (location?.id == null) {
            startLocationNameActivity(location!!.locationName)
        } else {
            startVisibleLocationActivity(location!!.id!!)
        }
    }

    /**
     * Called from the receiver on SUCCESS. An active subscription picks UpdateIdealMatchDialog;
     * otherwise SubscriptionPromptDialog is shown.
     */
    fun showLocationPicker() {
        createPickerFragment().show(supportFragmentManager)
    }

    private fun handleLocationResult(data: Intent) {
        // The result_value extra must be present; its value is written into the country field and
        // used as the country below.
        val result = data.getParcelableExtra<Value>("result_value")!!.value

        findViewById<LabelValueView>(ViewIds.countryView).valueText = result
        // Clearing postCodeResult and rebinding with a null postcode makes the field show the new
        // country's example hint instead of the old postcode.
        postCodeResult = null
        bindPostcodeView(result, null)
        findViewById<LabelValueView>(ViewIds.showLocationView).valueText = result
    }

    private fun handlePostcodeResult(data: Intent) {
        postCodeResult = data.getParcelableExtra("location_result")

        // The location_result extra must hold a PostCodeResult. Its name fills both the postcode
        // field and the visible-location field.
        val name = postCodeResult!!.name
        // When present, new_country_result overrides the country field before that field is read
        // for the service.
        data.getStringExtra("new_country_result")?.let {
            findViewById<LabelValueView>(ViewIds.countryView).valueText = it
        }

        findViewById<LabelValueView>(ViewIds.postcodeView).valueText = name
        findViewById<LabelValueView>(ViewIds.showLocationView).valueText = name
        val country = findViewById<LabelValueView>(ViewIds.countryView).valueText
        // Saving happens in the background. The views already show the new values before the
        // server answers.
        UpdateLocationJobIntentService.start(this, country, postCodeResult!!)
    }

    private inner class LocalBroadcastReceiver : BroadcastReceiver() {

        /**
         * Each "account_action" broadcast must carry a result extra. SUCCESS opens the picker
         * dialog, NO_INTERNET and UNKNOWN_ERROR show a snackbar, and any other status does
         * nothing.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val result = intent.getParcelableExtra<AccountDetailsResult>("result")!!
            when (result.resultCode) {
                SyncStatus.SUCCESS -> showLocationPicker()
                SyncStatus.NO_INTERNET -> showSnackbar(R.string.no_internet)
                SyncStatus.UNKNOWN_ERROR -> showSnackbar(R.string.something_went_wrong)
                else -> Unit
            }
        }
    }

    private fun showSnackbar(messageRes: Int) {
        findViewById<LinearLayout>(ViewIds.containerLayout).showErrorSnackbar(R.string.your_location, messageRes)
    }

}

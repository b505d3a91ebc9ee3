/*
 * Screen for editing ideal-match preferences. onCreate injects dependencies and binds three
 * objects to the layout: an IdealMatchSelector that opens pickers through a FragmentLauncher, the
 * IdealMatchViewModel as the preference state, and a ProfileFormatter. It then watches the account
 * profile to turn subscription-gated sections on or off. Picker answers come back through
 * onActivityResult, onHeightSelected and onAgeRangeSelected, and each handler logs a tracker event
 * before writing into an observable field on the view model. Pressing back builds one request from
 * those fields, applies it locally, queues a background sync job and then lets the activity close.
 */
package com.cynoza.soulmates.app.you.ideal.match

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.you.ProfileFormatter
import com.cynoza.soulmates.app.introduction.details.HeightPickerFragment
import com.cynoza.soulmates.app.registration.agerange.AgeRangeListener
import com.cynoza.soulmates.app.you.synchronization.UpdateIdealMatchJobIntentService
import app.di.service.ProfileViewModel as AccountViewModel
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import app.assets.Value
import app.ui.FragmentLauncher
import app.location.RadiusResult
import com.cynoza.soulmates.base.ui.EnablementHelper
import app.databinding.IdealMatchBinding as ActivityIdealMatchBinding
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_ideal_match.*

class IdealMatchActivity: ObservingActivity(),
        AgeRangeListener,
        HeightPickerFragment.HeightPickedListener {

    // Filled in by AndroidInjection.inject in onCreate. Both lazy view models read it, so it must
    // be set before either of them is first touched.
    @Inject
    lateinit var factory: IdealMatchViewModelFactory
    // Lazy, so the factory is only read after injection. Both view models come from the same
    // factory and are scoped to this activity.
    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(IdealMatchViewModel::class.java) }
    private val accountViewModel by lazy { ViewModelProviders.of(this, factory).get(AccountViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        viewModel.tracker.logMatchingNavigation()
        val binding = DataBindingUtil.setContentView<ActivityIdealMatchBinding>(this, R.layout.activity_ideal_match)
        // The binding variable named idealMatchViewModel receives the selector. The real view
        // model goes into idealMatchPreferences on the next line.
        binding.idealMatchViewModel = IdealMatchSelector(FragmentLauncher(this))
        binding.idealMatchPreferences = viewModel
        binding.commonViewModel = ProfileFormatter(this)
        toolbar.attachToActivity(this)
        // Each profile emission re-applies the subscription gating through onProfileUpdated.
        observe(accountViewModel.profileLiveData, ::onProfileUpdated)
    }

    private fun onProfileUpdated(profile: Profile?) {
        // A null profile is ignored, so the gated sections keep whatever enabled state they last
        // had.
        profile?.let {
            showSubscriptionInfo(it.activeSubscription)
        }
    }

    // Reads the multi-select picker results. handleStringListResult reads the same "result_values"
    // key, but as plain strings.
    private fun getResultValues(data: Intent) = data.getParcelableArrayListExtra<Value>("result_values")

    private fun getResultValue(data: Intent) = data.getParcelableExtra<Value>("result_value")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped. Request codes not listed below are silently
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Dispatch picker results by request code
            when (requestCode) {
                1004 -> handleCountryResult(data!!)
                1014 -> handleSingleResultG(data!!)
                1015 -> handleMultiSelectResultQ(data!!)
                1016 -> handleAnotherMultiResult(data!!)
                1017 -> handleMultiResultS(data!!)
                1018 -> handleSecondMultiResult(data!!)
                1020 -> handleMultiResultW(data!!)
                1029 -> handleMultiResultU(data!!)
                1030 -> handleMultiSelectResult(data!!)
                1036 -> handleSingleResult(data!!)
                1037 -> handleSingleResultM(data!!)
                1038 -> handleSingleResultP(data!!)
                1039 -> handleSingleResultV(data!!)
                1040 -> handleSingleResultT(data!!)
                1041 -> handleSingleResultJ(data!!)
                1042 -> handleSingleResultR(data!!)
                1043 -> handleSingleResultF(data!!)
                1044 -> handleStringListResult(data!!)
                1045 -> handleNumericResult(data!!)
            }

        }
    }

    // The data is built once and used for both steps, so the local update and the queued service
    // job get the same request. super.onBackPressed comes last so both run before the activity
    // finishes.
    override fun onBackPressed() {
        val data = viewModel.buildRequestData()
        viewModel.updateMatching(data)
        UpdateIdealMatchJobIntentService.enqueue(this, data)
        super.onBackPressed()
    }

    // Height picks arrive with their own request codes: 1111 sets the minimum height and 2222 sets
    // the maximum.
    override fun onHeightSelected(requestCode: Int, value: Int) {
        when (requestCode) {
            1111 -> handleSubtypeResult(value)
            2222 -> handleTypeResult(value)
        }
    }

    // The result's apiField is parsed as whole miles. For example, "25" gives RadiusResult(25,
    // value.value). A null apiField or a non-numeric string throws.
    private fun handleNumericResult(data: Intent) {
        viewModel.tracker.logMatchingSearchRadius()

        val value = getResultValue(data)
        val miles = value.apiField!!.toInt()
        viewModel.radiusResult.set(RadiusResult(miles, value.value))
    }

    // The new country is only applied when its extra is present. The post code result is passed on
    // every time, including null when the extra is missing.
    private fun handleCountryResult(data: Intent) {
        viewModel.tracker.logMatchingLocationId()

        data.getStringExtra("new_country_result")?.let {
            viewModel.setCountry(it)
        }

        // Applied after setCountry, so a location returned with a new country overrides that
        // country's post code state.
        val result = data.getParcelableExtra<PostCodeResult>("location_result")
        viewModel.setPostCodeResult(result)
    }

    private fun handleSingleResult(data: Intent) {
        viewModel.tracker.logMatchingWeightingAge()
        viewModel.ageImportance.set(getResultValue(data))
    }

    // The multi-select handlers pass a setter reference, so updateMultiSelect decides the final
    // list stored in each field.
    private fun handleMultiSelectResult(data: Intent) {
        viewModel.tracker.logMatchingDiet()
        viewModel.updateMultiSelect(viewModel.diet::set, getResultValues(data))
    }

    private fun handleSecondMultiResult(data: Intent) {
        viewModel.tracker.logMatchingAlcohol()
        viewModel.updateMultiSelect(viewModel.drinking::set, getResultValues(data))
    }

    private fun handleSingleResultM(data: Intent) {
        viewModel.tracker.logMatchingWeightingHeight()
        viewModel.heightImportance.set(getResultValue(data))
    }

    private fun handleAnotherMultiResult(data: Intent) {
        viewModel.tracker.logMatchingEducation()
        viewModel.updateMultiSelect(viewModel.education::set, getResultValues(data))
    }

    private fun handleMultiResultW(data: Intent) {
        viewModel.tracker.logMatchingChildren()
        viewModel.updateMultiSelect(viewModel.haveChildren::set, getResultValues(data))
    }

    private fun handleSingleResultP(data: Intent) {
        viewModel.tracker.logMatchingWeightingRelationship()
        viewModel.relationshipStatusImportance.set(getResultValue(data))
    }

    private fun handleSingleResultJ(data: Intent) {
        viewModel.tracker.logMatchingWeightingEducation()
        viewModel.educationImportance.set(getResultValue(data))
    }

    // Unlike the other multi-selects, gender results are stored directly as a string list without
    // going through updateMultiSelect.
    private fun handleStringListResult(data: Intent) {
        viewModel.tracker.logMatchingGender()
        viewModel.matchingGenders.set(data.getStringArrayListExtra("result_values"))
    }

    private fun handleSingleResultR(data: Intent) {
        viewModel.tracker.logMatchingWeightingSmoke()
        viewModel.smokingImportance.set(getResultValue(data))
    }

    private fun handleSingleResultF(data: Intent) {
        viewModel.tracker.logMatchingWeightingLocation()
        viewModel.locationImportance.set(getResultValue(data))
    }

    private fun handleSingleResultT(data: Intent) {
        viewModel.tracker.logMatchingWeightingWantChildren()
        viewModel.wantChildrenImportance.set(getResultValue(data))
    }

    private fun handleMultiResultS(data: Intent) {
        viewModel.tracker.logMatchingSmoke()
        viewModel.updateMultiSelect(viewModel.smoking::set, getResultValues(data))
    }

    private fun handleMultiResultU(data: Intent) {
        viewModel.tracker.logMatchingWantChildren()
        viewModel.updateMultiSelect(viewModel.wantChildren::set, getResultValues(data))
    }

    // Only the picked value's display value is passed to setCountry, not the whole Value.
    private fun handleSingleResultG(data: Intent) {
        viewModel.tracker.logMatchingCountry()
        viewModel.setCountry(getResultValue(data).value)
    }

    private fun handleSingleResultV(data: Intent) {
        viewModel.tracker.logMatchingWeightingChildren()
        viewModel.haveChildrenImportance.set(getResultValue(data))
    }

    private fun handleMultiSelectResultQ(data: Intent) {
        viewModel.tracker.logMatchingRelationshipStatus()
        viewModel.updateMultiSelect(viewModel.relationshipStatuses::set, getResultValues(data))
    }

    private fun handleTypeResult(value: Int) {
        viewModel.maxHeight.set(value)
        viewModel.tracker.logMatchingHeightMax()
    }

    private fun handleSubtypeResult(value: Int) {
        viewModel.minHeight.set(value)
        viewModel.tracker.logMatchingHeightMin()
    }

    // A single subscription flag gates the subscription info link and the country and location
    // sections. The tracker callback only fires when the link is clickable.
    private fun showSubscriptionInfo(isEnabled: Boolean) {
        val tracker = viewModel.tracker

        EnablementHelper.bindClickOrDisable(this, subscriptionInfoTextView, isEnabled, tracker::logMatchingSubscribe)

        listOf(
                countrySectionLayout,
                locationSectionLayout
        )
        .forEach {
            EnablementHelper.setEnabledRecursively(it, isEnabled, true)
        }
    }

    // Both bounds are stored before the event is logged, so the tracker call always follows a
    // complete range update.
    override fun onAgeRangeSelected(minimum: Int, maximum: Int) {
        viewModel.minAge.set(minimum)
        viewModel.maxAge.set(maximum)

        viewModel.tracker.logMatchingAgeRange()
    }

    companion object
}

/*
 * Hosts the profile details editor. It binds YourDetailsViewModel and a DetailsPicker to the
 * layout, copies each picker's result into the matching observable field, and on every pause saves
 * the current details locally and enqueues a background update. Values flow from the picker
 * screens or dialogs into the view model, and leave it again through getDetailsData.
 */
package com.cynoza.soulmates.app.you.info.details

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.ui.base.ObservingActivity
import app.ui.FragmentLauncher
import app.selection.getSelectedValue
import app.selection.getSelectedValues
import app.databinding.InfoDetailsBinding
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.ProfileFormatter
import com.cynoza.soulmates.app.introduction.details.HeightPickerFragment.HeightPickedListener
import com.cynoza.soulmates.app.you.synchronization.UpdateDetailsJobIntentService
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_your_details.*
import java.util.Date
import javax.inject.Inject

class YourDetailsActivity : ObservingActivity(), HeightPickedListener {

    @Inject
    lateinit var factory: YourDetailsViewModelFactory
    /**
     * Lazy so that the factory, injected in onCreate, is set before the first access; reading
     * viewModel any earlier would hit an uninitialised lateinit.
     */
    private val viewModel: YourDetailsViewModel by lazy { ViewModelProviders.of(this, factory).get(YourDetailsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the binding reads viewModel below.
        AndroidInjection.inject(this)
        val binding = DataBindingUtil.setContentView<InfoDetailsBinding>(this, R.layout.activity_your_details)
        // The picker launches from this activity, so select results return to onActivityResult and
        // picked dates go to dateListener.
        binding.detailsHandler = DetailsPicker(FragmentLauncher(this), dateListener())
        binding.detailsViewModel = viewModel
        binding.formatter = ProfileFormatter(this)
        toolbar.attachToActivity(this)
    }

    override fun onHeightSelected(requestCode: Int, height: Int) {
        viewModel.height.set(height)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing, and unknown request codes are ignored. Each handled
        // code assumes that data is present.
        if (resultCode == RESULT_OK) {
            // Request codes of the select screens started by DetailsPicker
            when (requestCode) {
                1011 -> applyBodyType(data!!)
                1012 -> applyHairColor(data!!)
                1013 -> applyEyeColor(data!!)
                1015 -> applyRelationshipStatus(data!!)
                1020 -> applyHaveChildren(data!!)
                // Relationship sought is the only multi select, so its result is read as a list.
                1028 -> applyRelationshipSought(data!!)
                1029 -> applyWantChildren(data!!)
                1044 -> applyGender(data!!)
                1050 -> applyStarSign(data!!)
            }
        }
    }

    /**
     * This also runs whenever a select screen is launched, since that pauses this activity, so
     * details are saved and queued for upload mid-edit as well as on leaving. The same snapshot
     * goes to both the repository and the job.
     */
    override fun onPause() {
        super.onPause()
        val data = viewModel.getDetailsData()
        viewModel.saveDetails(data)
        UpdateDetailsJobIntentService.enqueue(this, data)
    }

    /**
     * Inner so it can reach the activity's view model; each onCreate creates a new one.
     */
    private inner class dateListener : DetailsPicker.DateListener {
        override fun onDateSelected(date: Date) {
            viewModel.birthDate.set(date)
        }
    }

    /**
     * Each apply method copies the chosen value into its observable field, which updates the bound
     * views and the data later saved in onPause.
     */
    private fun applyBodyType(data: Intent) {
        val bodyType = data.getSelectedValue()
        viewModel.bodyType.set(bodyType)
    }

    private fun applyEyeColor(data: Intent) {
        val eyeColor = data.getSelectedValue()
        viewModel.eyeColor.set(eyeColor)
    }

    private fun applyGender(data: Intent) {
        val gender = data.getSelectedValue()
        viewModel.gender.set(gender)
    }

    private fun applyHairColor(data: Intent) {
        val hairColor = data.getSelectedValue()
        viewModel.hairColor.set(hairColor)
    }

    private fun applyHaveChildren(data: Intent) {
        val haveChildren = data.getSelectedValue()
        viewModel.haveChildren.set(haveChildren)
    }

    private fun applyRelationshipSought(data: Intent) {
        val relationshipSought = data.getSelectedValues()
        viewModel.relationshipSought.set(relationshipSought)
    }

    private fun applyRelationshipStatus(data: Intent) {
        val relationshipStatus = data.getSelectedValue()
        viewModel.relationshipStatus.set(relationshipStatus)
    }

    private fun applyStarSign(data: Intent) {
        val starSign = data.getSelectedValue()
        viewModel.starSign.set(starSign)
    }

    private fun applyWantChildren(data: Intent) {
        val wantChildren = data.getSelectedValue()
        viewModel.wantChildren.set(wantChildren)
    }
}

/*
 * Hosts the personality editing screen. onCreate injects the factory and binds the layout to the
 * view model and the selection delegate. Each selection screen's result is written into one of the
 * view model's observable fields, which data binding then shows. On every pause the current
 * answers are saved to the profile and passed to UpdatePersonalityJobIntentService.
 */
package com.cynoza.soulmates.app.you.info.personality

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.resources.ids.ViewIds
import app.ui.FragmentLauncher
import app.selection.getSelectedValue
import app.selection.getSelectedValues
import app.ui.base.ObservingActivity
import app.databinding.PersonalityBinding
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.ProfileFormatter
import com.cynoza.soulmates.app.you.synchronization.UpdatePersonalityJobIntentService
import com.cynoza.soulmates.base.ui.CenteredToolbar
import dagger.android.AndroidInjection
import javax.inject.Inject

class YourPersonalityActivity : ObservingActivity() {

    @Inject lateinit var factory: YourPersonalityViewModelFactory

    /**
     * Lazy because factory is only set by AndroidInjection in onCreate, and reading the lateinit
     * earlier would throw. ViewModelProviders keeps the same instance across configuration
     * changes.
     */
    private val viewModel: YourPersonalityViewModel by lazy {
        ViewModelProviders.of(this, factory).get(YourPersonalityViewModel::class.java)
    }

    private fun handleFreeTimeResult(data: Intent) {
        viewModel.freeTime.set(data.getSelectedValue())
    }

    private fun handleHappyLifeResult(data: Intent) {
        viewModel.happyLife.set(data.getSelectedValue())
    }

    private fun handleSenseOfHumourResult(data: Intent) {
        viewModel.senseOfHumour.set(data.getSelectedValue())
    }

    private fun handlePlaceToLiveResult(data: Intent) {
        viewModel.placeToLive.set(data.getSelectedValue())
    }

    private fun handlePaceOfLifeResult(data: Intent) {
        viewModel.paceOfLife.set(data.getSelectedValue())
    }

    private fun handlePartnerQualitiesResult(data: Intent) {
        viewModel.partnerQualities.set(data.getSelectedValues())
    }

    private fun handleRulerResult(data: Intent) {
        viewModel.ruler.set(data.getSelectedValue())
    }

    private fun handlePartyResult(data: Intent) {
        viewModel.party.set(data.getSelectedValue())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled, so a cancelled selection leaves the answer unchanged, and
        // unknown request codes are ignored. An OK result must carry an Intent, or data!! throws.
        // For example, request 1055 with RESULT_OK sets happyLife from the returned selection.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                1054 -> handleSenseOfHumourResult(data!!)
                1055 -> handleHappyLifeResult(data!!)
                1056 -> handlePaceOfLifeResult(data!!)
                1057 -> handleRulerResult(data!!)
                1058 -> handlePartyResult(data!!)
                1059 -> handleFreeTimeResult(data!!)
                1060 -> handlePlaceToLiveResult(data!!)
                1061 -> handlePartnerQualitiesResult(data!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the binding below reads viewModel, which needs the injected factory.
        AndroidInjection.inject(this)

        val binding = DataBindingUtil.setContentView<PersonalityBinding>(this, R.layout.activity_your_personality)

        val delegate = PersonalitySelectionDelegate(FragmentLauncher(this))
        binding.personalityItem = delegate
        binding.personalityViewModel = viewModel
        binding.commonViewModel = ProfileFormatter(this)

        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)
    }

    override fun onPause() {
        super.onPause()
        // Store the edited answers locally, then schedule the background update
        val personality = viewModel.personalityData
        viewModel.savePersonality(personality)
        UpdatePersonalityJobIntentService.launch(this, personality)
    }
}

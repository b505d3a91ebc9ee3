/*
 * Hosts the education part of the profile editor. It binds the view model, the selection launcher
 * and a formatter to the layout, and writes each value chosen on a selection screen into the
 * matching observable field. On every pause it saves the current answers through the repository
 * and queues a background update with the same snapshot. Injection has to run before the lazy view
 * model is first read, because the factory comes from injection.
 */
package com.cynoza.soulmates.app.you.info.education

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import app.databinding.InfoEducationBinding
import com.cynoza.soulmates.app.you.ProfileFormatter
import app.selection.getSelectedValue
import app.ui.FragmentLauncher
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.app.you.synchronization.UpdateEducationJobIntentService
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_your_education.toolbar

class YourEducationActivity : ObservingActivity() {

    @Inject lateinit var factory: EducationViewModelFactory
    /**
     * Lazy so the factory is used only after injection in onCreate; ViewModelProviders returns the
     * same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(EducationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the binding assignment below, whose first read of viewModel needs
        // factory.
        AndroidInjection.inject(this)

        val dataBinding: InfoEducationBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_your_education)
        // Selection screens are launched through this wrapper, and their results come back to this
        // activity's onActivityResult.
        val fragmentHost = FragmentLauncher(this)

        dataBinding.educationListener = EducationSelections(fragmentHost)
        dataBinding.educationViewModel = viewModel
        dataBinding.presenter = ProfileFormatter(this)

        toolbar.attachToActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled selections leave the fields unchanged; an OK result is expected to carry an
        // Intent, and !! throws if it does not.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes of the single-select screens started by EducationSelections
            when (requestCode) {
                1016 -> handleEducationLevel(data!!)
                1033 -> handleTimeAtWork(data!!)
                1034 -> handleAffluence(data!!)
                1032 -> handleWorkSector(data!!)
                1051 -> handleRetirement(data!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A single snapshot keeps the local save and the queued update identical.
        val educationData = viewModel.educationData

        viewModel.saveEducation(educationData)
        // Runs on every pause, even when nothing changed, so an update is queued each time the
        // screen leaves the foreground.
        UpdateEducationJobIntentService.enqueue(this, educationData)
    }

    /**
     * Each handler reads the chosen value from the result Intent; a null value clears the field.
     */
    private fun handleEducationLevel(data: Intent) = onEducationLevelSelected(data.getSelectedValue())
    private fun handleTimeAtWork(data: Intent) = onTimeAtWorkSelected(data.getSelectedValue())
    private fun handleAffluence(data: Intent) = onAffluenceSelected(data.getSelectedValue())
    private fun handleWorkSector(data: Intent) = onWorkSectorSelected(data.getSelectedValue())
    private fun handleRetirement(data: Intent) = onRetirementSelected(data.getSelectedValue())

    private fun onEducationLevelSelected(value: String?) {
        viewModel.levelOfEducationField.set(value)
    }

    private fun onTimeAtWorkSelected(value: String?) {
        viewModel.timeInWorkField.set(value)
    }

    private fun onAffluenceSelected(value: String?) {
        viewModel.levelOfAffluenceField.set(value)
    }

    private fun onWorkSectorSelected(value: String?) {
        viewModel.workSectorField.set(value)
    }

    private fun onRetirementSelected(value: String?) {
        viewModel.retirementField.set(value)
    }
}

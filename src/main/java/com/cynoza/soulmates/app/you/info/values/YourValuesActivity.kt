/*
 * Edits the user's religion, religion importance and politics. onCreate injects the factory, then
 * binds the view model, selection listener and formatter to the layout. Picker results arrive in
 * onActivityResult and are written into the view model's observable fields, which the binding
 * displays. On every pause the current fields are gathered into ValuesData, saved to the stored
 * profile through the repository, and handed to UpdateValuesJobIntentService.
 */
package com.cynoza.soulmates.app.you.info.values

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import app.databinding.ValuesBinding
import com.cynoza.soulmates.app.you.ProfileFormatter
import app.selection.getSelectedValue
import app.ui.FragmentLauncher
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.app.you.synchronization.UpdateValuesJobIntentService
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_your_values.*

class YourValuesActivity : ObservingActivity() {
    @Inject
    lateinit var factory: YourValuesViewModelFactory
    // This is lazy so the view model is requested only after AndroidInjection has set factory in
    // onCreate.
    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(YourValuesViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first use of viewModel in the binding below.
        AndroidInjection.inject(this)
        val binding = DataBindingUtil.setContentView<ValuesBinding>(this, R.layout.activity_your_values)

        val fragmentLauncher = FragmentLauncher(this)
        binding.valuesActions = ValuesSelectionListener(fragmentLauncher)
        binding.valuesViewModel = viewModel
        binding.formatter = ProfileFormatter(this)
        toolbar.attachToActivity(this)
    }

    // This runs whenever the screen is covered, including when a picker opens, so values are saved
    // and sent each time, not only when the user leaves.
    override fun onPause() {
        super.onPause()
        val data = viewModel.getValues()
        viewModel.saveValues(data)
        UpdateValuesJobIntentService.launch(this, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and so are unknown request codes. For an OK result from
        // one of the three pickers, data must be non-null, otherwise the !! throws.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1019 -> {
                    onReligionResult(data!!)
                }
                1075 -> {
                    onReligionImportanceResult(data!!)
                }
                1052 -> {
                    onPoliticsResult(data!!)
                }
            }
        }
    }

    private fun onPoliticsResult(data: Intent) {
        // Setting the field updates the bound view; the value reaches the profile at the next
        // onPause.
        viewModel.politics.set(data.getSelectedValue())
    }

    private fun onReligionImportanceResult(data: Intent) {
        viewModel.religionImportance.set(data.getSelectedValue())
    }

    private fun onReligionResult(data: Intent) {
        viewModel.religion.set(data.getSelectedValue())
    }
}

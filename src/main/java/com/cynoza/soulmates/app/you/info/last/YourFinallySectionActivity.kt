/*
 * Screen for editing the openness and feelings answers. onCreate injects the factory and binds the
 * view model, the selection listener and a formatter to the layout. Values picked in a selection
 * screen arrive in onActivityResult, are routed by request code and stored in the matching
 * observable field. onPause snapshots the fields, writes them into the profile and enqueues a
 * background update with the same data.
 */
package com.cynoza.soulmates.app.you.info.last

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.resources.ids.ViewIds
import app.ui.base.ObservingActivity
import app.ui.FragmentLauncher
import app.selection.getSelectedValue as getUniqueSelectedItem
import app.databinding.LastBinding
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.ProfileFormatter
import com.cynoza.soulmates.app.you.synchronization.UpdateFinallyJobIntentService
import com.cynoza.soulmates.base.ui.CenteredToolbar
import dagger.android.AndroidInjection
import javax.inject.Inject

// request codes of the selection screens
private const val OPENNESS_SELECTION_REQUEST = 1068
private const val FEELINGS_SELECTION_REQUEST = 1069

class YourFinallySectionActivity : ObservingActivity() {

    // ---------------------------------------------------------------------------------------------

    @Inject lateinit var factory: FinallySectionViewModelFactory


    // ---------------------------------------------------------------------------------------------

    private val viewModel: YourFinallySectionViewModel by lazy {
        // Lazy, so it is first built in onCreate after injection has set factory; the provider
        // keeps the same instance across configuration changes, so edited fields survive rotation.
        ViewModelProviders.of(this, factory)[YourFinallySectionViewModel::class.java]
    }


    // ---------------------------------------------------------------------------------------------

    private fun onFeelingsPicked(result: Intent) {
        viewModel.feelingsField.set(result.getUniqueSelectedItem())
    }

    private fun onOpennessPicked(result: Intent) {
        viewModel.opennessField.set(result.getUniqueSelectedItem())
    }


    // ---------------------------------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks are ignored and the field keeps its previous value; an OK
        // result is expected to carry an Intent, since the !! throws on null.
        if (resultCode == Activity.RESULT_OK)
            when(requestCode) {
                OPENNESS_SELECTION_REQUEST -> this.onOpennessPicked(data!!)
                FEELINGS_SELECTION_REQUEST -> this.onFeelingsPicked(data!!)
            }
    }

    // ---------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before viewModel is first read below, because the lazy delegate needs the
        // injected factory.
        AndroidInjection.inject(this)

        val binding: LastBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_your_finally)

        val delegate = FragmentLauncher(this)
        val listener = FinallySectionSelections(delegate)

        binding.lastListener = listener
        binding.lastViewModel = viewModel
        binding.formatter = ProfileFormatter(this)

        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)
    }


    // ---------------------------------------------------------------------------------------------

    override fun onPause() {
        super.onPause()

        // save
        val data = viewModel.getData()
        // onPause also fires when a selection screen opens on top, so the answers are saved and an
        // update is enqueued each time the user leaves this screen, not only on exit.
        viewModel.saveData(data)

        UpdateFinallyJobIntentService.enqueue(this, data)
    }
}

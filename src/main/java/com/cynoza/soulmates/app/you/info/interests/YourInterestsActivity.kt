/*
 * Hosts the interests editor. onCreate binds the layout to a selection binder that opens the
 * multi-select screens and to the view model that holds the lists. onActivityResult copies each
 * returned selection into the matching observable field, and onPause writes the current lists to
 * the profile and queues an UpdateInterestsJobIntentService job with them.
 */
package com.cynoza.soulmates.app.you.info.interests

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.ProfileFormatter
import com.cynoza.soulmates.app.you.synchronization.UpdateInterestsJobIntentService
import com.cynoza.soulmates.base.ui.CenteredToolbar
import app.ui.base.ObservingActivity
import app.selection.getSelectedValues
import app.ui.FragmentLauncher
import app.databinding.InterestsFragmentBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Shows the user's interests and lets them be edited.
 */
class YourInterestsActivity : ObservingActivity() {

    @Inject
    lateinit var factory: YourInterestsViewModelFactory

    /**
     * ViewModelProviders returns the same instance after a rotation instead of building a new one
     * from factory, so edits made before the rotation survive it.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(YourInterestsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is first read below, or the lazy lookup finds factory
        // uninitialized and throws.
        AndroidInjection.inject(this)

        val binding = DataBindingUtil.setContentView<InterestsFragmentBinding>(this, R.layout.activity_your_interests)
        binding.interests = InterestsSelectionBinder(FragmentLauncher(this))
        binding.interestsSummary = viewModel
        binding.feature = ProfileFormatter(this)
        findViewById<CenteredToolbar>(R.id.toolbar).attachToActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and unknown request codes change nothing. An OK result must carry an
        // Intent, because data!! throws otherwise.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes of the multi-select screens
            when (requestCode) {
                1062 -> handleMusicResult(data!!)
                1063 -> handleTelevisionResult(data!!)
                1064 -> handleSportsResult(data!!)
                1065 -> handleBooksResult(data!!)
                1066 -> handleFilmsResult(data!!)
            }
        }
    }

    private fun handleTelevisionResult(data: Intent) {
        viewModel.television.set(data.getSelectedValues())
    }

    private fun handleFilmsResult(data: Intent) {
        viewModel.films.set(data.getSelectedValues())
    }

    private fun handleMusicResult(data: Intent) {
        viewModel.music.set(data.getSelectedValues())
    }

    private fun handleBooksResult(data: Intent) {
        viewModel.books.set(data.getSelectedValues())
    }

    private fun handleSportsResult(data: Intent) {
        viewModel.sports.set(data.getSelectedValues())
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, so both leaving and backgrounding the screen save. The profile
        // is updated before the job is queued with the same data.
        val saved = viewModel.getInterestsData()
        viewModel.saveInterests(saved)
        UpdateInterestsJobIntentService.enqueue(this, saved)
    }

}

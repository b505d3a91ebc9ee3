/*
 * Screen for editing the user's background. onCreate injects the factory, binds the layout to the
 * selection delegate, the view model and a ProfileFormatter, then attaches the toolbar. Picker
 * screens report back through onActivityResult, which sets the chosen value on the matching
 * observable field so the bound layout updates. Each time the screen pauses, the current values
 * are saved into the profile and handed to UpdateBackgroundJobIntentService.
 */
package com.cynoza.soulmates.app.you.info.background

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.ProfileFormatter
import com.cynoza.soulmates.app.you.synchronization.UpdateBackgroundJobIntentService
import com.cynoza.soulmates.base.ui.CenteredToolbar
import app.resources.ids.ViewIds
import app.databinding.ToolbarContentBinding
import app.selection.getSelectedValue
import app.selection.getSelectedValues
import app.ui.FragmentLauncher
import app.ui.base.ObservingActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class YourBackgroundActivity : ObservingActivity() {
    companion object {
        /**
         * These codes tell onActivityResult which picker a result belongs to.
         */
        private const val REQUEST_BIRTH_COUNTRY = 1014
        private const val REQUEST_ETHNICITY = 1067
        private const val REQUEST_FIRST_LANGUAGE = 1035
        private const val REQUEST_OTHER_LANGUAGES = 1070
    }

    @Inject
    lateinit var factory: BackgroundViewModelFactory

    /**
     * This is lazy because factory is only set by injection in onCreate; touching viewModel
     * earlier would hit an uninitialised lateinit.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(YourBackgroundViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the view model is first used, when the binding is set up
        // below.
        AndroidInjection.inject(this)
        val binding = DataBindingUtil.setContentView<ToolbarContentBinding>(this, R.layout.activity_your_background)
        val startActivityForResult = FragmentLauncher(this)
        val delegate = BackgroundSelectDelegate(startActivityForResult)
        binding.backgroundInfo = delegate
        binding.backgroundHeader = viewModel
        binding.clickHandler = ProfileFormatter(this)

        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(activity = this)
    }

    override fun onPause() {
        super.onPause()
        // onPause also runs when a picker opens over this screen, so values are saved then too. A
        // single snapshot is taken so the same data is both saved and enqueued.
        val background = viewModel.background
        viewModel.saveBackground(background)
        UpdateBackgroundJobIntentService.enqueue(this, background)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves every field unchanged; request codes not listed below are
        // ignored.
        if (resultCode != RESULT_OK)
            return
        when (requestCode) {
            // A successful result is assumed to carry an Intent, and data!! throws if it does not.
            REQUEST_BIRTH_COUNTRY -> onBirthCountryResult(data!!)

            REQUEST_FIRST_LANGUAGE -> onFirstLanguageResult(data!!)

            REQUEST_ETHNICITY -> onEthnicityResult(data!!)

            REQUEST_OTHER_LANGUAGES -> onOtherLanguagesResult(data!!)
        }
    }

    private fun onBirthCountryResult(data: Intent) {
        viewModel.birthCountry.set(data.getSelectedValue())
    }

    private fun onFirstLanguageResult(data: Intent) {
        viewModel.firstLanguage.set(data.getSelectedValue())
    }

    private fun onEthnicityResult(data: Intent) {
        viewModel.ethnicity.set(data.getSelectedValue())
    }

    private fun onOtherLanguagesResult(data: Intent) {
        viewModel.otherLanguages.set(data.getSelectedValues())
    }

}

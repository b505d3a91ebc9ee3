/*
 * Shows the privacy policy settings screen, with PrivacyPolicySettingsViewModel bound to the
 * layout through data binding. It opens a restart dialog each time the view model emits a restart
 * event.
 */
package com.cynoza.soulmates.app.you.account.privacy.policy

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.PrivacyPolicyBinding
import app.injection.ViewModelFactory
import app.resources.ids.ViewIds
import app.ui.base.ObservingActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.ui.CenteredToolbar
import dagger.android.AndroidInjection
import javax.inject.Inject

class PrivacyPolicyActivity : ObservingActivity() {

    @Inject lateinit var factory: ViewModelFactory<PrivacyPolicySettingsViewModel>
    /**
     * Created lazily, so the injected factory is in place before the first access in onCreate.
     */
    private val viewModel: PrivacyPolicySettingsViewModel by lazy {
        ViewModelProviders.of(this, factory).get(PrivacyPolicySettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the binding reads viewModel, because the lazy getter needs factory.
        AndroidInjection.inject(this)
        val binding = DataBindingUtil.setContentView<PrivacyPolicyBinding>(this, R.layout.activity_privacy_policy_settings)
        // Lets the binding observe the view model's data with this activity's lifecycle.
        binding.setLifecycleOwner(this)
        binding.setPrivacyPolicyViewModel(viewModel)
        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)

        observe(viewModel.restartEvents) { showRestartDialog()
        }
    }

    private fun showRestartDialog() {
        val dialog = MaterialDialog(this)
        dialog.message(R.string.restart_app_to_activate_current_privacy_policy_settings)
        dialog.positiveButton(android.R.string.ok)
        dialog.show()
    }
}

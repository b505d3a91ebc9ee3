package com.cynoza.soulmates.app.you.account.privacy.policy

import android.os.Bundle
import app.injection.members.BaseMaterialDialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.cynoza.soulmates.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Shows a prompt that cannot be cancelled, asking the user to accept the privacy policy. Either
 * button clears the stored prompt flag. Accepting turns on policy acceptance and both analytics.
 * The other button opens the settings screen.
 */
class PrivacyPolicyDialogFragment : BaseMaterialDialogFragment() {

    @Inject lateinit var repository: PrivacyPolicyRepository

    private fun openPrivacyPolicySettings() {
        // context!! throws if the fragment is not attached when the button is pressed.
        context!!.startPrivacyPolicySettingsActivity()
        repository.clearPolicyPrompt()
    }

    private fun acceptPrivacyPolicy() {
        repository.acceptPrivacyPolicy()
        repository.clearPolicyPrompt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun configureDialog(savedInstanceState: Bundle?, dialog: MaterialDialog): MaterialDialog {
        dialog.title(R.string.dialog_privacy_policy_title)
        dialog.message(R.string.dialog_privacy_policy_message)
        dialog.positiveButton(R.string.i_am_ok_with_this) { acceptPrivacyPolicy() }
        dialog.negativeButton(R.string.privacy_policy) { openPrivacyPolicySettings() }
        // With both settings off, the dialog can be closed only by its two buttons, and each
        // button clears the prompt.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        return dialog
    }

    companion object
}

/*
 * Shows a location dialog with a blue positive button that opens the subscription screen and a
 * black Cancel button. The positive button launches that screen for a result through a
 * FragmentLauncher built on this fragment. Cancel has no handler and relies on the dialog closing
 * itself by default.
 */
package com.cynoza.soulmates.app.you.location.prompt

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.subscription.startSubscriptionActivityForResult
import app.injection.members.BaseMaterialDialogFragment
import app.ui.helpers.negativeButtonColor
import app.ui.helpers.positiveButtonColor
import app.ui.FragmentLauncher

class SubscriptionPromptDialog : BaseMaterialDialogFragment() {

    override fun configureDialog(bundle: Bundle?, dialog: MaterialDialog): MaterialDialog {
        return dialog.apply {
            title(R.string.your_location)
            message(R.string.dialog_subscribe_to_change_ideal_match_location_subtitle)
            positiveButton(R.string.subscribe) { openSubscription() }
            positiveButtonColor(R.color.blue)
            negativeButton(R.string.cancel)
            negativeButtonColor(R.color.material_black)
        }
    }

    private fun openSubscription() {
        // FragmentLauncher wraps this fragment, so the for-result launch is started from the
        // fragment rather than the activity.
        FragmentLauncher(this).startSubscriptionActivityForResult()
    }

    companion object {
        fun newInstance(): SubscriptionPromptDialog = SubscriptionPromptDialog()
    }
}

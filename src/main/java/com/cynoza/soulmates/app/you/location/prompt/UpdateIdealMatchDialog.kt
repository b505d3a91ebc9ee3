/*
 * Shows a location dialog that offers to open the ideal-match screen or to continue. noAutoDismiss
 * keeps the dialog open after either button is tapped. As a result, the positive button starts the
 * ideal-match activity and leaves the dialog showing, while the negative button closes it
 * explicitly.
 */
package com.cynoza.soulmates.app.you.location.prompt

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.ideal.match.startIdealMatchActivity
import app.injection.members.BaseMaterialDialogFragment
import app.ui.helpers.negativeButtonColor
import app.ui.helpers.positiveButtonColor

class UpdateIdealMatchDialog : BaseMaterialDialogFragment() {

    override fun configureDialog(bundle: Bundle?, dialog: MaterialDialog): MaterialDialog {
        return dialog.apply {
            title(R.string.your_location)
            message(R.string.dialog_update_ideal_match_location_subtitle)
            positiveButton(R.string.update_ideal_match) { startIdealMatch() }
            positiveButtonColor(R.color.blue)
            // The this@ label is needed because inside apply a bare dismiss would resolve to the
            // MaterialDialog rather than to the fragment.
            negativeButton(R.string.continue_) { this@UpdateIdealMatchDialog.dismiss() }
            negativeButtonColor(R.color.blue)
            noAutoDismiss()
        }
    }

    private fun startIdealMatch() {
        // context!! throws if the fragment is no longer attached when the button is tapped.
        context!!.startIdealMatchActivity()
    }

    companion object {
        fun newInstance(): UpdateIdealMatchDialog = UpdateIdealMatchDialog()
    }
}

/*
 * Configures a material dialog that asks the user to update their location. configureDialog sets
 * the title and message on the dialog it receives and returns that same instance. The positive
 * button launches the location activity from the fragment's context, and the negative button is
 * given no action of its own.
 */
package app.location.ui

import android.os.Bundle
import app.injection.members.BaseMaterialDialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.location.startYourLocationActivity

class LocationFragment : BaseMaterialDialogFragment() {

    override fun configureDialog(savedInstanceState: Bundle?, dialog: MaterialDialog): MaterialDialog {
        return dialog.apply {
            title(R.string.your_location)
            message(R.string.dialog_update_location_message)
            positiveButton(R.string.update) {
                context!!.startYourLocationActivity()
            }
            negativeButton(R.string.later)
        }
    }

    companion object {
        /**
         * Builds a new LocationFragment on each call.
         */
        fun newInstance(): LocationFragment = LocationFragment()
    }
}

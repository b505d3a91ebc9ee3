package app.location.ui

import app.injection.members.BaseMaterialDialogFragment
import com.cynoza.soulmates.app.you.location.prompt.LocationPromptFragment

class LocationFragment : BaseMaterialDialogFragment() {

    companion object {
        /**
         * Builds a new LocationPromptFragment on each call.
         */
        fun newInstance(): LocationPromptFragment = LocationPromptFragment()
    }
}

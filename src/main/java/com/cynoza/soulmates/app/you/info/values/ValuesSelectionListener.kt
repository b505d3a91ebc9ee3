/*
 * Turns taps on each values row into a selection screen launched through FragmentLauncher, passing
 * along the row's current value. The chosen value comes back through
 * YourValuesActivity.onActivityResult.
 */
package com.cynoza.soulmates.app.you.info.values

import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.selects.single.startPoliticsSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startReligionImportanceSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startReligionSelectActivityForResult

class ValuesSelectionListener(private val delegate: FragmentLauncher) {
    fun onReligionSelected(value: String?) {
        // Only the religion picker gets the extra true argument.
        delegate.startReligionSelectActivityForResult(value, true)
    }

    fun onReligionImportanceSelected(value: String?) {
        delegate.startReligionImportanceSelectActivityForResult(value)
    }

    fun onPoliticsSelected(value: String?) {
        delegate.startPoliticsSelectActivityForResult(value)
    }
}

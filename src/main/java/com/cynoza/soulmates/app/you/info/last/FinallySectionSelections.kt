/*
 * Bound to the finally layout as its listener; each method opens a selection screen for one field
 * through FragmentLauncher, passing the field's current value, which may be null.
 */
package com.cynoza.soulmates.app.you.info.last

import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.selects.single.startFeelingsSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startOpennessSelectActivityForResult

class FinallySectionSelections(private val delegate: FragmentLauncher) {
    // ---------------------------------------------------------------------------------------------

    fun selectOpenness(opennessName: String?) {
        this.delegate.startOpennessSelectActivityForResult(opennessName)
    }

    fun selectFeelings(feelingsName: String?) {
        this.delegate.startFeelingsSelectActivityForResult(feelingsName)
    }
}

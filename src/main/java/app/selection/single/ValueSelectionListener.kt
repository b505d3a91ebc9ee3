/*
 * Callback for a Value row being turned on or off.
 */
package app.selection.single

import app.assets.Value

interface ValueSelectionListener {
    fun onValueToggled(value: Value, selected: Boolean)
}

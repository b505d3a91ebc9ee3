/*
 * Multi-selection list adapter that mixes switch rows for Value items with SpaceItem rows, and
 * hands the set of checked values to the switch binder.
 */
package app.selection.switchable

import app.assets.Value
import app.selection.items.SpaceAdapter
import app.selection.items.SpaceItem
import app.selection.single.ValueSelectionListener
import me.drakeet.multitype.MultiTypeAdapter

class SwitchableValueListAdapter(valueClickListener: ValueSelectionListener,
                                 multiSelect: Boolean) : MultiTypeAdapter() {

    private val adapter = SwitchableValueAdapter(valueClickListener)

    init {
        register(Value::class.java, adapter)
        register(SpaceItem::class.java, SpaceAdapter(multiSelect))
    }

    /**
     * Call this before any items are bound, because the switch binder reads this set on every
     * bind.
     */
    fun setSelectedValues(selectedValues: HashSet<Value>) {
        this.adapter.selectedValues = selectedValues
    }

}

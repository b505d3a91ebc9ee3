package app.selection.switchable

import app.assets.Value
import app.selection.items.SpaceAdapter
import app.selection.items.SpaceItem
import app.selection.single.ValueSelectionListener
import k.a.a.e_2

class SwitchableValueListAdapter(valueClickListener: ValueSelectionListener,
                                 multiSelect: Boolean) : e_2() {

    private val adapter = SwitchableValueAdapter(valueClickListener)

    init {
        a(Value::class.java, adapter)
        a(SpaceItem::class.java, SpaceAdapter(multiSelect))
    }

    /**
     * The set is shared, not copied, and must be set before rows bind.
     */
    fun setSelectedValues(selectedValues: HashSet<Value>) {
        this.adapter.selectedValues = selectedValues
    }

}

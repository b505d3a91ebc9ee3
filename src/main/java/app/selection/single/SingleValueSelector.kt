package app.selection.single

import app.assets.Value
import app.selection.items.SpaceAdapter
import app.selection.items.SpaceItem
import k.a.a.e_2

class SingleValueSelector(listener: ValueSelectionListener,
                          multiSelect: Boolean) : e_2() {
    private val adapter = ValueAdapter(listener)

    init {
        a(Value::class.java, adapter)
        a(SpaceItem::class.java, SpaceAdapter(multiSelect))
    }

    /**
     * Only stores the value; rows already bound keep their old check until rebound.
     */
    fun setSelectedValue(value: Value?) {
        adapter.selectedValue = value
    }

}

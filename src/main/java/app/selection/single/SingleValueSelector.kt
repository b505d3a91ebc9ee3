/*
 * Single-choice list adapter that mixes Value rows and SpaceItem rows, each drawn by the binder
 * registered for its class.
 */
package app.selection.single

import app.assets.Value
import app.selection.items.SpaceAdapter
import app.selection.items.SpaceItem
import me.drakeet.multitype.MultiTypeAdapter

class SingleValueSelector(listener: ValueSelectionListener,
                          multiSelect: Boolean) : MultiTypeAdapter() {
    private val adapter = ValueAdapter(listener)

    init {
        register(Value::class.java, adapter)
        register(SpaceItem::class.java, SpaceAdapter(multiSelect))
    }

    /**
     * Only updates the binder's field, so rows show the change after the list is refreshed.
     */
    fun setSelectedValue(value: Value?) {
        adapter.selectedValue = value
    }

}

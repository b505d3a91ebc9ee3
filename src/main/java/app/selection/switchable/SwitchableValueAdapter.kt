/*
 * Draws each Value as a labelled switch whose checked state comes from a shared set of selected
 * values, and forwards each user toggle to the listener.
 */
package app.selection.switchable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.assets.Value
import app.selection.single.ValueSelectionListener
import com.cynoza.soulmates.R
import me.drakeet.multitype.ItemViewBinder

class SwitchableValueAdapter(private val listener: ValueSelectionListener) : ItemViewBinder<Value, SwitchableValueAdapter.SwitchViewHolder>() {

    /**
     * Must be assigned before the first bind. The set is held by reference, so later changes by
     * its owner show up on the next bind.
     */
    lateinit var selectedValues: HashSet<Value>

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SwitchViewHolder {
        val view = inflater.inflate(R.layout.item_value_switchable, parent, false)
        return SwitchViewHolder(view)
    }

    override fun onBindViewHolder(holder: SwitchViewHolder, item: Value) {
        val switchView = holder.switchView

        switchView.text = item.value

        // Detaching the listener first stops the isChecked change below from firing the listener
        // left from the row's previous item, which would report a toggle for the wrong value.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = isValueSelected(item)
        switchView.setOnCheckedChangeListener { _, isSelected ->
            dispatchValueChanged(item, isSelected) }
    }

    private fun isValueSelected(value: Value) = selectedValues.contains(value)

    private fun dispatchValueChanged(value: Value, selected: Boolean) {
        listener.onValueToggled(value, selected)
    }

    inner class SwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val switchView: SwitchCompat = itemView as SwitchCompat
    }
}

/*
 * Draws each Value as a text row whose check image is visible only for the one selected value, and
 * reports row clicks to the listener as toggles.
 */
package app.selection.single

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.assets.Value
import app.ui.helpers.ViewVisibility
import com.cynoza.soulmates.R
import me.drakeet.multitype.ItemViewBinder

class ValueAdapter(private val listener: ValueSelectionListener) : ItemViewBinder<Value, ValueAdapter.ValueViewHolder>() {

    /**
     * Matched with ==, so selection depends on Value's equals, and null means no row shows the
     * check image.
     */
    var selectedValue: Value? = null

    private fun isValueSelected(value: Value) = value == selectedValue

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ValueViewHolder {
        val view = inflater.inflate(R.layout.item_value, parent, false)
        return ValueViewHolder(view)
    }

    override fun onBindViewHolder(holder: ValueViewHolder, item: Value) {
        val titleView = holder.valueText
        titleView.text = item.value

        val image = holder.selectedImage
        ViewVisibility.setVisible(image, isValueSelected(item))

        holder.itemView.setOnClickListener {
            // Clicking the selected row gives false (deselect) and any other row gives true.
            // selectedValue is not changed here, so the check mark moves only once the listener's
            // side sets it and the list rebinds.
            val newSelectedValue = selectedValue != item
            listener.onValueToggled(item, newSelectedValue)
        }
    }

    inner class ValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val valueText: TextView = itemView.findViewById<TextView>(R.id.valueTextView)!!
        val selectedImage: ImageView = itemView.findViewById<ImageView>(R.id.selectedImageView)!!
    }
}

/*
 * Binds SpaceItem entries in the mixed value lists, inflating item_space rows whose name is shown
 * only when the list allows multiple selections.
 */
package app.selection.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import me.drakeet.multitype.ItemViewBinder

class SpaceAdapter(private val multiSelect: Boolean) : ItemViewBinder<SpaceItem, SpaceAdapter.SpaceViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SpaceViewHolder {
        val view = inflater.inflate(R.layout.item_space, parent, false)
        return SpaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: SpaceViewHolder, item: SpaceItem) {
        // In single-select mode the row keeps whatever the inflated layout shows, and the item's
        // name is ignored.
        if (multiSelect) {
            val textView = holder.textView
            textView.text = item.name
        }
    }

    inner class SpaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The layout's root view must itself be a TextView, or this cast throws.
         */
        val textView: TextView = view as TextView
    }
}

/*
 * Renders location names as rows of R.layout.item_value and passes the name of a tapped row to the
 * listener given at construction. Each bind sets the row text, hides the selection image and
 * installs a click handler that captures that row's name.
 */
package com.cynoza.soulmates.app.you.location.name

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import app.ui.helpers.hide
import com.cynoza.soulmates.R

class LocationNameAdapter(
    private val listener: LocationSelectionListener
) : RecyclerView.Adapter<LocationNameAdapter.ItemViewHolder>() {

    var items: List<String> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_value, parent, false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val location = items[position]
        holder.valueTextView.text = location
        // Rows are recycled, so the image is hidden on every bind rather than only when the holder
        // is created.
        holder.selectedImageView.hide()
        // The handler is replaced on each bind, so a recycled row reports the name it was last
        // bound to.
        holder.itemView.setOnClickListener {
            listener.onLocationSelected(location)
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws while the holder is built if the inflated layout lacks either view.
         */
        val valueTextView: TextView = itemView.findViewById<TextView>(ViewIds.valueTextView)!!
        val selectedImageView: ImageView = itemView.findViewById<ImageView>(ViewIds.selectedImageView)!!
    }
}

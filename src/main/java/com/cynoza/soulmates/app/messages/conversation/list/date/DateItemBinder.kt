/*
 * Inflates date separator rows and puts each DateItem's text into them.
 */
package com.cynoza.soulmates.app.messages.conversation.list.date

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynoza.soulmates.R

import me.drakeet.multitype.ItemViewBinder

internal class DateItemBinder : ItemViewBinder<DateItem, DateItemBinder.DateItemViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DateItemViewHolder {
        // Inflates from the parent's context without attaching, since RecyclerView attaches the
        // row itself; the supplied inflater is not used.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.item_date, parent, false)
            .let { DateItemViewHolder(it) }
    }

    override fun onBindViewHolder(holder: DateItemViewHolder, dateItem: DateItem) {
        holder.textView.text = dateItem.text
    }

    inner class DateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The layout's root view must be a TextView, or this cast throws when a holder is created.
         */
        val textView = view as TextView
    }
}

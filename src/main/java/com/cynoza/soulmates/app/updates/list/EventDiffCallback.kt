/*
 * Uses equals for both checks, so DiffUtil only asks about contents for items that are already
 * equal, and any difference counts as a different item.
 */
package com.cynoza.soulmates.app.updates.list

import androidx.recyclerview.widget.DiffUtil
import com.cynoza.soulmates.api.model.response.news.feed.EventResult

class EventDiffCallback : DiffUtil.ItemCallback<EventResult>() {
    override fun areItemsTheSame(oldItem: EventResult, newItem: EventResult): Boolean =
            oldItem == newItem

    override fun areContentsTheSame(oldItem: EventResult, newItem: EventResult): Boolean =
            oldItem == newItem

}

package com.cynoza.soulmates.app.updates.list

import androidx.recyclerview.widget.g_2
import com.cynoza.soulmates.api.model.response.news.feed.EventResult

class EventDiffCallback : g_2.d_2<EventResult>() {
    /**
     * Both checks use full equality, so any changed field makes two results count as different.
     */
    override fun a(oldItem: EventResult, newItem: EventResult): Boolean =
            oldItem == newItem

    override fun b(oldItem: EventResult, newItem: EventResult): Boolean =
            oldItem == newItem

}

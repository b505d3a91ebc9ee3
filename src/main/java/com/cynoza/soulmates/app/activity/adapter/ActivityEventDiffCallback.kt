/*
 * Tells the paging adapter when two activity events match. Both checks use the same equals
 * comparison, so an item only counts as the same when all of its contents are equal.
 */
package com.cynoza.soulmates.app.activity.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cynoza.soulmates.api.model.response.activity.ActivityEvent

class ActivityEventDiffCallback : DiffUtil.ItemCallback<ActivityEvent>() {
    override fun areItemsTheSame(oldItem: ActivityEvent, newItem: ActivityEvent): Boolean {
        return oldItem == newItem
    }
    override fun areContentsTheSame(oldItem: ActivityEvent, newItem: ActivityEvent): Boolean {
        return oldItem == newItem
    }
}

/*
 * Wraps ActivityEventAdapter in a HeaderFooterAdapter, which is the adapter the fragment gives to
 * its list state controller. submitList passes pages to the inner adapter, and passing null clears
 * the grid.
 */
package com.cynoza.soulmates.app.activity.adapter

import androidx.paging.PagedList
import com.cynoza.soulmates.api.model.response.activity.ActivityEvent
import com.cynoza.soulmates.app.members.list.MemberClickListener
import com.cynoza.soulmates.base.ui.list.adapter.HeaderFooterAdapter

class ActivityEventListHeaderFooterAdapter(listener: MemberClickListener) :
    HeaderFooterAdapter<ProfilePhotoViewHolder, ActivityEventAdapter>(ActivityEventAdapter(listener)) {

    fun submitList(list: PagedList<ActivityEvent>?) {
        innerAdapter.submitList(list)
    }
}

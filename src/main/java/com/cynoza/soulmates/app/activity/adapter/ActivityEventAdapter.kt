/*
 * Shows each paged activity event as one image cell holding the event member's profile photo, and
 * sends taps on a cell to the given MemberClickListener. PagedListAdapter compares incoming pages
 * with ActivityEventDiffCallback, and each cell is inflated from item_profile_photo and wrapped in
 * a ProfilePhotoViewHolder.
 */
package com.cynoza.soulmates.app.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.ActivityEvent
import com.cynoza.soulmates.app.members.list.MemberClickListener
import app.di.service.ProfileImageLoader

class ActivityEventAdapter(private val listener: MemberClickListener):
    PagedListAdapter<ActivityEvent, ProfilePhotoViewHolder>(ActivityEventDiffCallback()) {

    override fun onBindViewHolder(holder: ProfilePhotoViewHolder, position: Int) {
        val event = getItem(position)!!
        val profilePhotoUrl = event.member.profilePhotoUrl
        ProfileImageLoader.display(profilePhotoUrl, holder.photo)
        // The click listener is set again on every bind, so a recycled cell always reports the
        // member of the event it shows now.
        holder.itemView.setOnClickListener {listener.onMemberClicked(event.member)}
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilePhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        val photoView = inflater.inflate(R.layout.item_profile_photo, parent, false)
        return ProfilePhotoViewHolder(view = photoView)
    }
}

/*
 * Binds paged members into grid rows showing photo, online dot, username, age and like state, and
 * routes each tap to the MemberActionListener. MemberDiffCallback compares rows, and a "like
 * change" payload re-applies the like button from the member's current favourite value.
 */
package com.cynoza.soulmates.app.members.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import app.di.service.ProfileImageLoader
import app.ui.helpers.AgeCalculator
import app.ui.helpers.ViewVisibility

class MemberAdapter(private val listener: MemberActionListener) :
    PagedListAdapter<Member, MemberViewHolder>(
        MemberDiffCallback()
    ) {

    private val ageCalculator: AgeCalculator = AgeCalculator()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_member, parent, false)
        return MemberViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MemberViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A "like change" payload only refreshes the like button
        if (payloads.contains("like change"))
            // The !! throws if the item at this position is a null placeholder.
            updateLikeState(getItem(position)!!, holder)

        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = getItem(position)!!
        ProfileImageLoader.display(member.profilePhotoUrl, holder.photoView)
        ViewVisibility.setVisible(holder.onlineStatusView, member.online)
        holder.usernameView.text = member.username
        holder.ageView.text = formatAge(member)
        updateLikeState(member, holder)
        // The listeners capture this member, so each rebind replaces them with listeners for the
        // item now in the row.
        holder.itemView.setOnClickListener { listener.onMemberClicked(member) }
        holder.likeButton.setOnClickListener { listener.onLikeClicked(member) }
        holder.messageButton.setOnClickListener { listener.onMessageClicked(member) }
    }

    private fun updateLikeState(member: Member, holder: MemberViewHolder) {
        val favourite = member.favourite
        holder.likeButton.isChecked = favourite
        // The checked state and the label both follow favourite: true gives a checked button with
        // the unlike text, and false gives the like text.
        holder.likeButton.setText(if (favourite) R.string.unlike else R.string.like)
    }

    private fun formatAge(member: Member): String? {
        // With no birth date, the age text is set to null and shows as empty.
        if (member.birthDate == null) return null
        return ageCalculator.getAge(member.birthDate!!).toString()
    }
}

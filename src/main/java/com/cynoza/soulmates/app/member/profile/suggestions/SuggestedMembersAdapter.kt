/*
 * Shows paged Member items as rows inflated from item_suggested_member, each with the member's
 * profile photo and username. A tap on a row is passed to the MemberClickListener given at
 * construction. MemberDiffCallback decides which rows change when a new PagedList is submitted.
 */
package com.cynoza.soulmates.app.member.profile.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.members.list.MemberClickListener
import com.cynoza.soulmates.app.members.list.MemberDiffCallback
import app.di.service.ProfileImageLoader

class SuggestedMembersAdapter(
    private val listener: MemberClickListener
) : PagedListAdapter<Member, SuggestedMembersAdapter.MemberViewHolder>(MemberDiffCallback()) {

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = getItem(position)!!

        ProfileImageLoader.display(member.profilePhotoUrl, holder.imageView)
        holder.usernameView.text = member.username

        // The listener is set again on every bind so that a recycled row reports the member now
        // bound to it, not the one it showed before.
        holder.itemView.setOnClickListener {
            listener.onMemberClicked(member)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MemberViewHolder =
        MemberViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_suggested_member, parent, false)
        )

    /**
     * The views are found once per holder, so each later bind reuses them without searching the
     * layout again.
     */
    inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: RoundedImageView = view.findViewById<RoundedImageView>(R.id.imageView)!!
        val usernameView: TextView = view.findViewById<TextView>(R.id.usernameTextView)!!
    }
}

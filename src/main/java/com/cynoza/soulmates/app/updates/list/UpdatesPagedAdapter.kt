/*
 * Binds paged EventResult items into feed rows: a full bind fills in the photo, username, like
 * state, event text and relative date, and sets click listeners that forward the row's member to
 * MemberActionListener. A bind carrying payload 1 refreshes the like state first. bindEvent picks
 * the event text and image from the item's type, using data as the picture URL or the narrative
 * text.
 */
package com.cynoza.soulmates.app.updates.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.news.feed.EventResult
import com.cynoza.soulmates.app.members.list.MemberActionListener
import app.di.service.ProfileImageLoader
import app.ui.datetime.RelativeDateFormatter
import app.ui.helpers.hide
import app.ui.helpers.show
import androidx.paging.PagedListAdapter

class UpdatesPagedAdapter(private val listener: MemberActionListener)
    : PagedListAdapter<EventResult, UpdateViewHolder>(EventDiffCallback()) {

    private val dateFormatter = RelativeDateFormatter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_update, parent, false)
        return UpdateViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: UpdateViewHolder, position: Int, payloads: MutableList<Any>) {
        // Partial rebind: only the like state has to be refreshed
        if (payloads.contains(1)) {
            // Throws if the row is an unloaded placeholder, for which getItem returns null.
            val item = getItem(position)!!
            holder.setLiked(item.member.favourite)
        }

        // The default super implementation runs the full two-argument bind, so the row is also
        // fully rebound after the like refresh.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: UpdateViewHolder, position: Int) {
        val item: EventResult = getItem(position)!!
        val member = item.member

        val context = holder.itemView.context
        ProfileImageLoader.display(member.profilePhotoUrl, holder.memberPhotoView)
        holder.usernameView.text = member.username
        holder.setLiked(member.favourite)

        bindEvent(context, holder, item.type, item.data)
        holder.dateView.text = dateFormatter.formatRelative(context, item.timestamp)

        // Listeners are replaced on every bind so that a recycled row reports its current member.
        holder.itemView.setOnClickListener { listener.onMemberClicked(member) }
        holder.likeView.setOnClickListener { listener.onLikeClicked(member) }
        holder.messageView.setOnClickListener { listener.onMessageClicked(member) }
    }

    private fun bindEvent(context: Context,
                          holder: UpdateViewHolder,
                          type: String,
                          data: String) {
        // Any type not listed, including unknown ones, falls to the narrative branch.
        when(type) {
            "liked_you" -> bindLiked(holder)
            "registration" -> bindRegistration(holder)
            "picture" -> bindPicture(holder, data)
            else -> bindNarrative(context, holder, data)
        }
    }

    private fun bindRegistration(holder: UpdateViewHolder) {
        // The non-picture branches hide the event image, since a recycled holder may still show
        // one from a picture row.
        holder.eventImageView.hide()
        holder.updateTextView.setText(R.string.has_just_joined_soulmates)
    }

    private fun bindPicture(holder: UpdateViewHolder, url: String) {
        holder.eventImageView.show()
        Picasso.get().load(url).into(holder.eventImageView)
        holder.updateTextView.setText(R.string.update_picture_event)
    }

    private fun bindLiked(holder: UpdateViewHolder) {
        holder.eventImageView.hide()
        holder.updateTextView.setText(R.string.liked_your_profile)
    }

    private fun bindNarrative(context: Context, holder: UpdateViewHolder, data: String) {
        holder.eventImageView.hide()
        // data is inserted into the template and the result is parsed as HTML, so markup in either
        // one is rendered as styling.
        val text = context.getString(R.string.update_narrative_change_event, data)
        holder.updateTextView.text = androidx.core.text.HtmlCompat.fromHtml(text, 63)
    }
}

/*
 * Tells DiffUtil that two members with the same id are the same row, and that the row is redrawn
 * when equals finds any difference.
 */
package com.cynoza.soulmates.app.members.list

import androidx.recyclerview.widget.DiffUtil
import com.cynoza.soulmates.api.model.response.activity.Member

class MemberDiffCallback : DiffUtil.ItemCallback<Member>() {
    override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean {
        return oldItem == newItem
    }
}

/*
 * Wraps MemberAdapter in HeaderFooterAdapter so the member list can carry header and footer rows
 * around the paged members. Submitted pages and like changes are passed on to the inner adapter.
 */
package com.cynoza.soulmates.app.members.list

import androidx.paging.PagedList
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.base.ui.list.adapter.HeaderFooterAdapter

class MemberListView(listener: MemberActionListener) :
    HeaderFooterAdapter<MemberViewHolder, MemberAdapter>(MemberAdapter(listener)) {

    fun submitMembers(members: PagedList<Member>?) {
        innerAdapter.submitList(members)
    }

    // Applies the changed like states and returns the adapter positions that need a refresh
    fun updateFavourites(map: HashMap<String, Boolean>): HashSet<Int> {
        val changedIndices = HashSet<Int>()
        // If no list has been submitted yet, the result is empty.
        innerAdapter.currentList?.let { members ->
            members.forEachIndexed { adapterPosition, member ->
                map[member.id]?.let { liked ->
                    if (member.favourite != liked) {
                        // The loaded Member object is changed in place and nothing is notified
                        // here, so the caller must refresh the returned positions for the rows to
                        // redraw.
                        member.favourite = liked
                        // toAdapterPosition converts the index so the set holds positions in this
                        // wrapping adapter rather than indices in the member list.
                        changedIndices.add(toAdapterPosition(adapterPosition))
                    }
                }
            }
        }
        return changedIndices
    }
}

/*
 * Wraps SuggestedMembersAdapter in a HeaderFooterAdapter so the fragment can add footer rows after
 * the paged member list.
 */
package com.cynoza.soulmates.app.member.profile.suggestions

import androidx.paging.PagedList
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.members.list.MemberClickListener
import com.cynoza.soulmates.base.ui.list.adapter.HeaderFooterAdapter

class SuggestedMembersHeaderFooterAdapter(
    listener: MemberClickListener
) : HeaderFooterAdapter<SuggestedMembersAdapter.MemberViewHolder, SuggestedMembersAdapter>(
    innerAdapter = SuggestedMembersAdapter(listener)
) {

    /**
     * The cast gives back the concrete adapter so its PagedListAdapter submitList can receive the
     * new page list.
     */
    fun submitMembers(members: PagedList<Member>) {
        (innerAdapter as SuggestedMembersAdapter).submitList(members)
    }
}

/*
 * Single callback for taps on a member row. MemberActionListener extends it with message and like
 * actions.
 */
package com.cynoza.soulmates.app.members.list

import com.cynoza.soulmates.api.model.response.activity.Member

interface MemberClickListener {
    fun onMemberClicked(member: Member)
}

/*
 * Adds the message and like buttons that MemberAdapter wires on each row to the basic member tap.
 */
package com.cynoza.soulmates.app.members.list

import com.cynoza.soulmates.api.model.response.activity.Member

interface MemberActionListener : MemberClickListener {
    fun onMessageClicked(member: Member)
    fun onLikeClicked(member: Member)
}

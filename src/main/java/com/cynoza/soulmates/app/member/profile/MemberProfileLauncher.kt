/*
 * Opens MemberProfileActivity with the member passed as the "member" extra. It first checks that
 * id and username are set, and a null in either throws IllegalArgumentException before any
 * activity starts.
 */
package com.cynoza.soulmates.app.member.profile

import android.content.Context
import android.content.Intent
import com.cynoza.soulmates.api.model.response.activity.Member

fun Context.startMemberProfileActivity(member: Member) {
    member.id ?: throw IllegalArgumentException("Member id is null")
    member.username ?: throw IllegalArgumentException("Member username is null")
    Intent(this, MemberProfileActivity::class.java).apply {
        putExtra("member", member)
        startActivity(this)
    }
}

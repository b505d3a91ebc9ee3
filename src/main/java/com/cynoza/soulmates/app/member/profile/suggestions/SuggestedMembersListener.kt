/*
 * Lets the host know when a suggested member's profile was opened.
 */
package com.cynoza.soulmates.app.member.profile.suggestions

interface SuggestedMembersListener {

    fun onMemberProfileShown()
}

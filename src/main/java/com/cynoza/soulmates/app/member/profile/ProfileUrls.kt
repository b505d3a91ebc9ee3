/*
 * Builds a profile link by appending the member id, unescaped, to a fixed base URL.
 */
package com.cynoza.soulmates.app.member.profile

object ProfileUrls {
    fun buildProfileUrl(memberId: String) =
        "https://profiles.example/profile/$memberId"
}

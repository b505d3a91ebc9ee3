/*
 * Compile-time string constants naming feed event kinds, usable as when-branch labels against a
 * type string.
 */
package com.cynoza.soulmates.api.model.response.news.feed

object EventType {
    const val NARRATIVE_CHANGE = "narrative_change"
    const val PICTURE = "picture"
    const val LIKED_YOU = "liked_you"
    const val STATUS_CHANGE = "status_change"
    const val REGISTRATION = "registration"
}

/*
 * Audience values whose toString gives the lowercase text sent in requests.
 */
package com.cynoza.soulmates.api.model.request

enum class AudienceType(private val text: String) {
    PRIVATE("private"),
    PUBLIC("public");

    override fun toString(): String {
        return text
    }
}

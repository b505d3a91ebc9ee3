/*
 * Seven activity kinds, kept with the API request models.
 */
package com.cynoza.soulmates.api.model.request

enum class ActivityType {
    VIEWS, LIKES, YOU_VIEWED, YOU_LIKED, MUTUAL_LIKES, HIDDEN, BLOCKED
}

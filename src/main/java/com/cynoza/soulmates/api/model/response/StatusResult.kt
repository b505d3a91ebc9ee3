/*
 * Holds the activity and profile counters from a status payload, and one method sums some of them
 * into a badge count.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * profileCompleteness is the only val, so the six counters declared as var can be changed after
 * parsing.
 */
data class StatusResult(@SerializedName("you_viewed")
                        var youViewedCount: Int,

                        @SerializedName("you_liked")
                        var youLikedCount: Int,

                        @SerializedName("profile_completeness")
                        val profileCompleteness: Int,

                        @SerializedName("mailbox")
                        var mailboxCount: Int,

                        @SerializedName("liked_you")
                        var likedYouCount: Int,

                        @SerializedName("viewed_you")
                        var viewedYouCount: Int,

                        @SerializedName("mutual_likes")
                        var mutualLikesCount: Int) {

    /**
     * Sums five counters and leaves out mailboxCount and profileCompleteness, so 2 viewed you, 1
     * liked you, 3 you viewed, 0 you liked and 1 mutual give 7.
     */
    fun getTotalActivityBadgeCount(): Int {
        return viewedYouCount + likedYouCount + youViewedCount + youLikedCount + mutualLikesCount
    }
}

package com.cynoza.soulmates.base.fcm

import android.content.Context
import com.cynoza.soulmates.R

class DeepLinkBuilder(private val context: Context) {
    /**
     * This getter has no backing field, so baseUrl is already set when it is read.
     */
    val mainPath: String
        get() = baseUrl + context.getString(R.string.path_main)

    private val baseUrl: String = "${context.getString(R.string.scheme)}://${context.getString(R.string.host)}"

    fun getConversationPath(id: String) : String {
        return baseUrl + context.getString(R.string.path_prefix_conversation) + id
    }

    val photosPath: String
        get() = baseUrl + context.getString(R.string.path_photos)

    val yourDetailsPath: String
        get() = baseUrl + context.getString(R.string.path_your_details)

    val viewedYouPath: String
        get() = baseUrl + context.getString(R.string.path_viewed_you)

    val likedYouPath: String
        get() = baseUrl + context.getString(R.string.path_liked_you)
}

/*
 * Parses deep-link URIs back into what they point to by comparing their paths with the same path
 * resources DeepLinkBuilder uses. A conversation link yields an id; liked-you and viewed-you links
 * are matched exactly.
 */
package com.cynoza.soulmates.base.fcm

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.cynoza.soulmates.R

class LinkParser {

    fun extractConversationId(context: Context, uri: Uri?): String? {
        val conversationPathPrefix = context.getString(R.string.path_prefix_conversation)
        return uri?.path?.let {
            if (!TextUtils.isEmpty(it) && it.startsWith(conversationPathPrefix)) {
                // The id is the second path segment. For a hypothetical path /c/42, the segments
                // are [c, 42] and "42" is returned.
                getPathSegment(uri!!, 1)
            } else {
                null
            }
        }
    }

    fun isLikedYouUri(context: Context, uri: Uri?): Boolean {
        return matchesPath(context, uri, R.string.path_liked_you)
    }

    fun isViewedYouUri(context: Context, uri: Uri?): Boolean {
        return matchesPath(context, uri, R.string.path_viewed_you)
    }

    private fun getPathSegment(uri: Uri, index: Int): String? {
        val segments: List<String>? = uri.pathSegments
        // A path with fewer than index + 1 segments yields null instead of throwing.
        return if (segments != null && segments.isNotEmpty() && segments.size > index) {
            segments[index]
        } else {
            null
        }
    }

    private fun matchesPath(context: Context, uri: Uri?, pathResId: Int): Boolean {
        // Exact string equality: extra segments or a trailing slash do not match, and a null uri
        // compares against null and gives false.
        return context.getString(pathResId) == uri?.path
    }
}

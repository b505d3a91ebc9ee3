/*
 * Builds user-facing text for block actions from string resources: a confirmation with the
 * username filled into the blocked or unblocked template, and the resource id of the matching
 * block or unblock label.
 */
package com.cynoza.soulmates.app.block

import android.content.Context
import com.cynoza.soulmates.R

class BlockMessageProvider(private val context: Context) {

    fun getBlockMessage(block: Boolean, username: String): String {
        return if (block) formatMessage(R.string.blocked_user, username) else formatMessage(R.string.unblocked_user, username)
    }

    private fun formatMessage(text: Int, username: String): String {
        return context.getString(text, username)
    }

    fun getBlockLabelRes(block: Boolean): Int {
        return if (block) R.string.block else R.string.unblock
    }
}

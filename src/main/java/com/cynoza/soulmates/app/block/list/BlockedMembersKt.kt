/*
 * Lets any Context open the blocked-members screen with an explicit intent.
 */
package com.cynoza.soulmates.app.block.list

import android.content.Context
import android.content.Intent

fun Context.startBlockedMembersActivity() {
    startActivity(Intent(this, BlockedMembersActivity::class.java))
}

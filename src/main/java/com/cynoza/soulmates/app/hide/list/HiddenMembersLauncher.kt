/*
 * Extension that lets any Context open HiddenMembersActivity through an explicit intent.
 */
package com.cynoza.soulmates.app.hide.list

import android.content.Context
import android.content.Intent

fun Context.startHiddenMembersActivity() {
    startActivity(
        Intent(this, HiddenMembersActivity::class.java)
    )
}

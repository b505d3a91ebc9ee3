/*
 * Opens DeleteAccountReasonActivity, the reason picker, without any extras.
 */
package com.cynoza.soulmates.app.you.account.delete.views

import android.content.Context
import android.content.Intent

fun Context.startDeleteAccountReasonActivity() {
    startActivity(Intent(this, DeleteAccountReasonActivity::class.java))
}

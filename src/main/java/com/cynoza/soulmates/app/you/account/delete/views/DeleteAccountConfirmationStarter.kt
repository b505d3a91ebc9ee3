/*
 * Opens DeleteAccountConfirmationActivity. It passes the explanation and the optional extra info
 * as intent extras, and extraInfo may be null.
 */
package com.cynoza.soulmates.app.you.account.delete.views

import android.content.Context
import android.content.Intent

fun Context.startDeleteAccountConfirmationActivity(explanation: String, extraInfo: String?) {
    Intent(this, DeleteAccountConfirmationActivity::class.java).apply {
        putExtra("explanation", explanation)
        putExtra("extra_info", extraInfo)
        startActivity(this)
    }
}

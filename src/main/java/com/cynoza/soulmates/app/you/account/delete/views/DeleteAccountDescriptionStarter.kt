/*
 * Launches DeleteAccountDescriptionActivity and passes the chosen reason as the "explanation"
 * intent extra.
 */
package com.cynoza.soulmates.app.you.account.delete.views

import android.content.Context
import android.content.Intent

fun Context.startDeleteAccountDescriptionActivity(explanation: String) {
    Intent(this, DeleteAccountDescriptionActivity::class.java).apply {
        putExtra("explanation", explanation)
        startActivity(this)
    }
}

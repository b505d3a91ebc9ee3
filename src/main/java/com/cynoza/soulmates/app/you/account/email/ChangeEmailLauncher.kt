/*
 * Opens ChangeEmailActivity with the current email as "old_email", using request code 1073 for the
 * result.
 */
package com.cynoza.soulmates.app.you.account.email

import android.app.Activity
import android.content.Intent

fun Activity.startChangeEmailActivityForResult(oldEmail: String) {
    startActivityForResult(Intent(this, ChangeEmailActivity::class.java).apply {
        putExtra("old_email", oldEmail)
    }, 1073)
}

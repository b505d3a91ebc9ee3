package com.cynoza.soulmates.app.you.account.password

import android.content.Context
import android.content.Intent

/**
 * Opens the change-password screen from any Context.
 */
fun Context.startChangePasswordActivity() {
    startActivity(Intent(this, ChangePasswordActivity::class.java))
}

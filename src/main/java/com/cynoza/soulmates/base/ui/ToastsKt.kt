/*
 * Shows a short toast of a string resource from any context.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

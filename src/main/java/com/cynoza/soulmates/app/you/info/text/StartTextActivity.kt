/*
 * Opens TextActivity for a result, passing the title and starting text under the same keys that
 * TextActivity reads back.
 */
package com.cynoza.soulmates.app.you.info.text

import android.app.Activity
import android.content.Intent

fun Activity.startTextActivityForResult(
    title: String,
    value: String?,
    requestCode: Int) {
    val intent = Intent(this, TextActivity::class.java).apply {
        putExtra("title", title)
        putExtra("value", value)
    }
    startActivityForResult(intent, requestCode)
}

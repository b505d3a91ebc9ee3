/*
 * Starts MultiSelectActivity for a result, which is delivered back under requestCode.
 */
package com.cynoza.soulmates.base.selects.multi

import android.content.Intent
import app.ui.FragmentLauncher

fun FragmentLauncher.startMultiSelectActivityForResult(
        title: String,
        filename: String,
        requestCode: Int,
        list: ArrayList<String>?
)
{
    val intent = Intent(context, MultiSelectActivity::class.java)
    MultiSelectActivity.createIntent(intent, title, filename, list)
    startActivityForResultCompat(intent, requestCode)
}

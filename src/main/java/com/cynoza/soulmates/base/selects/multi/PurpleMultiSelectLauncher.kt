/*
 * Opens PurpleToolbarMultiSelectActivity for a result. MultiSelectActivity.createIntent fills the
 * intent with the title, asset name and preselected list before it is started with requestCode.
 */
package com.cynoza.soulmates.base.selects.multi

import android.app.Activity
import android.content.Intent
import java.util.ArrayList

fun Activity.startPurpleMultiSelectActivityForResult(title: String, filename: String, requestCode: Int, list: ArrayList<String>?) {
    val intent = Intent(this, PurpleToolbarMultiSelectActivity::class.java)
    MultiSelectActivity.createIntent(intent, title, filename, list)
    this.startActivityForResult(intent, requestCode)
}

/*
 * Wraps a title and file name in SelectParams, attaches them with the preselected value to an
 * intent for PurpleToolbarSelectActivity, and starts it for a result under the given request code.
 */
package com.cynoza.soulmates.base.selects.single

import android.content.Intent
import app.ui.FragmentLauncher

/**
 * Starts [PurpleToolbarSelectActivity] for a result
 */
fun FragmentLauncher.startPurpleToolbarSelectActivityForResult(
    title: String,
    filename: String,
    requestCode: Int,
    selectedValue: String?,
) {
    // create intent
    val intent = Intent(context, PurpleToolbarSelectActivity::class.java).apply {
        // create params
        val params = SelectParams(
            title = title,
            fileName = filename,
        )
        // Fills this intent in place; the intent it returns is not used.
        SelectActivity.createIntent(
            intent = this,
            selectParams = params,
            valueKey = selectedValue
        )
    }
    startActivityForResultCompat(intent, requestCode)
}

/*
 * Starts the base SelectActivity for a result, taking ready-made SelectParams instead of building
 * them from a title and file name.
 */
package com.cynoza.soulmates.base.selects.single

import android.content.Intent
import app.ui.FragmentLauncher

fun FragmentLauncher.startSelectActivityForResult(
    params: SelectParams, selectedValue: String?, requestCode: Int) {
    // create intent
    val intent = Intent(context, SelectActivity::class.java).apply {
        SelectActivity.createIntent(
            intent = this,
            selectParams = params,
            valueKey = selectedValue
        )
    }
    // SelectActivity replies with RESULT_OK and the tapped Value under "result_value", which the
    // caller matches by this request code.
    startActivityForResultCompat(intent, requestCode)
}

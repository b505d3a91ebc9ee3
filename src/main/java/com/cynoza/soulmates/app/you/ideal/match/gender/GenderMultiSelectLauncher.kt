/*
 * Launches GenderMultiSelectActivity for a result with request code 1044, passing the current
 * genders under its VALUES key. The chosen list comes back under RESULT.
 */
package com.cynoza.soulmates.app.you.ideal.match.gender

import android.content.Intent

import app.ui.FragmentLauncher

fun FragmentLauncher.startGenderMultiSelectActivityForResult(values: ArrayList<String>?) {
    Intent(context, GenderMultiSelectActivity::class.java).apply {
        putStringArrayListExtra(GenderMultiSelectActivity.VALUES, values)
        startActivityForResultCompat(this, 1044)
    }
}

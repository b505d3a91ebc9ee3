/*
 * Starts the sort options screen from a fragment, passing the current value. The pick comes back
 * to that fragment's `onActivityResult` under request code 1024.
 */
package com.cynoza.soulmates.app.explore.search.sort

import android.content.Intent
import androidx.fragment.app.Fragment
import app.assets.Value

fun Fragment.startSortOptionsForResult(selectedValue: Value?) {
    // This throws if the fragment is not attached to a context.
    val intent = Intent(context!!, SortOptionsActivity::class.java)
    intent.putExtra(EXTRA_SORT_VALUE, selectedValue)
    startActivityForResult(intent, REQUEST_CODE_PICK_VALUE)
}

private const val REQUEST_CODE_PICK_VALUE = 1024

/**
 * Must equal the activity's own private key for the starting value.
 */
private const val EXTRA_SORT_VALUE = "sort_value"

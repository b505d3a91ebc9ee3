/*
 * Opens SearchOptionsActivity with the given options as an extra, and its result returns to this
 * fragment under request code 1021.
 */
package com.cynoza.soulmates.app.explore.search.search

import android.content.Intent
import androidx.fragment.app.Fragment

fun Fragment.startSearchOptionsActivityForResult(searchOptions: SearchOptions) {
    val intent = Intent(context, SearchOptionsActivity::class.java)
    intent.putExtra(EXTRA_SEARCH_OPTIONS, searchOptions)
    startActivityForResult(intent, 1021)
}

package com.cynoza.soulmates.app.explore.search.filter

import android.content.Intent
import androidx.fragment.app.Fragment
import com.cynoza.soulmates.app.explore.search.search.SearchOptions

/**
 * Throws if context is null. The result comes back to this fragment's onActivityResult under
 * request code 1025.
 */
fun Fragment.startFilterOptionsActivityForResult(
  filterOptions: FilterOptions?,
  searchOptions: SearchOptions?,
  username: String?
) {
  val context = context!!
  val intent = Intent(context, FilterOptionsActivity::class.java).apply {
    putExtra("filter_options", filterOptions)
    putExtra("search_options", searchOptions)
    putExtra("username", username)
  }

  startActivityForResult(intent, 1025)
}

/*
 * Labels the results count: null gives the update_search_results prompt, and a number picks the
 * see_soulmates_number plural form and fills it in, e.g. 12.
 */
package com.cynoza.soulmates.app.explore.search.filter

import android.content.Context
import com.cynoza.soulmates.R

class FilterResultsLabelFormatter(private val context: Context) {

  fun formatResultsCount(count: Int?): String {
    return if (count == null)
      context.getString(R.string.update_search_results)
    else
      context.resources.getQuantityString(R.plurals.see_soulmates_number, count, count)
  }
}

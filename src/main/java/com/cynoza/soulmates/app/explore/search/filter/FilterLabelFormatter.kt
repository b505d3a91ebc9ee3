/*
 * Builds display labels for filter values and puts a localized placeholder in place of missing
 * values: rather_not_say for null text or a null or empty list, and please_choose for a null
 * height.
 */
package com.cynoza.soulmates.app.explore.search.filter

import android.content.Context
import app.ui.helpers.HeightFormatter as HeightConverter
import app.ui.helpers.ListJoiner
import com.cynoza.soulmates.R

class FilterLabelFormatter(private val context: Context) {

  /**
   * Held as a Lazy, so the HeightConverter is only built on the first formatHeight call with a
   * non-null height.
   */
  private val heightConverterDelegate = lazy { HeightConverter() }
  private val heightConverter: HeightConverter by heightConverterDelegate

  fun formatOrDefault(value: String?): String {
    return value ?: context.getString(R.string.rather_not_say)
  }

  fun formatList(list: List<String>?): String =
    if (list != null && !list.isEmpty()) {
      // ListJoiner joins a non-empty list; the !! throws if it returns null.
      ListJoiner.joinWithSemicolons(list)!!
    } else {
      context.getString(R.string.rather_not_say)
    }

  fun formatHeight(height: Int?): String {
    return if (height == null) {
      context.getString(R.string.please_choose)
    } else {
      heightConverter.formatHeight(context, height)
    }
  }
}

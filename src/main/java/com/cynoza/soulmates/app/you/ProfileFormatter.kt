/*
 * Turns optional profile values into display strings, using the rather_not_say resource text when
 * a value is null, blank or empty. Each method stands alone and uses the Context only to read
 * string resources. Height and date go to helper formatters, and lists are joined with semicolons.
 */
package com.cynoza.soulmates.app.you

import android.content.Context
import com.cynoza.soulmates.R
import app.assets.Value
import app.ui.helpers.HeightFormatter
import app.ui.helpers.ListJoiner
import app.ui.datetime.DateFormats
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import app.location.RadiusResult
import java.util.Date

class ProfileFormatter(private val context: Context) {

    fun formatAgeRange(minAge: Int, maxAge: Int): String {
        return context.getString(R.string.age_range, minAge, maxAge)
    }

    fun textOrRatherNotSay(text: String?): String? {
        // Whitespace-only text counts as missing. Any other text comes back unchanged, so the
        // result is never null despite the nullable return type.
        return if (text.isNullOrBlank()) context.getString(R.string.rather_not_say) else text
    }

    fun formatValueOrDefault(value: Value?): String {
        return value?.value ?: context.getString(R.string.rather_not_say)
    }

    fun formatHeight(height: Int?): String {
        return if (height == null) {
            context.getString(R.string.rather_not_say)
        } else HeightFormatter().formatHeight(context, height)
    }

    fun formatStringList(list: List<String>?): String {
        // isNullOrEmpty also smart-casts the list to non-null for the join. A list holding only
        // blank strings is still joined rather than replaced.
        return if (list.isNullOrEmpty()) context.getString(R.string.rather_not_say) else ListJoiner.joinWithSemicolons(list)!!
    }

    fun formatRadius(radius: RadiusResult?): String {
        return context.getString(R.string.radius_in_miles, radius!!.id)
    }

    fun formatDate(date: Date?): String {
        return if (date == null) context.getString(R.string.rather_not_say) else DateFormats().formatFullDate(date)
    }

    fun formatSearchTerm(postCode: PostCodeResult?): String {
        // With no post code, this falls back to the search label rather than rather_not_say.
        return postCode?.name ?: context.getString(R.string.search)
    }

    fun formatCountry(country: String?): String {
        return country ?: "United Kingdom"
    }

}

/*
 * Picks the string resources for a location entry screen from the country name and the
 * postcode-only flag, and reports whether the field counts as a postcode field. Postcode support
 * and the country code are each looked up once, on first read.
 */
package com.cynoza.soulmates.base.location.post.code

import android.content.Context
import androidx.annotation.StringRes
import app.countries.CountryCodeResolver
import com.cynoza.soulmates.R

class PostCodeLocationHintProvider(context: Context, private val country: String, private val onlyPostcode: Boolean) {

    /**
     * This is lazy, so postcodeHelper, which is declared below, is already set when this first
     * runs.
     */
    val countryCode: String by lazy { postcodeHelper.resolveCountryCode(context, country) }
    private val isSupportedPostcode: Boolean by lazy { !postcodeHelper.isCountryUnsupported(context, country) }
    private val postcodeHelper = CountryCodeResolver()

    @StringRes
    fun getHintResId(): Int {
        return when {
            // This is an exact, case-sensitive match on the name, and it is checked before general
            // support.
            onlyPostcode && country == "United Kingdom" -> R.string.first_half_of_postcode
            onlyPostcode && isSupportedPostcode -> R.string.example_postcode_outside_uk
            isSupportedPostcode -> R.string.postcode_or_town
            else -> R.string.example_city
        }
    }

    @StringRes
    fun getTitleResId(): Int {
        return when {
            isSupportedPostcode -> R.string.your_postcode
            else -> R.string.your_location
        }
    }

    fun isPostcodeField(): Boolean {
        return onlyPostcode && isSupportedPostcode
    }

    @StringRes
    fun getExampleResId(): Int {
        return when {
            onlyPostcode && country == "United Kingdom" -> R.string.first_half_of_postcode
            isSupportedPostcode -> R.string.example_postcode_outside_uk
            else -> R.string.example_city
        }
    }
}

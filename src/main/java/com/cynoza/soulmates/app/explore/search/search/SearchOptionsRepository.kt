/*
 * Builds the initial SearchOptions from the signed-in profile's matching preferences and gives the
 * view model the analytics tracker. The profile is read once, at construction, so later changes to
 * the profile are not seen. Fields with no value fall back to defaults as each helper below
 * describes.
 */
package com.cynoza.soulmates.app.explore.search.search

import androidx.lifecycle.ViewModel
import com.crashlytics.android.Crashlytics
import com.google.android.gms.maps.model.LatLng
import com.cynoza.soulmates.api.model.response.profile.Geolocation
import com.cynoza.soulmates.api.model.response.profile.Location
import app.di.service.ProfileManager
import app.analytics.events.FindSimpleOptionsTracker
import app.filters.FilterOptions
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import app.location.RadiusResult

class SearchOptionsRepository(
    accountManager: ProfileManager,
    val logger: FindSimpleOptionsTracker
) : ViewModel() {

    /**
     * Throws if the profile manager has no profile when the repository is built.
     */
    private val currentUser = accountManager.profile!!

    fun isLookingForMen(): Boolean {
        // True when the user's own gender equals "Man", ignoring case; the view model uses it to
        // choose the gender picker file.
        return "Man".equals(currentUser.gender, ignoreCase = true)
    }

    fun buildSearchOptions(): SearchOptions {
        val matching = currentUser.matching
        val lookingFor = toLookingForValue(matching.genders)
        val matchingGender = currentUser.gender
        val age = matching.age
        val location = matching.location
        val country = getCountryOrDefault(location)
        // Both the id and the label come from the miles value, so 25 becomes RadiusResult(25,
        // "25").
        val radius = RadiusResult(matching.searchRadiusInMiles, matching.searchRadiusInMiles.toString())

        // A null location name becomes an empty string, and a missing geolocation gives a null
        // LatLng.
        val postCode = PostCodeResult(location.id, location.locationName.orEmpty(), toLatLng(location.geolocation))

        return SearchOptions(lookingFor, matchingGender, age.min, age.max, country, radius, postCode)
    }

    /**
     * Case-sensitive matching: ["Man", "Woman"] gives men and women, ["Woman"] gives women, and an
     * empty list or any other content gives men.
     */
    private fun toLookingForValue(genders: List<String>) = when {
        genders.containsAllOf("Woman", "Man") -> FilterOptions.getMenAndWomen()
        genders.contains("Woman") -> FilterOptions.getWomen()
        else -> FilterOptions.getMen()
    }

    private fun <T> List<T>.containsAllOf(vararg genders: T) = this.containsAll(genders.asList())

    /**
     * A missing country is reported to Crashlytics as a non-fatal exception and replaced with
     * "United Kingdom".
     */
    private fun getCountryOrDefault(location: Location): String {
        val country: String
        if (location.country != null) {
            country = location.country
        } else {
            val message = "Country is null"
            Crashlytics.logException(IllegalStateException(message))
            country = "United Kingdom"
        }
        return country
    }

    private fun toLatLng(geolocation: Geolocation?) =
            geolocation?.let { LatLng(it.latitude, it.longitude) }
}

/*
 * Gives screens access to search options, filter options and the current profile's matching
 * preferences, and saves edited matching preferences back to the profile. The search state and
 * both filter option sets are rebuilt from their repositories on every property read; nothing is
 * cached here. Genders, weightings and updates all go through accountManager.profile with a
 * non-null assertion, so a profile must already be loaded before any of them is called.
 * updateMatching turns form data into Age, Height, Location, Weightings and Matching values, then
 * replaces the profile's matching and passes the profile to setProfile.
 */
package com.cynoza.soulmates.app.search.paging

import com.cynoza.soulmates.api.model.response.profile.Age
import com.cynoza.soulmates.api.model.response.profile.Height
import com.cynoza.soulmates.api.model.response.profile.Location
import com.cynoza.soulmates.api.model.response.profile.Matching
import com.cynoza.soulmates.api.model.response.profile.Weightings
import app.analytics.events.MatchingOptionsTracker
import app.di.service.ProfileManager
import com.cynoza.soulmates.app.explore.search.filter.FilterOptions
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsRepository
import com.cynoza.soulmates.app.explore.search.search.SearchOptions
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsRepository
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchRequestData

import java.util.ArrayList

class MatchPreferences(
    private val searchOptionsRepository: SearchOptionsRepository,
    private val filterOptionsRepository: FilterOptionsRepository,
    private val accountManager: ProfileManager,
    private val logger: MatchingOptionsTracker
) {

    companion object {
        /**
         * Holds null and fills the three geolocation arguments of Location, so saved preferences
         * never carry coordinates.
         */
        private val noGeolocation = null
    }

    /**
     * Re-read from the profile on every access, and throws NullPointerException when no profile is
     * loaded.
     */
    private val currentMatching: Matching
        get() = accountManager.profile!!.matching

    val getSearchState: SearchOptions
        get() = searchOptionsRepository.buildSearchOptions()

    val filterOptions: FilterOptions
        get() = filterOptionsRepository.defaultOptions()

    /**
     * Unlike filterOptions, which comes from defaultOptions, these values come from
     * optionsFromProfile.
     */
    val filterDefaults: FilterOptions
        get() = filterOptionsRepository.optionsFromProfile()

    fun getLogger(): MatchingOptionsTracker {
        return logger
    }

    fun getGenders(): ArrayList<String> {
        return currentMatching.genders
    }

    fun getWeightings(): Weightings {
        return currentMatching.weightings
    }

    // Builds the matching preferences from the form data and stores them on the current profile
    fun updateMatching(data: IdealMatchRequestData) {
        val age = Age(data.minAge, data.maxAge)
        val height = Height(data.minHeight, data.maxHeight)
        val loc = data.location
        // Location id and name become null when the form has no location, while the country is
        // always taken from the form.
        val location = Location(loc?.id, loc?.name, data.country, noGeolocation, noGeolocation, noGeolocation)
        val weightings = Weightings(
            data.educationImportance,
            data.haveChildrenImportance,
            data.smokingImportance,
            data.relationshipStatusImportance,
            data.countryImportance,
            data.wantChildrenImportance,
            data.ageImportance,
            data.heightImportance
        )
        val matching = Matching(
            data.relationshipStatus,
            data.drinking,
            data.haveChildren,
            data.gender,
            data.wantChildren,
            data.diet,
            data.smoking,
            data.education,
            location,
            data.havePhoto,
            age,
            height,
            data.radius,
            weightings
        )
        // The profile is changed in place and then handed to setProfile, so the manager gets the
        // object that holds the new matching.
        val profile = accountManager.profile!!
        profile.matching = matching
        accountManager.setProfile(profile)
    }
}

/*
 * Supplies starting FilterOptions, either blank defaults or a copy of the profile's matching
 * preferences, and exposes the analytics tracker that the view model logs through.
 */
package com.cynoza.soulmates.app.explore.search.filter

import app.di.service.ProfileManager
import app.analytics.events.FindOptionsTracker

class FilterOptionsRepository(
    private val accountManager: ProfileManager,
    val logger: FindOptionsTracker
) {

  fun defaultOptions(): FilterOptions {
    return FilterOptions()
  }

  fun optionsFromProfile(): FilterOptions {
    // This throws NullPointerException when ProfileManager holds no profile.
    val myProfile = accountManager.profile!!
    val matching = myProfile.matching
    // The height bounds stay null when matching.height is null, and fields that are not listed
    // keep their FilterOptions defaults.
    return FilterOptions(
        havePhoto = matching.hasPhoto,
        minHeight = matching.height?.min,
        maxHeight = matching.height?.max,
        relationshipStatuses = matching.relationshipStatus,
        haveChildren = matching.haveChildren,
        wantChildren = matching.wantChildren,
        drinking = matching.alcohol,
        smoking = matching.smoking,
        diet = matching.diet,
        education = matching.education
    )
  }
}

package app.analytics

import app.di.service.ProfileManager

/**
 * Custom dimensions by index: 1 the member's gender, 2 whether they subscribe. None before a
 * profile is loaded.
 */
class CustomDimensionsFactory {

    fun buildDimensions(accountManager: ProfileManager): Map<Int, String> {
        val profile = accountManager.profile ?: return emptyMap()
        return mapOf(1 to profile.gender.orEmpty(), 2 to profile.activeSubscription.toString())
    }
}

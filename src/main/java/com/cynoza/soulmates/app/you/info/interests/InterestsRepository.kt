/*
 * Copies the interest lists out of the current profile once, at construction, and writes edited
 * lists back into that profile through the ProfileManager. The exposed lists are never refreshed
 * afterwards, so later profile changes appear only in a new instance.
 */
package com.cynoza.soulmates.app.you.info.interests

import androidx.lifecycle.ViewModel
import com.cynoza.soulmates.api.model.response.profile.processed.InterestsSection
import app.di.service.ProfileManager

/**
 * A snapshot of the user's interests.
 */
class InterestsRepository(private val accountManager: ProfileManager) : ViewModel() {
    private val interestsSection: InterestsSection?
    val music: ArrayList<String>?
    val television: ArrayList<String>?
    val sports: ArrayList<String>?
    val books: ArrayList<String>?
    val films: ArrayList<String>?

    init {
        // The profile must already be set, because a null profile throws here.
        val profile = accountManager.profile!!
        interestsSection = profile.interests
        music = interestsSection?.music
        television = interestsSection?.watching
        // This list becomes the view model's sports field, which is saved back as
        // InterestsData.hobbies.
        sports = interestsSection?.sports
        books = interestsSection?.books
        films = interestsSection?.films
    }

    fun saveInterests(data: InterestsData) {
        val interests = InterestsSection(
                data.music,
                data.books,
                data.television,
                data.films,
                data.hobbies
        )
        // The changed profile is assigned back to accountManager.profile, so its setter runs with
        // the new interests.
        val profile = accountManager.profile!!
        profile.interests = interests
        accountManager.profile = profile
    }
}

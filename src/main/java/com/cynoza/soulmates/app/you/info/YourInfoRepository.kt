/*
 * Wraps the account's stored profile for the info screen. The four fields are copied once, at
 * construction, as initial values. saveInfo writes edits onto the same profile object and then
 * assigns it back to the manager.
 */
package com.cynoza.soulmates.app.you.info

import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import app.di.service.ProfileManager
import app.analytics.events.AboutYouTracker

class YourInfoRepository(private val accountManager: ProfileManager,
                         val logger: AboutYouTracker) {

    /**
     * Throws if the manager holds no profile when the repository is built.
     */
    private val profile: Profile = accountManager.profile!!

    /**
     * Set once at construction and never updated by saveInfo; status feeds the headline and story
     * feeds the about text.
     */
    val status: String? = profile.status

    val story: String? = profile.story

    val lookingForStory: String? = profile.lookingForStory

    val appearance: String? = profile.appearance

    fun saveInfo(data: YourInfoData) {
        profile.status = data.headline
        profile.story = data.about
        profile.lookingForStory = data.lookingForStory
        profile.appearance = data.appearance

        accountManager.profile = profile
    }
}

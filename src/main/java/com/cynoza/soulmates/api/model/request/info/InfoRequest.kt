/*
 * Carries the free-text profile fields, passing each string unchanged to the inherited put under a
 * private key.
 */
package com.cynoza.soulmates.api.model.request.info

import com.cynoza.soulmates.api.model.request.BaseProfileRequest

class InfoRequest : BaseProfileRequest() {

    companion object {
        private const val ABOUT = "narrative"
        private const val APPEARANCE = "fashion-sense"
        private const val HEADLINE = "status"
        private const val LOOKING_FOR_STORY = "ideal-match-narrative"
    }

    /**
     * The about text goes under the narrative key.
     */
    fun setAbout(value: String) {
        put(ABOUT, value)
    }

    fun setAppearance(value: String) {
        put(APPEARANCE, value)
    }

    /**
     * The headline is filed under the status key.
     */
    fun setHeadline(value: String) {
        put(HEADLINE, value)
    }

    /**
     * The description of the ideal match uses the ideal-match-narrative key.
     */
    fun setLookingForStory(value: String) {
        put(LOOKING_FOR_STORY, value)
    }

}

/*
 * Handles taps from the info screen's layout. The headline, about and looking-for entries each
 * open a text editor for a result, tagged with a request code that
 * YourInfoActivity.onActivityResult matches. The appearance entry opens a single-select screen.
 * Each other section entry starts its own screen and then logs one tracker event. The listener
 * keeps no state beyond the activity and tracker it is given.
 */
package com.cynoza.soulmates.app.you.info

import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.info.background.startYourBackgroundActivity
import com.cynoza.soulmates.app.you.info.details.startYourDetailsActivity
import com.cynoza.soulmates.app.you.info.education.startYourEducationActivity
import com.cynoza.soulmates.app.you.info.interests.startYourInterestsActivity
import com.cynoza.soulmates.app.you.info.last.startYourFinallySectionActivity
import com.cynoza.soulmates.app.you.info.lifestyle.startYourLifestyleActivity
import com.cynoza.soulmates.app.you.info.personality.startYourPersonalityActivity
import com.cynoza.soulmates.app.you.info.text.startTextActivityForResult
import com.cynoza.soulmates.app.you.info.values.startYourValuesActivity
import app.analytics.events.AboutYouTracker
import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.selects.single.startAppearanceSelectActivityForResult

/**
 * Set as infoListener on the binding in YourInfoActivity.onCreate, so editor results come back to
 * that same activity.
 */
class InfoListener(private val activity: YourInfoActivity, private val logger: AboutYouTracker) {
    /**
     * The current headline is passed along with the screen title, and REQUEST_HEADLINE routes the
     * returned text into viewModel.headline.
     */
    fun editHeadline(headline: String?) {
        val title = activity.getString(R.string.your_headline)
        activity.startTextActivityForResult(title, headline, REQUEST_HEADLINE)
    }

    fun editAbout(about: String?) {
        val title = activity.getString(R.string.about_yourself)
        activity.startTextActivityForResult(title, about, REQUEST_ABOUT)
    }

    /**
     * The parameter is named about but carries the looking-for text; REQUEST_LOOKING routes the
     * result into lookingForStory.
     */
    fun editLookingFor(about: String?) {
        val title = activity.getString(R.string.what_you_are_looking_for)
        activity.startTextActivityForResult(title, about, REQUEST_LOOKING)
    }

    /**
     * Section screens get no request code here, so nothing they return passes through the
     * activity's onActivityResult; the tracker event is logged after the launch call.
     */
    fun openInterests() {
        activity.startYourInterestsActivity()
        logger.logAboutInterests()
    }

    fun openLifestyle() {
        activity.startYourLifestyleActivity()
        logger.logAboutLifestyle()
    }

    fun openPersonality() {
        activity.startYourPersonalityActivity()
        logger.logAboutPersonality()
    }

    fun openValues() {
        activity.startYourValuesActivity()
        logger.logAboutValues()
    }

    fun openBackground() {
        activity.startYourBackgroundActivity()
        logger.logAboutBackground()
    }

    /**
     * Unlike the other entries, this one goes through FragmentLauncher and logs no tracker event;
     * value is the current appearance selection passed on.
     */
    fun openSingleSelect(value: String?) = FragmentLauncher(activity).startAppearanceSelectActivityForResult(value)

    fun openEducation() {
        activity.startYourEducationActivity()
        logger.logEducationAndCareer()
    }

    fun openDetails() {
        activity.startYourDetailsActivity()
        logger.logAboutYourDetails()
    }

    fun openLast() {
        activity.startYourFinallySectionActivity()
        logger.logAboutFinally()
    }
}

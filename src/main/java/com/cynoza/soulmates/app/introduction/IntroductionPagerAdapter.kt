/*
 * Supplies the four introduction fragments to the pager in a fixed order: profile info, details,
 * photo, story.
 */
package com.cynoza.soulmates.app.introduction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cynoza.soulmates.app.introduction.details.ProfileInfoFragment
import com.cynoza.soulmates.app.introduction.photo.SelectPhotoFragment
import com.cynoza.soulmates.app.introduction.profiledetails.DetailsInfoProfileFragment
import com.cynoza.soulmates.app.introduction.story.StoryProfileFragment

class IntroductionPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    companion object {
        /**
         * IntroductionActivity treats index count - 1 as the last page, so this value sets where
         * the subscription step starts.
         */
        const val TOTAL_INTRODUCTION_PAGES_COUNT = 4
    }

    /**
     * Positions 4 and above throw. The order must match the step logging in IntroductionActivity.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ProfileInfoFragment.newInstance()
        1 -> DetailsInfoProfileFragment.newInstance()
        2 -> SelectPhotoFragment.newInstance()
        3 -> StoryProfileFragment.newInstance()
        else -> throw IllegalStateException("Too big position")
    }

    override fun getCount() = TOTAL_INTRODUCTION_PAGES_COUNT
}

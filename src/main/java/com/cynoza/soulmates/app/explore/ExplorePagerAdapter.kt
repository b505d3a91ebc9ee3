/*
 * Supplies the three explore tabs in a fixed order: recently joined, matches and search, each with
 * its title. getCount, getPageTitle and getItem must agree on positions 0 to 2; ExploreFragment
 * relies on 1 being matches and 2 being search for its default tab and its logging.
 */
package com.cynoza.soulmates.app.explore

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.matches.MatchesFragment
import com.cynoza.soulmates.app.recentlyjoined.RecentlyJoinedFragment
import com.cynoza.soulmates.app.search.paging.SearchFragment

class ExplorePagerAdapter(private val context: Context, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.new_users)
            1 -> context.getString(R.string.matches)
            2 -> context.getString(R.string.search)
            else -> throw IllegalStateException("Wrong position")
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> RecentlyJoinedFragment.newInstance()
            1 -> MatchesFragment.newInstance()
            // Any position outside 0 to 2 throws IllegalStateException here and in getPageTitle.
            2 -> SearchFragment.newInstance
            else -> throw IllegalStateException("Wrong position")
        }
    }

    companion object
}

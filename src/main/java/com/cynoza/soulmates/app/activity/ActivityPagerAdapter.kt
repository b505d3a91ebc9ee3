/*
 * Supplies the five activity pages for the fragment's ViewPager and builds the custom tab views
 * that hold their titles and badges. getItem and tabTitle use the same order: 0 views, 1 likes, 2
 * you viewed, 3 you liked, 4 mutual likes. The fragment's badge, clearing and logging code follows
 * that same order. Any other position throws IllegalStateException.
 */
package com.cynoza.soulmates.app.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.resources.ids.ViewIds
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.activity.empty.LikesEmptyFragment
import com.cynoza.soulmates.app.activity.empty.MutualLikesEmptyFragment
import com.cynoza.soulmates.app.activity.empty.ViewedEmptyFragment
import com.cynoza.soulmates.app.activity.empty.YouLikedEmptyFragment
import com.cynoza.soulmates.app.activity.empty.YouViewedEmptyFragment

class ActivityPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * FragmentPagerAdapter calls this to create a page when no fragment exists yet for that
     * position; every page here is an empty-state fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ViewedEmptyFragment.newInstance()
            1 -> LikesEmptyFragment.newInstance()
            2 -> YouViewedEmptyFragment.newInstance()
            3 -> YouLikedEmptyFragment.newInstance()
            4 -> MutualLikesEmptyFragment.newInstance()
            else -> throw IllegalStateException("Wrong position")
        }
    }

    /**
     * Must match the five cases in getItem and tabTitle and the five tabs the fragment sets up.
     */
    override fun getCount(): Int = 5

    private fun tabTitle(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.views)
            1 -> context.getString(R.string.likes)
            2 -> context.getString(R.string.you_viewed)
            3 -> context.getString(R.string.you_liked)
            4 -> context.getString(R.string.mutual_likes)
            else -> throw IllegalStateException("Wrong position")
        }
    }

    fun createTabView(position: Int): View {
        // Inflated with no parent because TabLayout attaches it through setCustomView.
        val tabView = layoutInflater.inflate(R.layout.tab_activity, null)
        tabView.findViewById<TextView>(ViewIds.tabTitleTextView)
            .setText(tabTitle(position))
        return tabView
    }
}

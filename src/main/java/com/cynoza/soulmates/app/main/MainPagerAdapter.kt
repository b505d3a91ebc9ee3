/*
 * Supplies the main screen's five page fragments by position and keeps a weak reference to the
 * activity page so MainActivity can reach that same instance.
 */
package com.cynoza.soulmates.app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cynoza.soulmates.app.explore.ExploreFragment
import com.cynoza.soulmates.app.activity.ActivityFragment
import com.cynoza.soulmates.app.mailbox.list.MailboxFragment
import com.cynoza.soulmates.app.you.ProfileFragment
import com.cynoza.soulmates.app.updates.UpdatesFragment
import java.lang.ref.WeakReference

class MainPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * Returns the cached fragment while it is still reachable; otherwise creates one with
     * getInstance() and caches it, so getItem(1) and MainActivity share an instance.
     */
    val feedFragment: ActivityFragment
        get() {
            feedFragmentRef?.get()?.let { return it }
            feedFragmentRef = WeakReference(ActivityFragment.getInstance())
            return feedFragmentRef!!.get()!!
        }

    /**
     * Swaps the cached instance for one made with getInstance(true); the pager only uses it the
     * next time it asks for position 1.
     */
    fun resetFeedFragment() {
        feedFragmentRef = WeakReference(ActivityFragment.getInstance(true))
    }


    private var feedFragmentRef: WeakReference<ActivityFragment>? = null

    /**
     * Must match the positions 0 to 4 in getItem, since any other position throws.
     */
    override fun getCount(): Int = 5

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ExploreFragment.newInstance()
            1 -> feedFragment
            2 -> MailboxFragment.newInstance()
            3 -> UpdatesFragment.newInstance()
            4 -> ProfileFragment.newInstance()
            else -> throw IllegalStateException()
        }
    }

    companion object
}

/*
 * Shows five activity tabs in a ViewPager, each with a custom tab view whose badge shows a count
 * from the profile status view model. Selecting a tab by swiping, or the fragment becoming
 * visible, logs an analytics event and enqueues a background job to clear that tab's badges. A
 * local broadcast carrying a cleared ActivityType hides the matching badge. Tab positions 0 to 4
 * stand for views, likes, you viewed, you liked and mutual likes in every mapping here and in the
 * pager adapter.
 */
package com.cynoza.soulmates.app.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.analytics.events.ActivityEvents
import app.di.mapping.ProfileStatusViewModel
import app.di.mapping.ProfileStatusViewModelFactory
import app.resources.ids.ViewIds
import app.ui.base.ObservingFragment
import app.ui.helpers.OnPageChangeCallback
import app.ui.helpers.hide
import app.ui.helpers.show
import com.google.android.material.tabs.TabLayout
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.response.StatusResult
import com.cynoza.soulmates.app.you.synchronization.ClearBadgesJobIntentService
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ActivityFragment : ObservingFragment() {
    @Inject
    lateinit var factory: ProfileStatusViewModelFactory
    @Inject
    lateinit var logger: ActivityEvents

    /**
     * Lazy so the view model is built only when first read in onViewCreated, after onCreate has
     * injected factory; reading it earlier would hit an unset lateinit.
     */
    private val viewModel: ProfileStatusViewModel by lazy {
        ViewModelProviders.of(this, factory)[ProfileStatusViewModel::class.java]
    }
    /**
     * A single kept instance lets onDestroy unregister the same object that onCreate registered.
     */
    private val broadcastReceiver: LocalBroadcastReceiver by lazy {
        LocalBroadcastReceiver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads factory or logger.
        AndroidSupportInjection.inject(this)
        // The receiver is registered from onCreate to onDestroy, so it outlives the view;
        // onReceive therefore checks for a view itself.
        val intentFilter = IntentFilter("clear_badges_action")
        LocalBroadcastManager.getInstance(context!!)
            .registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(context!!)
            .unregisterReceiver(broadcastReceiver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager makes the page fragments children of this fragment.
        val pagerAdapter = ActivityPagerAdapter(context!!, childFragmentManager)

        requireView().findViewById<ViewPager>(ViewIds.viewPager).adapter = pagerAdapter
        // Clears badges and logs for each page the user switches to; onBecomeVisible covers the
        // page already shown.
        attachPageListener(requireView().findViewById(ViewIds.viewPager))
        requireView().findViewById<TabLayout>(ViewIds.tabLayout)
            .setupWithViewPager(requireView().findViewById(ViewIds.viewPager))
        val tabLayout: TabLayout = requireView().findViewById(ViewIds.tabLayout)
        // setupWithViewPager has already created one tab per adapter page (five), so each gets the
        // inflated title-and-badge view that updateBadgeCount later searches.
        for (position in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(position)!!
            tab.setCustomView(pagerAdapter.createTabView(position))
        }
        // Only on first creation; after a restore the ViewPager keeps its saved page, so
        // initial_position from getInstance is applied once.
        if (savedInstanceState == null) {
            val position = arguments!!.getInt("initial_position")
            requireView().findViewById<ViewPager>(ViewIds.viewPager)
                .currentItem = position
        }
        // Each status emission refreshes all five badges.
        observe(viewModel.status, ::updateTabBadges)
    }

    /**
     * Becoming visible is treated like selecting the current page, so the tab the user lands on is
     * logged and cleared.
     */
    override fun onBecomeVisible() {
        val viewPager = requireView().findViewById<ViewPager>(ViewIds.viewPager)
        logTabSelected(viewPager.currentItem)
        requestClearBadges(viewPager.currentItem)
    }

    fun selectLikesTab() {
        val viewPager = requireView().findViewById<ViewPager>(ViewIds.viewPager)
        // Position 1 is the likes page in the adapter.
        viewPager.currentItem = 1
    }

    private fun attachPageListener(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : OnPageChangeCallback {
            override fun onPageSelected(position: Int) {
                // Page callbacks can arrive while the fragment is detached, and
                // startClearBadgesService needs a non-null context.
                if (!isAdded) {
                    return
                }
                requestClearBadges(position)
                logTabSelected(position)
            }
        })
    }

    private fun startClearBadgesService(activityType: ActivityType) {
        ClearBadgesJobIntentService.enqueue(context!!, activityType)
    }

    private fun updateTabBadges(result: StatusResult?) {
        // A null status leaves the badges unchanged.
        if (result == null) {
            return
        }
        updateBadgeCount(result.viewedYouCount, 0)
        updateBadgeCount(result.likedYouCount, 1)
        updateBadgeCount(result.youViewedCount, 2)
        updateBadgeCount(result.youLikedCount, 3)
        updateBadgeCount(result.mutualLikesCount, 4)
    }

    /**
     * For example, counter 3 on tab 1 shows "3" on the likes badge, while 0 or a negative count
     * hides it. Depends on the custom views set in onViewCreated.
     */
    private fun updateBadgeCount(counter: Int, tabPosition: Int) {
        val container = requireView().findViewById<TabLayout>(ViewIds.tabLayout)
            .getTabAt(tabPosition)!!
            .customView!!
        val badge = container.findViewById<TextView>(ViewIds.badgeTextView)
        if (counter > 0) {
            badge.text = counter.toString()
            badge.show()
        } else {
            badge.hide()
        }
    }

    /**
     * Positions outside 0 to 4 start no job.
     */
    private fun requestClearBadges(tabPosition: Int) {
        when (tabPosition) {
            0 -> startClearBadgesService(ActivityType.VIEWS)
            1 -> startClearBadgesService(ActivityType.LIKES)
            2 -> startClearBadgesService(ActivityType.YOU_VIEWED)
            3 -> startClearBadgesService(ActivityType.YOU_LIKED)
            4 -> startClearBadgesService(ActivityType.MUTUAL_LIKES)
        }
    }

    /**
     * Positions outside 0 to 4 log nothing.
     */
    private fun logTabSelected(tabPosition: Int) {
        when (tabPosition) {
            0 -> logger.logViews()
            1 -> logger.logLikes()
            2 -> logger.logYouViewed()
            3 -> logger.logYouLiked()
            4 -> logger.logMutualLikes()
        }
    }

    // Hides the badge of the tab whose activity type has been cleared.
    private inner class LocalBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts can arrive while the fragment has no view, and updateBadgeCount needs
            // one.
            if (view == null) {
                return
            }
            // A count of 0 hides the badge; any other extra value is ignored.
            when (intent.getSerializableExtra("result_activity_type")) {
                ActivityType.VIEWS -> updateBadgeCount(0, 0)
                ActivityType.LIKES -> updateBadgeCount(0, 1)
                ActivityType.YOU_VIEWED -> updateBadgeCount(0, 2)
                ActivityType.YOU_LIKED -> updateBadgeCount(0, 3)
                ActivityType.MUTUAL_LIKES -> updateBadgeCount(0, 4)
            }
        }
    }

    companion object {
        /**
         * With selectLikes the fragment opens on the likes page (position 1); otherwise it opens
         * on views (0).
         */
        fun getInstance(selectLikes: Boolean = false) =
            ActivityFragment().apply {
                arguments = bundleOf(
                    "initial_position" to (if (selectLikes) 1 else 0)
                )
            }
    }
}

/*
 * Shows the explore screen: a three-tab pager and a toolbar whose subscribe item is visible only
 * while the profile has no active subscription. Both view models come lazily from factory, so
 * factory must be set by AndroidSupportInjection in onCreate before either is first read. Page
 * changes, from the pager listener or when the fragment becomes visible, go through
 * handlePageChange, which logs the matches or search tab. Tapping the subscribe item logs the tap
 * and opens the subscription screen for a result.
 */
package com.cynoza.soulmates.app.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.di.service.ProfileViewModel as AccountViewModel
import app.ui.helpers.OnPageChangeCallback
import app.ui.FragmentLauncher
import app.ui.base.ObservingFragment
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.subscription.startSubscriptionActivityForResult
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_explore.*

class ExploreFragment : ObservingFragment() {

    // Expected to be set by AndroidSupportInjection.inject; being lateinit, reading it before that
    // throws.
    lateinit var factory: ViewModelFactory

    private val accountViewModel by lazy {
        ViewModelProviders
                .of(this, factory)
                .get(AccountViewModel::class.java)
    }

    private val logger by lazy {
        ViewModelProviders
                .of(this, factory)
                .get(LoggerViewModel::class.java).logger
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onBecomeVisible() {
        // Logs the tab already showing, for example position 1 logs matches and position 0 logs
        // nothing.
        handlePageChange(viewPager.currentItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_explore, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        viewPager.adapter = ExplorePagerAdapter(context!!, childFragmentManager)
        setupPager(viewPager)
        tabLayout.setupWithViewPager(viewPager)
        // Opens on position 1, the matches tab; the safe call skips selection if no tab exists
        // there.
        tabLayout.getTabAt(1)?.select()

        observe(accountViewModel.profileLiveData, ::onProfileChanged)
    }

    private fun onProfileChanged(profile: Profile?) {
        profile?.let { updateSubscribeItem(it) }
    }

    private fun updateSubscribeItem(profile: Profile) {
        // The item comes from the menu inflated in setupToolbar, which must run before the profile
        // is observed.
        val subscribeItem = toolbar.menu.findItem(R.id.item_subscribe)
        subscribeItem.isVisible = !profile.activeSubscription
    }

    private fun handlePageChange(position: Int) {
        when (position) {
            1 -> logger.logMatches()
            2 -> logger.logSearch()
        }
    }

    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.menu_subscribe)
        toolbar.setOnMenuItemClickListener {
            onSubscribeMenuClick()
        }
    }

    private fun onSubscribeMenuClick(): Boolean {
        logger.logSubscribeTapped()
        FragmentLauncher(this).startSubscriptionActivityForResult()
        return true
    }

    private fun setupPager(pager: ViewPager) {
        pager.addOnPageChangeListener(object : OnPageChangeCallback {

            override fun onPageSelected(position: Int) {
                if (isAdded) {
                    handlePageChange(position)
                }
            }
        })
    }

    companion object {
        fun newInstance() = ExploreFragment()
    }
}

/*
 * Runs the app's main screen: a five-page view pager switched by the bottom navigation bar, with
 * count badges on the activity and messages tabs. Each status emitted by the profile status view
 * model updates or removes those badges. Link data from the launching intent, the in-app update
 * fragment and the privacy policy dialog are handled only on first creation. On every resume the
 * status is refreshed, the push token is sent and the rate and location dialogs are checked, with
 * the rate dialog's shown-flag carried across recreation through the saved state.
 */
package com.cynoza.soulmates.app.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import app.fragment.commitFragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.StatusResult
import com.cynoza.soulmates.app.explore.Refreshable
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyDialogFragment
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyStatusViewModel
import app.analytics.events.InAppUpdateTracker
import app.di.mapping.ProfileStatusViewModel
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.base.fcm.LinkParser
import com.cynoza.soulmates.base.fcm.SendTokenJobIntentService
import com.cynoza.soulmates.base.fcm.model.LinkNotificationData
import app.injection.members.ProfileLinkDialogFragment
import app.updates.InAppUpdateFragment
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.tab_bottom_navigation.view.*

/**
 * Main screen that switches between the bottom navigation pages
 */
class MainActivity : ObservingActivity(), Refreshable, InAppUpdateFragment.InAppUpdateListener {

    // The view models are lazy because the lateinit factory is set only by the injection in
    // onCreate; touching one before that throws.
    private val mainViewModel by lazy {
        ViewModelProviders.of(this, factory)[MainViewModel::class.java]
    }

    private val statusViewModel by lazy {
        ViewModelProviders.of(this, factory)[ProfileStatusViewModel::class.java]
    }

    private val privacyPolicyViewModel by lazy {
        ViewModelProviders.of(this, factory)[PrivacyPolicyStatusViewModel::class.java]
    }

    private val adapter by lazy { MainPagerAdapter(supportFragmentManager) }

    // Activity and messages each get their own inflated badge view, kept for the activity's life,
    // so setBadge can check whether that exact view is already attached to its tab.
    private val activityBadgeView by lazy {
        layoutInflater.inflate(R.layout.tab_bottom_navigation, null)
    }

    private val messagesBadgeView by lazy {
        layoutInflater.inflate(R.layout.tab_bottom_navigation, null)
    }

    // Null when the intent carries no link extra, for example when launched through
    // startMainActivity.
    private val linkNotificationData by lazy {
        intent.getParcelableExtra<LinkNotificationData?>(ARG_LINK_NOTIFICATION_DATA)
    }


    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var inAppUpdatesLogger: InAppUpdateTracker

    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads factory or inAppUpdatesLogger.
        AndroidInjection.inject(this)

        setContentView(R.layout.activity_main)
        // A null tint list lets the menu icons keep their own colors.
        bottomNavigationView.itemIconTintList = null
        bottomNavigationView.setOnNavigationItemSelectedListener { onNavigationItemSelected(it.itemId) }
        mainViewPager.adapter = adapter

        // Only on first creation, so recreation after rotation does not handle the links again,
        // add a second update fragment or reopen the policy dialog; a restore brings back
        // wasDialogShown instead.
        if (savedInstanceState == null) {
            handleLinkNotification()
            supportFragmentManager.commitFragment(InAppUpdateFragment.createInstance())
            // Comparing with true treats a null value, not yet loaded, the same as false.
            if (privacyPolicyViewModel.privacyPolicyStatus.value == true) PrivacyPolicyDialogFragment().show(supportFragmentManager)
        } else {
            mainViewModel.wasDialogShown = savedInstanceState.getBoolean(STATE_WAS_DIALOG_SHOWN)
        }
        observe(statusViewModel.status, ::profileStatusUpdated)
    }

    private fun profileStatusUpdated(result: StatusResult?) {
        // A null status leaves the current badges as they are.
        result?.apply {
            updateBadge(BOTTOM_NAV_INDEX_ACTIVITIES, getTotalActivityBadgeCount(), activityBadgeView)
            updateBadge(BOTTOM_NAV_INDEX_MESSAGES, mailboxCount, messagesBadgeView)
        }
    }

    // A count of zero or below removes the badge; mailboxCount 3 shows "3", and a later 0 takes it
    // off.
    private fun updateBadge(tabIndex: Int, count: Int, badgeView: View) {
        if (count > 0) {
            setBadge(tabIndex, count, badgeView)
        } else {
            removeBadge(tabIndex, badgeView)
        }
    }

    private fun setBadge(tabIndex: Int, count: Int, badgeView: View) {
        val bottomNavItemView = getBottomNavItemView(tabIndex)
        badgeView.badgeTextView.text = count.toString()
        // The same view is only added once; later updates just change its text.
        if (bottomNavItemView.indexOfChild(badgeView) == -1) {
            bottomNavItemView.addView(badgeView)
        }
    }

    private fun removeBadge(tabIndex: Int, badgeView: View) {
        getBottomNavItemView(tabIndex).removeView(badgeView)
    }


    // Either button closes the dialog; install finishes the update, while cancel only logs.
    override fun onUpdateDownloaded() {
        inAppUpdatesLogger.logUpdateDialog()
        MaterialDialog(this).apply {
            message(R.string.update_downloaded)
            positiveButton(R.string.install) { installAppUpdate() }
            negativeButton(R.string.cancel) { inAppUpdatesLogger.logCancelUpdate() }
        }.show()
    }

    private fun installAppUpdate() {
        appUpdateManager.completeUpdate()
        inAppUpdatesLogger.logCompleteUpdate()
    }

    // Only the DOWNLOADED state leads to the dialog; every other install state is ignored.
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateDownloaded()
        }
    }

    // Assumes the navigation view's first child is its menu view and that tab indices follow menu
    // item order; otherwise the casts throw.
    private fun getBottomNavItemView(tabIndex: Int): BottomNavigationItemView {
        val bottomNavMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        return bottomNavMenuView.getChildAt(tabIndex) as BottomNavigationItemView
    }

    // A new intent starts a fresh instance and this one finishes, so the new onCreate runs with no
    // saved state and handles the new intent's links.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startActivity(intent)
        finish()
    }

    /**
     * Handle [LinkNotificationData] from Firebase push notification
     */
    private fun handleLinkNotification() {
        // The viewed-you and liked-you checks run one after the other on the same intent data,
        // then any link extra opens the profile dialog on top.
        val linkParser = LinkParser()
        handleNotificationIntent(linkParser)
        handleDeepLinkIntent(linkParser)
        linkNotificationData?.let {
            ProfileLinkDialogFragment.newInstance(it).show(supportFragmentManager)
        }
    }

    /**
     * Selects the activity tab when the intent data is a viewed-you link
     */
    private fun handleNotificationIntent(linkParser: LinkParser) {
        if (linkParser.isViewedYouUri(this, intent.data)) {
            selectActivityTab()
        }
    }

    /**
     * Opens the activity tab with its likes when the intent data is a liked-you link
     */
    private fun handleDeepLinkIntent(linkParser: LinkParser) {
        if (linkParser.isLikedYouUri(this, intent.data)) {
            showActivityWithDialog()
        }
    }

    // Runs on every resume, so badges, the push token and the dialog checks are all brought up to
    // date each time the screen returns.
    override fun onResume() {
        super.onResume()
        statusViewModel.refresh()
        SendTokenJobIntentService.enqueueWork(this)

        with(mainViewModel) {
            showRateDialogIfNeeded(supportFragmentManager)
            showUpdateDialogIfNeeded(supportFragmentManager)
        }

    }

    // Keeps the rate dialog from reappearing after recreation within the same task.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mainViewModel.run { outState.putBoolean(STATE_WAS_DIALOG_SHOWN, wasDialogShown) }
    }

    // Setting selectedItemId fires the navigation listener, which moves the pager to the explore
    // page.
    override fun refresh() {
        bottomNavigationView.selectedItemId = R.id.navigation_explore
    }

    // Returning true always marks the tapped item as selected; an unknown id leaves the pager
    // where it was.
    private fun onNavigationItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.navigation_explore -> showExplorePage()
            R.id.navigation_activity -> showActivityPage()
            R.id.navigation_updates -> showUpdatesPage()
            R.id.navigation_messages -> showMessagesPage()
            R.id.navigation_profile -> showProfilePage()
        }
        return true
    }

    private fun selectActivityTab() {
        bottomNavigationView.selectedItemId = R.id.navigation_activity
        mainViewPager.currentItem = PAGE_INDEX_ACTIVITY
    }

    private fun showExplorePage() {
        mainViewPager.currentItem = PAGE_INDEX_EXPLORE
    }

    private fun showActivityPage() {
        mainViewPager.currentItem = PAGE_INDEX_ACTIVITY
    }

    private fun showUpdatesPage() {
        mainViewPager.currentItem = PAGE_INDEX_UPDATES
    }

    private fun showMessagesPage() {
        mainViewPager.currentItem = PAGE_INDEX_MESSAGES
    }

    private fun showProfilePage() {
        mainViewPager.currentItem = PAGE_INDEX_PROFILE
    }

    // When the cached activity fragment is attached, only its likes tab is selected; otherwise a
    // new instance created with true replaces the cached one for the pager to use.
    private fun showActivityWithDialog() {
        selectActivityTab()
        with(adapter.feedFragment) {
            if (isAdded) selectLikesTab() else adapter.resetFeedFragment()
        }
    }

    companion object {
        /**
         * These must match the positions in MainPagerAdapter.getItem: 0 explore, 1 activity, 2
         * mailbox, 3 updates, 4 profile.
         */
        private const val PAGE_INDEX_EXPLORE = 0
        private const val PAGE_INDEX_ACTIVITY = 1
        private const val PAGE_INDEX_MESSAGES = 2
        private const val PAGE_INDEX_UPDATES = 3
        private const val PAGE_INDEX_PROFILE = 4

        /**
         * Child positions in the bottom navigation menu view, used by getBottomNavItemView.
         */
        private const val BOTTOM_NAV_INDEX_ACTIVITIES = 1
        private const val BOTTOM_NAV_INDEX_MESSAGES = 2

        private const val STATE_WAS_DIALOG_SHOWN = "saved_was_dialog_shown"
        private const val ARG_LINK_NOTIFICATION_DATA = "link_notification_data"

        /**
         * The extra added here is what linkNotificationData reads, leading to the profile link
         * dialog.
         */
        fun Context.getMainActivityIntent(data: LinkNotificationData): Intent {
            return Intent(this@getMainActivityIntent, MainActivity::class.java).apply {
                putExtra(ARG_LINK_NOTIFICATION_DATA, data)
            }
        }
    }
}

/*
 * Shows the user's own area: a subscribe action in the toolbar, the avatar and username, entries
 * that open other screens, support and legal links, logout and the app version. Both view models
 * come from the same injected factory. The local ProfileViewModel only supplies the analytics
 * tracker, while the account view model publishes the profile and photo LiveData that the view
 * observes and binds. Injection in onCreate must come before the first read of any lazy view model
 * or the logger, because all of them depend on factory. Some click handlers also record an
 * analytics event after, or before, starting their screen.
 */
package com.cynoza.soulmates.app.you

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.image.ProfilePhoto
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.block.list.startBlockedMembersActivity
import com.cynoza.soulmates.app.hide.list.startHiddenMembersActivity
import com.cynoza.soulmates.app.logout.LogoutFragment
import com.cynoza.soulmates.app.member.profile.startMemberProfileActivity
import com.cynoza.soulmates.app.subscription.startSubscriptionActivityForResult
import com.cynoza.soulmates.app.you.account.startYourAccountActivity
import com.cynoza.soulmates.app.you.ideal.match.startIdealMatchActivity
import com.cynoza.soulmates.app.you.info.startYourInfoActivity
import com.cynoza.soulmates.app.you.location.startYourLocationActivity
import com.cynoza.soulmates.app.you.photos.startYourPhotosActivity
import app.di.service.ProfileViewModel as AccountViewModel
import app.di.service.ProfileImageLoader
import app.ui.base.ObservingFragment
import app.ui.helpers.CustomTabsHelper
import app.ui.helpers.RateUsLauncher
import app.ui.helpers.show
import app.ui.FragmentLauncher
import app.analytics.events.MoreTracker
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment : ObservingFragment(), LogoutFragment.LogoutListener {

    // Set by AndroidSupportInjection in onCreate. Reading it earlier throws, because it is
    // lateinit.
    @Inject
    lateinit var factory: ProfileViewModelFactory

    // The view model is scoped to this fragment and is built through the factory only on first
    // access.
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
    }

    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProviders.of(this, factory).get(AccountViewModel::class.java)
    }

    // This is the same tracker the factory's ProfileRepository received. It is lazy so that it is
    // resolved only after injection.
    private val logger: MoreTracker by lazy {
        viewModel.logger
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any lazy view model or the logger is touched.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        showAppVersion()

        infoItemView.setOnClickListener { openInfo() }
        locationItemView.setOnClickListener { openLocation() }
        idealMatchItemView.setOnClickListener { openIdealMatch() }
        photosItemView.setOnClickListener { openPhotos() }
        accountItemView.setOnClickListener { openAccount() }
        hiddenUsersItemView.setOnClickListener { openHiddenUsers() }
        blockedUsersItemView.setOnClickListener { openBlockedUsers() }
        appSettingsTextView.setOnClickListener { openAppSettings() }
        emailSupportTextView.setOnClickListener { emailSupport() }
        privacyPolicyTextView.setOnClickListener { openPrivacyPolicy() }
        termsOfUseTextView.setOnClickListener { openTermsOfUse() }
        logoutTextView.setOnClickListener { logout() }

        // The handlers are method references that ignore null emissions. Each new value rebinds
        // the header.
        observe(accountViewModel.profileLiveData, ::onProfileUpdated)
        observe(accountViewModel.profilePhotoLiveData, ::onProfilePhotoUpdated)
    }

    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.menu_subscribe)
        // Any item in this menu triggers the subscription screen. The click is reported as
        // consumed because showSubscription returns true.
        toolbar.setOnMenuItemClickListener { showSubscription() }
    }

    private fun bindProfile(profile: Profile) {
        toolbar.menu.apply {
            // The subscribe item is hidden while a subscription is active. For example,
            // activeSubscription = true makes it invisible.
            findItem(R.id.item_subscribe).setVisible(!profile.activeSubscription)
        }
        // This listener is attached on each profile emission rather than in onViewCreated, so this
        // class gives the avatar no handler until the first profile arrives.
        profilePhotoImageView.setOnClickListener { openMemberProfile() }
        usernameTextView.setText(profile.username)
    }

    private fun bindPhoto(photo: ProfilePhoto) {
        val mainUrl = photo.profilePhotoUrl

        ProfileImageLoader.display(mainUrl, profilePhotoImageView)
        // The badge shows only while the photo is waiting for moderation.
        inReviewTextView.show(photo.waitingForModeration)
    }

    private fun showAppVersion() {
        // The installed package's version name and code are passed into the version_code format string.
        val packageInfo = context!!.packageManager.getPackageInfo(context!!.packageName, 0)
        appVersionTextView.text = getString(R.string.version_code, packageInfo.versionName, packageInfo.versionCode)
    }

    private fun onProfileUpdated(profile: Profile?) {
        // A null profile leaves the previous binding as it is.
        profile?.let(::bindProfile)
    }

    private fun onProfilePhotoUpdated(photo: ProfilePhoto?) {
        photo?.let(::bindPhoto)
    }

    private fun openInfo() {
        context!!.startYourInfoActivity()
    }

    private fun openLocation() {
        context!!.startYourLocationActivity()
    }

    private fun openIdealMatch() {
        context!!.startIdealMatchActivity()
    }

    private fun openPhotos() {
        context!!.startYourPhotosActivity()
    }

    private fun openAccount() {
        context!!.startYourAccountActivity()
    }

    private fun openHiddenUsers() {
        context!!.startHiddenMembersActivity()
    }

    private fun openBlockedUsers() {
        context!!.startBlockedMembersActivity()
    }

    private fun openAppSettings() {
        // Opens the app settings screen through RateUsLauncher, then logs the action.
        RateUsLauncher.openAppSettings(context!!)
        logger.logAppSettings()
    }

    private fun emailSupport() {
        RateUsLauncher.openEmailSupport(context!!)
        logger.logEmailSupport()
    }

    // Receives a string resource id and shows that message in a snackbar on the root container.
    override fun onError(messageRes: Int) {
            containerLayout.showErrorSnackbar(messageRes)
    }

    private fun openPrivacyPolicy() {
        CustomTabsHelper.openUrl(context!!, "https://dating.example/privacy-app")
        logger.logPrivacyPolicy()
    }

    private fun openTermsOfUse() {
        CustomTabsHelper.openUrl(context!!, "https://dating.example/terms-of-use-app")
        logger.logTermsOfUse()
    }

    private fun logout() {
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        LogoutFragment.newInstance().show(childFragmentManager)
        logger.logSignOutTapped()
    }

    private fun showSubscription(): Boolean {
        // The event is logged before launching here, while the other handlers log after starting
        // their screen.
        logger.logMoreSubscribe()
        FragmentLauncher(this).startSubscriptionActivityForResult()
        return true
    }

    private fun openMemberProfile() {
        // Opens the member profile with the account view model's current data, converted by
        // toMember.
        context!!.startMemberProfileActivity(accountViewModel.toMember())
        logger.logAvatarTapped()
    }

    override fun onBecomeVisible() {
        // Logs navigation every time the fragment becomes visible. This uses the same tracker as
        // logger.
        viewModel.logger.logMoreNavigation()
    }

    companion object {
        fun newInstance(): ProfileFragment {
            // The fragment takes no arguments.
            return ProfileFragment()
        }
    }
}

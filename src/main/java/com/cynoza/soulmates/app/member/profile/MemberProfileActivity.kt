/*
 * Shows another member's profile from the "member" intent extra and lets the viewer like, message,
 * block, hide or copy a link to that member. onCreate injects the factory, wires the gallery and
 * like button, starts the load and subscribes to six view models whose output drives the screen.
 * The profile state switches between the content, loading, error and empty views, and a Success
 * binds every section. Block, hide and like requests go to their own view models, and only a
 * reported success updates the local flag and then refreshes the menu or like button.
 */
package com.cynoza.soulmates.app.member.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.api.model.response.image.UserImage
import com.cynoza.soulmates.api.model.response.profile.processed.AboutSection
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.block.BlockMessageProvider as BlockViewBinder
import com.cynoza.soulmates.app.block.BlockMemberViewModel as BlockViewModel
import com.cynoza.soulmates.app.actions.ProfileActionViewModel as HideViewModel
import com.cynoza.soulmates.app.follow.FollowState as LikeViewState
import com.cynoza.soulmates.app.follow.FollowViewModel as LikesViewModel
import com.cynoza.soulmates.app.member.profile.image.PhotosGalleryAdapter
import com.cynoza.soulmates.app.member.profile.image.PhotosGalleryListener
import com.cynoza.soulmates.app.member.profile.gallery.startGalleryActivityForResult
import com.cynoza.soulmates.app.member.profile.suggestions.SuggestedMembersListener
import com.cynoza.soulmates.app.messages.conversation.startConversationActivity
import app.di.service.ProfileViewModel as AccountViewModel
import app.ui.base.ObservingActivity
import app.ui.state.ContentStateController as LoadableViewManager
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import com.cynoza.soulmates.base.ui.showSuccessSnackbar
import app.ui.helpers.ClipboardHelper
import app.ui.helpers.ViewVisibility
import app.ui.helpers.setTextOrHide
import app.ui.helpers.ViewVisibility.setVisible
import app.viewmodel.state.FetchResult as SimpleViewState
import com.cynoza.soulmates.app.member.profile.ProfileState as ProfileViewState
import dagger.android.AndroidInjection
import java.util.HashMap
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_member_profile.*

class MemberProfileActivity : ObservingActivity(), PhotosGalleryListener, SuggestedMembersListener {
    // Filled by AndroidInjection in onCreate; every lazy view model below is built from it, so
    // none of them may be touched before that call.
    @Inject lateinit var factory: ProfileViewModelFactory

    // Each view model is resolved lazily through ViewModelProviders scoped to this activity, so
    // the same instance is reused across configuration changes.
    private val viewModel by lazy { ViewModelProviders.of(this, factory)[MemberProfileViewModel::class.java] }
    private val blockViewModel by lazy { ViewModelProviders.of(this, factory)[BlockViewModel::class.java] }
    private val hideViewModel by lazy { ViewModelProviders.of(this, factory)[HideViewModel::class.java] }
    private val likesViewModel by lazy { ViewModelProviders.of(this, factory)[LikesViewModel::class.java] }
    private val accountViewModel by lazy { ViewModelProviders.of(this, factory)[AccountViewModel::class.java] }
    private val refreshMemberViewModel by lazy { ViewModelProviders.of(this, factory)[RefreshMemberViewModel::class.java] }

    // The !! assertions make a missing extra, id or username throw on first access, which happens
    // in onCreate through ownProfile.
    private val member by lazy { intent.getParcelableExtra<Member>("member")!! }
    private val memberId by lazy { member.id!! }
    private val username by lazy { member.username!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the tracker call below, because that call is the first access to
        // viewModel and therefore to factory.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_member_profile)

        // Reading ownProfile here also forces member and memberId, so a malformed intent fails as
        // soon as the screen starts.
        viewModel.tracker().logProfileNavToggle(ownProfile)
        // The like and message bar is shown only when the profile belongs to someone other than
        // the current user.
        updateBottomActions()
        // The indicator is attached after the adapter is set so it pages through the gallery's
        // images.
        galleryViewPager.adapter = adapter
        circlePageIndicator.setViewPager(galleryViewPager)

        // Paints the like button from viewModel's current flag before any profile arrives;
        // bindProfile and onLikesChanged repaint it later.
        updateLikeButton()

        // Tapping the error view retries the same load for memberId.
        errorView.setOnClickListener { loadProfile() }

        observe(viewModel.state, ::onViewStateChanged)

        loadProfile()

        // The observers after this one react to account, block, hide and like results and to
        // refreshed gallery data, each independently of the profile state.
        observe(accountViewModel.profileLiveData, ::onAccountUpdated)
        observe(blockViewModel.getState(), ::onBlockedStateChanged)
        observe(hideViewModel.status, ::onHiddenStateChanged)
        observe(likesViewModel.events, ::onLikeViewStateChanged)
        observe(likesViewModel.states, ::onLikesChanged)
        observe(refreshMemberViewModel.profileLiveData, ::updateGallery)
    }

    // Computed once on first access, so a later account change does not alter which menu items and
    // actions are offered.
    private val ownProfile by lazy {
        accountViewModel.isCurrentUser(memberId)
    }

    private val binder by lazy { MemberProfileViewBinder(this, username) }
    private val blockBinder by lazy { BlockViewBinder(this) }
    // Shows one of memberProfileView, loadingView or errorView at a time, according to
    // onViewStateChanged.
    private val viewManager by lazy {
        LoadableViewManager(memberProfileView, loadingView, errorView)
    }
    private val adapter by lazy { PhotosGalleryAdapter(supportFragmentManager) }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_member_profile, menu)
        return true
    }

    // Each handled item returns its helper's true to consume the click; unknown ids fall through
    // to the superclass.
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.item_block_member -> blockMember()
        R.id.item_copy_link_to_profile -> copyLinkToProfile()
        R.id.item_hide_member -> hideMember()
        else -> super.onOptionsItemSelected(item)
    }

    // Both titles are built from the inverse of the current block and hide flags, and both items
    // are hidden on one's own profile; toggleBlock and toggleHide call invalidateOptionsMenu so
    // this runs again after a change.
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.item_block_member).apply {
            setTitle(blockBinder.getBlockLabelRes(!viewModel.isBlocked()))
            isVisible = !ownProfile
        }

        menu.findItem(R.id.item_hide_member).apply {
            setTitle(binder.getToggleLabelResId(!viewModel.isHidden()))
            isVisible = !ownProfile
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /** Moves the gallery to the position returned for request 1009. */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for any other request code are ignored after the superclass has seen them.
        if (requestCode != 1009) {
            return
        }

        if (resultCode == Activity.RESULT_OK) {
            // The returned page index defaults to 0 when "result position" is absent.
            galleryViewPager.currentItem = data!!.getIntExtra("result position", 0)
        }
    }

    // Called through SuggestedMembersListener; it only records the event.
    override fun onMemberProfileShown() {
        viewModel.tracker().logSimilarSoulmateToggle(ownProfile)
    }

    override fun openGallery() {
        // Opens the full gallery at the page currently shown, and the page chosen there comes back
        // through onActivityResult.
        startGalleryActivityForResult(
            galleryViewPager.currentItem,
            viewModel.getGalleryImages(memberId)
        )
    }

    private fun copyLinkToProfile(): Boolean {
        ClipboardHelper.copyToClipboard(this, ProfileUrls.buildProfileUrl(memberId))
        containerLayout.showSuccessSnackbar(R.string.copied_link_to_profile)
        return true
    }

    private fun loadProfile() = viewModel.loadProfile(memberId)

    // The current hidden flag is sent, while the log records the intended new value; the flag in
    // viewModel is flipped only in toggleHide once hideViewModel reports SUCCESS.
    private fun hideMember(): Boolean {
        val previous = viewModel.isHidden()
        viewModel.tracker().logHideToggle(!previous)
        hideViewModel.onFollowRequested(memberId, previous)
        return true
    }

    private fun toggleLike() {
        // viewModel's like flag is not changed here; it changes in onLikesChanged when
        // likesViewModel.states carries an entry for this member.
        likesViewModel.toggleFollow(memberId, viewModel.isLiked())
        viewModel.tracker().logProfileLikeToggle(viewModel.isLiked())
    }

    private fun refreshLikeView() = updateLikeButton()

    private fun openMessages() {
        viewModel.tracker().logProfileMessage()
        startConversationActivity(null, member)
    }

    private fun toggleBlock() {
        // Runs only after blockViewModel reports SUCCESS. The snackbar uses the new value, so a
        // flag going from false to true shows the label and message built for true.
        viewModel.setBlocked(!viewModel.isBlocked())
        invalidateOptionsMenu()
        with(viewModel.isBlocked()) {
            showSnackbar(blockBinder.getBlockLabelRes(this), blockBinder.getBlockMessage(this, username))
        }
    }

    // Mirrors toggleBlock for the hidden flag, running after hideViewModel reports SUCCESS.
    private fun toggleHide() {
        viewModel.setHidden(!viewModel.isHidden())
        val isHidden = viewModel.isHidden()
        invalidateOptionsMenu()
        showSnackbar(binder.getToggleLabelResId(isHidden), binder.getUserVisibilityText(isHidden))
    }

    private fun updateLikeButton() {
        if (viewModel.isLiked()) {
            likeView.setBackgroundResource(R.color.light_green)
            likeTextView.setText(R.string.liked)
        } else {
            likeView.setBackgroundResource(R.color.blue)
            likeTextView.setText(R.string.like)
        }
    }

    private fun updateBottomActions() = setVisible(bottomActionsLayout, !ownProfile)

    // Always returns true to consume the menu click; the flag sent comes from the loaded profile's
    // social.blocked and is false when the profile or its social part is null.
    private fun blockMember() = true.also {
        val profile = viewModel.profile
        val blocked = profile?.social?.blocked ?: false

        blockViewModel.setMemberBlocked(memberId, blocked)
        viewModel.tracker().logBlockToggle(blocked)
    }

    private fun showError(messageRes: Int) = containerLayout.showErrorSnackbar(messageRes)
    private fun showSnackbar(messageRes: Int, subtitle: String) {
        containerLayout.showSuccessSnackbar(messageRes, subtitle)
    }

    // Hidden shows the error view with a profile-unavailable message, NetworkError shows the plain
    // error view with its retry click, and Failure shows the empty state.
    private fun onViewStateChanged(state: ProfileViewState) {
        when (state) {
            is ProfileViewState.Success -> bindProfile(state.images, state.profile)
            ProfileViewState.Loading -> viewManager.showLoading()
            ProfileViewState.Hidden -> viewManager.showErrorMessage(R.string.profile_unavailable, null)
            ProfileViewState.NetworkError -> viewManager.showError()
            ProfileViewState.Failure -> viewManager.showEmptyState()
        }
    }

    // The map can hold entries for any number of members; only this member's entry is applied, and
    // a null map or missing key leaves the button unchanged.
    private fun onLikesChanged(map: HashMap<String, Boolean>?) {
        if (map?.containsKey(memberId) == true) {
            val isLiked = map[memberId]!!
            viewModel.setLiked(isLiked)
            updateLikeButton()
        }
    }

    // A null age stays null, so the age view is given null rather than formatted text; for
    // example, 30 becomes the years_old string filled with 30.
    private fun formatAge(age: Int?): String? = age?.let { getString(R.string.years_old, it) }

    private fun onAccountUpdated(profile: Profile?) {
        // Any non-null account profile triggers a refresh of the member data feeding
        // updateGallery; a null one is ignored.
        profile?.let { refreshMemberViewModel.refreshSubject.onNext(Unit) }
    }

    // A successful like request only repaints the button; the flag itself arrives separately
    // through onLikesChanged.
    private fun onLikeViewStateChanged(state: LikeViewState) {
        when (state) {
            is LikeViewState.Success -> refreshLikeView()
            LikeViewState.NetworkError -> showError(R.string.no_internet)
            LikeViewState.ApiError -> showError(R.string.something_went_wrong)
        }
    }

    // A null result or any other enum value is ignored, so only SUCCESS and the two error values
    // have an effect.
    private fun onBlockedStateChanged(result: SimpleViewState?) {
        result?.let {
            when (it) {
                SimpleViewState.SUCCESS -> toggleBlock()
                SimpleViewState.NO_INTERNET -> showError(R.string.no_internet)
                SimpleViewState.UNKNOWN_ERROR -> showError(R.string.something_went_wrong)
                else -> {
                }
            }
        }
    }

    private fun onHiddenStateChanged(result: SimpleViewState?) {
        result?.let {
            when (it) {
                SimpleViewState.SUCCESS -> toggleHide()
                SimpleViewState.NO_INTERNET -> showError(R.string.no_internet)
                SimpleViewState.UNKNOWN_ERROR -> showError(R.string.something_went_wrong)
                else -> {
                }
            }
        }
    }

    private fun updateGallery(profile: Profile?) {
        // Rebuilds the gallery images from the refreshed profile's id and thumbnail URL, replacing
        // those set in bindProfile.
        profile?.let { adapter.setImages(viewModel.getImages(it.id, it.profilePhotoThumbnailUrl)) }
    }

    private fun bindProfile(images: List<UserImage>, profile: Profile) {
        // Passes the freshly loaded profile to refreshMemberViewModel before anything is drawn.
        refreshMemberViewModel.profileSubject.onNext(profile)
        binder.bindToolbar(toolbar, profile.online)
        viewManager.showContent()
        adapter.setImages(images)
        updateLikeButton()

        descriptionTextView.setTextOrHide(profile.status)
        ageTextView.setTextOrHide(formatAge(profile.age))
        locationTextView.setTextOrHide(profile.location?.locationName)

        val tracker = viewModel.tracker()
        // Looking-for and about-me use their own binders because each combines an AboutSection
        // with a story string.
        bindLookingFor(profile.about, profile.lookingForStory)
        lookingForSectionView.setExpansionListener(tracker::logLookingFor)

        bindAboutMe(profile.about, profile.story)
        aboutMeSectionView.setExpansionListener(tracker::logAbout)

        // Each remaining section is bound only when its value is non-null and is hidden otherwise;
        // each one logs to its own tracker event when expanded.
        appearanceSectionView.bindSection(appearanceSectionView::setValues, profile.appearance)
        appearanceSectionView.setExpansionListener(tracker::logAppearance)

        personalitySectionView.bindSection(personalitySectionView::setValues, profile.personality)
        personalitySectionView.setExpansionListener(tracker::logPersonality)

        educationCareerSectionView.bindSection(educationCareerSectionView::setValues, profile.educationAndCareer)
        educationCareerSectionView.setExpansionListener(tracker::logProfileEducation)

        lifestyleSectionView.bindSection(lifestyleSectionView::setValues, profile.lifestyle)
        lifestyleSectionView.setExpansionListener(tracker::logLifestyle)

        valuesAndBeliefsSectionView.bindSection(valuesAndBeliefsSectionView::setValues, profile.valuesAndBeliefs)
        valuesAndBeliefsSectionView.setExpansionListener(tracker::logValues)

        interestsSectionView.bindSection(interestsSectionView::setValues, profile.interests)
        interestsSectionView.setExpansionListener(tracker::logInterests)

        backgroundSectionView.bindSection(backgroundSectionView::setValues, profile.background)
        backgroundSectionView.setExpansionListener(tracker::logBackground)

        finallySectionView.bindSection(finallySectionView::setValues, profile.finally)
        finallySectionView.setExpansionListener(tracker::logFinally)

        // The like and message listeners are attached only once a profile has loaded, and each
        // later Success sets them again.
        likeView.setOnClickListener { toggleLike() }
        messagesView.setOnClickListener { openMessages() }
    }

    private fun bindLookingFor(section: AboutSection?, story: String?) {
        with(lookingForSectionView) {
            // The section stays visible when either the section data or the story is present;
            // setValues receives both values, even when one of them is null.
            if (section == null && story == null) {
                ViewVisibility.hide(this)
            } else {
                setValues(section, story)
            }
        }
    }

    private fun bindAboutMe(section: AboutSection?, story: String?) {
        with(aboutMeSectionView) {
            if (section == null && story == null) {
                ViewVisibility.hide(this)
            } else {
                setValues(section, story)
            }
        }
    }

    // A non-null value is passed to bind, which returns Unit, so the elvis branch never runs; only
    // a null value hides the section.
    private fun <T> ExpandableSectionView.bindSection(bind: (T) -> Unit, value: T?) {
        value
            ?.let(bind)
            ?: ViewVisibility.hide(this)
    }

    /** Runs [onExpanded] each time the section reports expansion state 3. */
    private fun ExpandableSectionView.setExpansionListener(onExpanded: () -> Unit) {
        setOnExpansionUpdateListener { percentage, state ->
            if (state == 3) onExpanded()
        }
    }
}

/*
 * Runs a four-page introduction flow in a pager that cannot be swiped, so pages change only
 * through the code here. Pages hand data back through the listener interfaces: profile changes go
 * to the profile update view model and photos go to the photo view model. The states of both view
 * models come back to handlers that show a spinner, show an error snackbar or advance a page.
 * Advancing past the last page starts the subscription activity, and a result with request code
 * 1007 ends this activity with RESULT_OK.
 */
package com.cynoza.soulmates.app.introduction

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ProfileRequest
import com.cynoza.soulmates.app.introduction.photo.PhotoUploadListener
import com.cynoza.soulmates.app.introduction.update.UpdateViewModelFactory
import com.cynoza.soulmates.app.introduction.update.profile.ProfileUpdateViewModel as UpdateProfileViewModel
import com.cynoza.soulmates.app.introduction.subscription.startIntroSubscriptionActivityForResult
import com.cynoza.soulmates.app.you.photos.profile.ProfileState as ProfilePhotoViewState
import com.cynoza.soulmates.app.you.photos.profile.ProfileViewModel as YourProfilePhotoViewModel
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.base.ui.NonSwipeableViewPager
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import app.ui.helpers.OnPageChangeCallback
import app.ui.helpers.ViewVisibility
import app.viewmodel.state.FetchStatus as ViewState
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_introduction.*

class IntroductionActivity : ObservingActivity(), IntroductionNavigator, ProfileRequestListener, PhotoUploadListener {

    // Injection must come before the first read of viewModel, because that lazy property reads the
    // lateinit factory.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_introduction)
        // The page listener logs only on page changes, so the first step, page 0, is logged here.
        with(viewModel.logger) {
            logStart()
            logStepIntroduce()
        }

        with(nonSwipeableViewPager) {
            adapter = IntroductionPagerAdapter(supportFragmentManager)
            setupPageListener(this)
        }

        // Each call resolves to the overload matching the state type: FetchStatus for profile
        // updates, the photo ProfileState for uploads.
        observe(viewModel.state, ::onViewStateChanged)
        observe(photoViewModel.updateState, ::onViewStateChanged)
    }

    // A null state is ignored, and SUCCESS advances a page. Error states keep the current page and
    // show a snackbar.
    private fun onViewStateChanged(viewState: ViewState?) {
        viewState?.let {
            when (it) {
                ViewState.SUCCESS -> moveToNextPage()
                ViewState.LOADING -> showLoading()
                ViewState.NO_INTERNET -> showPage(R.string.no_internet)
                ViewState.UNKNOWN_ERROR -> showPage(R.string.something_went_wrong)
            }
        }
    }

    // Success is matched by type and the other states by equality. Rejected shows the image-size
    // message.
    private fun onViewStateChanged(viewState: ProfilePhotoViewState) {
        when {
            viewState is ProfilePhotoViewState.Success -> moveToNextPage()
            viewState == ProfilePhotoViewState.Loading -> showLoading()
            viewState == ProfilePhotoViewState.Rejected -> showPage(R.string.too_large_image_size)
            viewState == ProfilePhotoViewState.NetworkError -> showPage(R.string.no_internet)
            viewState == ProfilePhotoViewState.Failure -> showPage(R.string.something_went_wrong)
        }
    }

    // With 4 pages, index 2 moves to 3. At index 3 the test 3 < 3 is false, so the subscription
    // activity starts instead.
    private fun moveToNextPage() {
        hideLoading()
        if (nonSwipeableViewPager.currentItem < nonSwipeableViewPager.adapter!!.count - 1) {
            nonSwipeableViewPager.currentItem = nonSwipeableViewPager.currentItem + 1
        } else {
            startIntroSubscriptionActivityForResult()
        }
    }

    // An unchanged request skips the update and advances at once. A changed one advances only when
    // the update state reports SUCCESS.
    override fun onProfileRequest(profileRequest: ProfileRequest) {
        if (profileRequest.wasChanged()) {
            viewModel.updateProfile(profileRequest)
        } else {
            moveToNextPage()
        }
    }

    // A null uri skips the upload and advances one page directly, without the spinner or last-page
    // checks of moveToNextPage.
    override fun upload(uri: Uri?) {
        if (uri != null) {
            photoViewModel.uploadPhoto(uri)
        } else {
            nonSwipeableViewPager.currentItem = nonSwipeableViewPager.currentItem + 1
        }
    }

    // Only request code 1007 is handled, and resultCode and data are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1007) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun hideLoading() {
        ViewVisibility.hide(loadingView)
    }

    private fun showLoading() {
        ViewVisibility.show(loadingView)
    }

    private fun showPage(stringResId: Int) {
        hideLoading()
        nonSwipeableViewPager.showErrorSnackbar(stringResId)
    }

    // There is no lower-bound check here. onBackPressed calls it only above page 0.
    override fun goToPreviousPage() {
        nonSwipeableViewPager.currentItem = nonSwipeableViewPager.currentItem - 1
    }

    // These positions follow the fragment order in IntroductionPagerAdapter.
    private fun setupPageListener(viewPager: NonSwipeableViewPager) {
        viewPager.addOnPageChangeListener(object : OnPageChangeCallback {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> viewModel.logger.logStepIntroduce()
                    1 -> viewModel.logger.logStepTellUsMore()
                    2 -> viewModel.logger.logStepBestShot()
                    3 -> viewModel.logger.logStepStory()
                }
            }
        })
    }

    override fun onBackPressed() {
        if (nonSwipeableViewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            goToPreviousPage()
        }
    }

    // AndroidInjection.inject sets this in onCreate. The one factory builds both view models.
    @Inject
    lateinit var factory: UpdateViewModelFactory

    private val viewModel: UpdateProfileViewModel by lazy {
        ViewModelProviders.of(this, factory)[UpdateProfileViewModel::class.java]
    }

    private val photoViewModel: YourProfilePhotoViewModel by lazy {
        ViewModelProviders.of(this, factory)[YourProfilePhotoViewModel::class.java]
    }
}

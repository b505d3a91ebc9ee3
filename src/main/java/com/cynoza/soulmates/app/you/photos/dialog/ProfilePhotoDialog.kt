package com.cynoza.soulmates.app.you.photos.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.injection.members.BaseMaterialDialogFragment
import app.resources.ids.ViewIds
import app.ui.helpers.setVisible
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.theartofdev.edmodo.cropper.CropImage
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.photos.YourPhotosViewModelFactory
import com.cynoza.soulmates.app.you.photos.profile.ProfilePhotoViewState
import com.cynoza.soulmates.app.you.photos.profile.YourProfilePhotoViewModel
import dagger.android.support.AndroidSupportInjection
import e.a.a.c_2
import e.a.a.q.a as customView
import javax.inject.Inject

class ProfilePhotoDialog : BaseMaterialDialogFragment() {

    companion object {

        fun newInstance(): ProfilePhotoDialog {
            return ProfilePhotoDialog()
        }
    }

    private lateinit var photoResultListener: PhotoUpdateListener
    private lateinit var openGalleryListener: PhotoPositionListener

    @Inject
    lateinit var factory: YourPhotosViewModelFactory

    private val viewModel: YourProfilePhotoViewModel by lazy {
        ViewModelProviders.of(this, factory).get(YourProfilePhotoViewModel::class.java)
    }

    override fun c(savedInstanceState: Bundle?) {
        super.c(savedInstanceState)
        // factory must be injected before viewModel is first read, or the lateinit access throws.
        AndroidSupportInjection.inject(this)
    }

    override fun configureDialog(savedInstanceState: Bundle?, dialog: c_2): c_2 {
        dialog.a(R.string.profile_photo)
        dialog.customView(R.layout.dialog_profile_photo)
        return dialog
    }

    override fun b(savedInstanceState: Bundle?) {
        super.b(savedInstanceState)

        x0_2().findViewById<DialogActionButton>(ViewIds.viewPhotoButton).setOnClickListener { openGallery() }
        x0_2().findViewById<DialogActionButton>(ViewIds.replacePhotoButton).setOnClickListener { startCropper() }
        x0_2().findViewById<DialogActionButton>(ViewIds.deletePhotoButton).setOnClickListener { deletePhoto() }
        x0_2().findViewById<DialogActionButton>(ViewIds.cancelButton).setOnClickListener { dismissDialog() }

        // Upload and delete report through the same handler, so both end the same way.
        viewModel.updateState.observe(this, Observer(::onPhotoChanged))
        viewModel.deleteState.observe(this, Observer(::onPhotoChanged))
    }

    override fun a(context: Context) {
        super.a(context)
        photoResultListener = when {
            O() is PhotoUpdateListener -> O() as PhotoUpdateListener
            H() is PhotoUpdateListener -> H() as PhotoUpdateListener
            r() is PhotoUpdateListener -> r() as PhotoUpdateListener
            else -> throw IllegalStateException("Calling class must implement:  ${PhotoUpdateListener::class.java.simpleName}")
        }

        // Resolved separately from photoResultListener, so the two listeners may be different
        // objects. Each lookup throws if no candidate implements its interface.
        openGalleryListener = when {
            O() is PhotoPositionListener -> O() as PhotoPositionListener
            H() is PhotoPositionListener -> H() as PhotoPositionListener
            r() is PhotoPositionListener -> r() as PhotoPositionListener
            else -> throw IllegalStateException("Calling class must implement:  ${PhotoPositionListener::class.java.simpleName}")
        }
    }

    /**
     * Loading only swaps the buttons for the progress bar. Every other state reports through a
     * listener and then dismisses the dialog, so the loading view is left only by dismissal.
     */
    private fun onPhotoChanged(state: ProfilePhotoViewState) {
        when (state) {
            is ProfilePhotoViewState.Success -> notifyPhotoUpdated()
            ProfilePhotoViewState.Loading -> setLoading(true)
            ProfilePhotoViewState.Rejected -> showError(R.string.profile_photo, R.string.too_large_image_size)
            ProfilePhotoViewState.NetworkError -> showError(R.string.profile_photo, R.string.no_internet)
            ProfilePhotoViewState.Failure -> showError(R.string.profile_photo, R.string.something_went_wrong)
        }
    }

    override fun a(requestCode: Int, resultCode: Int, data: Intent?) {
        super.a(requestCode, resultCode, data)
        // Cancelled crops and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            handleCropResult(data!!)
        }
    }

    private fun handleCropResult(data: Intent) {
        val photoUri = CropImage.getActivityResult(data).j()
        // The outcome of this upload arrives later through updateState and onPhotoChanged.
        viewModel.uploadPhoto(photoUri)
    }

    private fun showError(@StringRes title: Int, @StringRes err: Int) {
        // Errors go to the host as a title and message string resource pair.
        photoResultListener.onItemMoved(title, err)
        dismissDialog()
    }

    private fun deletePhoto() {
        viewModel.logger.logDeletePhoto()
        viewModel.deletePhoto()
    }

    private fun openGallery() {
        viewModel.logger.logViewPhoto()
        // Always passes position 0.
        openGalleryListener.onViewPhoto(0)
        dismissDialog()
    }

    private fun setLoading(isLoading: Boolean) {
        // The buttons and the progress bar are never both visible.
        x0_2().findViewById<LinearLayout>(ViewIds.buttonsView).setVisible(!isLoading)
        x0_2().findViewById<ProgressBar>(ViewIds.loadingView).setVisible(isLoading)
    }

    private fun notifyPhotoUpdated() {
        photoResultListener.onPhotoUpdated()
        dismissDialog()
    }

    private fun startCropper() {
        viewModel.logger.logReplacePhoto()
        CropImage.activity()
                .start(y()!!, this)
    }

    private fun dismissDialog() {
        w0()
    }
}

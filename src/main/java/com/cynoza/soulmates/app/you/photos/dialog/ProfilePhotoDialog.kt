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
import app.ui.helpers.show
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.theartofdev.edmodo.cropper.CropImage
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.photos.YourPhotosViewModelFactory
import com.cynoza.soulmates.app.you.photos.profile.ProfileState
import com.cynoza.soulmates.app.you.photos.profile.ProfileViewModel
import dagger.android.support.AndroidSupportInjection
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import javax.inject.Inject

/**
 * Offers view, replace, delete and cancel actions for the profile photo. Uploading and deleting
 * run through ProfileViewModel, and its states drive the dialog. The ViewModel factory is injected
 * in onCreate, before the ViewModel is first used in onActivityCreated. There the buttons are
 * wired and both the update and delete streams feed one handler. Replace starts the cropper, its
 * result returns through onActivityResult and is uploaded. Success, errors and "view" go to host
 * listeners found in onAttach, and the dialog then dismisses itself.
 */
class ProfilePhotoDialog : BaseMaterialDialogFragment() {

    companion object {

        fun newInstance(): ProfilePhotoDialog {
            return ProfilePhotoDialog()
        }
    }

    /**
     * Both are resolved in onAttach by the same parent, target, activity search, so one host may
     * implement both interfaces.
     */
    private lateinit var photoResultListener: PhotoUpdateListener
    private lateinit var openGalleryListener: PhotoPositionListener

    @Inject
    lateinit var factory: YourPhotosViewModelFactory

    /**
     * Lazy because factory is only set by injection in onCreate. Touching this earlier would fail
     * on the uninitialised lateinit. It is scoped to this fragment.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, which happens in onActivityCreated.
        AndroidSupportInjection.inject(this)
    }

    override fun configureDialog(savedInstanceState: Bundle?, dialog: MaterialDialog): MaterialDialog {
        dialog.title(R.string.profile_photo)
        dialog.customView(R.layout.dialog_profile_photo)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The buttons live in the custom layout, which exists once the dialog has been created, so
        // they are wired here rather than in configureDialog.
        requireDialog().findViewById<DialogActionButton>(ViewIds.viewPhotoButton).setOnClickListener { openGallery() }
        requireDialog().findViewById<DialogActionButton>(ViewIds.replacePhotoButton).setOnClickListener { startCropper() }
        requireDialog().findViewById<DialogActionButton>(ViewIds.deletePhotoButton).setOnClickListener { deletePhoto() }
        requireDialog().findViewById<DialogActionButton>(ViewIds.cancelButton).setOnClickListener { dismissDialog() }

        // Both streams share one handler, so a finished delete and a finished upload reach the
        // host the same way.
        viewModel.updateState.observe(this, Observer(::onPhotoChanged))
        viewModel.deleteState.observe(this, Observer(::onPhotoChanged))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        photoResultListener = when {
            parentFragment is PhotoUpdateListener -> parentFragment as PhotoUpdateListener
            targetFragment is PhotoUpdateListener -> targetFragment as PhotoUpdateListener
            activity is PhotoUpdateListener -> activity as PhotoUpdateListener
            else -> throw IllegalStateException("Calling class must implement:  ${PhotoUpdateListener::class.java.simpleName}")
        }

        openGalleryListener = when {
            parentFragment is PhotoPositionListener -> parentFragment as PhotoPositionListener
            targetFragment is PhotoPositionListener -> targetFragment as PhotoPositionListener
            activity is PhotoPositionListener -> activity as PhotoPositionListener
            else -> throw IllegalStateException("Calling class must implement:  ${PhotoPositionListener::class.java.simpleName}")
        }
    }

    private fun onPhotoChanged(state: ProfileState) {
        // Only Loading leaves the dialog open. Every other branch dismisses it, so the loading
        // view is never switched back off.
        when (state) {
            is ProfileState.Success -> notifyPhotoUpdated()
            ProfileState.Loading -> setLoading(true)
            ProfileState.Rejected -> showError(R.string.profile_photo, R.string.too_large_image_size)
            ProfileState.NetworkError -> showError(R.string.profile_photo, R.string.no_internet)
            ProfileState.Failure -> showError(R.string.profile_photo, R.string.something_went_wrong)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop or any other request code is ignored. An OK result is assumed to carry
        // data.
        if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            handleCropResult(data!!)
        }
    }

    private fun handleCropResult(data: Intent) {
        // The cropped image's URI is uploaded, and the outcome arrives through updateState.
        val photoUri = CropImage.getActivityResult(data).uri
        viewModel.uploadPhoto(photoUri)
    }

    private fun showError(@StringRes title: Int, @StringRes err: Int) {
        // The error's title and message go to the host through this callback before the dialog
        // closes.
        photoResultListener.onItemMoved(title, err)
        dismissDialog()
    }

    private fun deletePhoto() {
        viewModel.logger.deleteProfilePhoto()
        // The outcome arrives through deleteState and is handled like an upload.
        viewModel.deletePhoto()
    }

    private fun openGallery() {
        viewModel.logger.viewProfilePhoto()
        // Passes position 0 to the host, then closes.
        openGalleryListener.onViewPhoto(0)
        dismissDialog()
    }

    private fun setLoading(isLoading: Boolean) {
        // The button row and the progress bar get opposite values, so only one is meant to show at
        // a time.
        requireDialog().findViewById<LinearLayout>(ViewIds.buttonsView).show(!isLoading)
        requireDialog().findViewById<ProgressBar>(ViewIds.loadingView).show(isLoading)
    }

    private fun notifyPhotoUpdated() {
        photoResultListener.onPhotoUpdated()
        dismissDialog()
    }

    private fun startCropper() {
        viewModel.logger.replaceProfilePhoto()
        // Starting with this fragment routes the crop result back to this fragment's
        // onActivityResult. context!! throws if the dialog is detached.
        CropImage.activity()
                .start(context!!, this)
    }

    private fun dismissDialog() {
        dismiss()
    }
}

/*
 * Shows an action sheet for one gallery photo, identified by the id and position passed to
 * newInstance, with buttons to view it, change its visibility, replace it, delete it or cancel.
 * Viewing, visibility and replacing hand off to a PhotoPickerListener found at attach time;
 * replacing first goes through the image cropper and returns via onActivityResult. Deleting goes
 * through GalleryViewModel, whose upload and delete state streams drive the dialog: Loading swaps
 * the buttons for a spinner, and every other state reports to a GalleryImagesListener and
 * dismisses. Injection in onCreate must run before the lazy view model is first read in
 * onActivityCreated.
 */
package com.cynoza.soulmates.app.you.photos.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.theartofdev.edmodo.cropper.CropImage
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.image.Image
import com.cynoza.soulmates.app.you.photos.YourPhotosViewModelFactory
import com.cynoza.soulmates.app.you.photos.gallery.GalleryState
import com.cynoza.soulmates.app.you.photos.gallery.GalleryViewModel
import app.injection.members.BaseMaterialDialogFragment
import app.ui.helpers.ViewVisibility.setVisible
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GalleryPhotoDialog : BaseMaterialDialogFragment() {

    @Inject
    lateinit var factory: YourPhotosViewModelFactory

    /**
     * Built on first access with the injected factory and scoped to this dialog fragment.
     */
    private val viewModel: GalleryViewModel by lazy {
        ViewModelProviders.of(this, factory).get(GalleryViewModel::class.java)
    }

    /**
     * Resolved in onAttach; viewPhoto also casts it to PhotoPositionListener, so the host must
     * implement both interfaces for that button to work.
     */
    private lateinit var galleryPhotoActionListener: PhotoPickerListener

    private lateinit var galleryResultListener: GalleryImagesListener

    /**
     * Reads the id stored by newInstance; throws if the dialog was created without arguments or
     * without this key.
     */
    private val photoId: String by lazy {
        arguments!!.getString(ARG_PHOTO_ID)!!
    }

    /**
     * Bundle.getInt yields 0 when the key is absent, so a dialog built without newInstance would
     * view position 0.
     */
    private val photoPosition: Int by lazy {
        arguments!!.getInt(ARG_PHOTO_POSITION)
    }

    companion object Factory {
        private const val ARG_PHOTO_ID = "photo_id"
        private const val ARG_PHOTO_POSITION = "photo_position"

        fun newInstance(photoId: String, photoPosition: Int): GalleryPhotoDialog {
            return GalleryPhotoDialog().apply {
                arguments = bundleOf(ARG_PHOTO_ID to photoId, ARG_PHOTO_POSITION to photoPosition)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Looks in the parent fragment, then the target fragment, then the activity; the first one
        // implementing the interface wins, and attaching fails with IllegalStateException when
        // none does.
        galleryResultListener = (parentFragment as? GalleryImagesListener
                ?: targetFragment as? GalleryImagesListener ?: activity as? GalleryImagesListener)
                ?: throw IllegalStateException("Calling class must implement:  ${GalleryImagesListener::class.java.simpleName}")
        // Resolved separately from the result listener, so the two listeners may be different
        // hosts.
        galleryPhotoActionListener = (parentFragment as? PhotoPickerListener
                ?: targetFragment as? PhotoPickerListener ?: activity as? PhotoPickerListener)
                ?: throw IllegalStateException("Calling class must implement:  ${PhotoPickerListener::class.java.simpleName}")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These buttons come from the custom view set in configureDialog, which must already be
        // applied when these lookups run.
        materialDialog.findViewById<DialogActionButton>(R.id.viewPhotoButton).setOnClickListener { viewPhoto() }
        materialDialog.findViewById<DialogActionButton>(R.id.photoVisibilityButton).setOnClickListener { toggleVisibility() }
        materialDialog.findViewById<DialogActionButton>(R.id.replacePhotoButton).setOnClickListener { replacePhoto() }
        materialDialog.findViewById<DialogActionButton>(R.id.deletePhotoButton).setOnClickListener { deletePhoto() }
        materialDialog.findViewById<DialogActionButton>(R.id.cancelButton).setOnClickListener { dismissDialog() }

        // The observers accept Any, so both streams must emit GalleryState or the cast throws.
        viewModel.uploadState.observe(this, FunctionObserver { state -> onPhotoUploaded(state as GalleryState) })
        viewModel.deleteState.observe(this, FunctionObserver { state -> onDeletedPhoto(state as GalleryState) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed crop leaves the dialog open and unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Any other request code is ignored; on success, data is assumed to be present.
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> handleCropResult(data!!)
            }
        }
    }

    override fun configureDialog(bundle: Bundle?, dialog: MaterialDialog): MaterialDialog {
        dialog.title(R.string.gallery_photo)
        return dialog.customView(R.layout.dialog_gallery_photo)
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun toggleVisibility() {
        viewModel.logger.updateAudienceGalleryPhoto()
        // Only the photo id is passed on, and the dialog closes without waiting for any result.
        galleryPhotoActionListener.onPhotoUrlPicked(photoId)
        dismiss()
    }

    private fun deletePhoto() {
        viewModel.logger.deleteGalleryPhoto()
        // There is no dismiss here: the dialog stays open until deleteState emits a state other
        // than Loading.
        viewModel.deletePhoto(photoId)
    }

    private fun replacePhoto() {
        viewModel.logger.replaceGalleryPhoto()

        // Starting the cropper with this fragment sends its result to this fragment's
        // onActivityResult instead of the activity's.
        CropImage.activity()
                .start(context!!, this)
    }

    private fun viewPhoto() {
        viewModel.logger.viewGalleryPhoto()
        (galleryPhotoActionListener as PhotoPositionListener).onViewPhoto(photoPosition)
        dismiss()
    }

    private fun handleCropResult(data: Intent) {
        val result = CropImage.getActivityResult(data)
        val photoUri = result.uri
        // Hands the cropped image's URI, together with the photo id, to the listener.
        galleryPhotoActionListener.onPhotoUriPicked(photoId, photoUri)
        dismiss()
    }

    private fun notifyResult(@StringRes action: Int, @StringRes message: Int) {
        // Both arguments are string resource ids, for example upload_photo with no_internet for an
        // upload network error.
        galleryResultListener.onItemMoved(action, message)
        dismiss()
    }

    private fun notifyImagesUploaded(photos: List<Image>) {
        galleryResultListener.onImagesSelected(photos)
        dismiss()
    }

    private fun notifyImagesDeleted(photos: List<Image>) {
        // Deletion reports through the same onImagesSelected callback as upload, passing the
        // photos from the Success state.
        galleryResultListener.onImagesSelected(photos)
        dismiss()
    }

    private fun onPhotoUploaded(state: GalleryState) {
        when (state) {
            is GalleryState.Success -> notifyImagesUploaded(state.photos)
            // Loading is never switched off here; every other branch dismisses the dialog instead.
            GalleryState.Loading -> setLoading(true)
            GalleryState.Rejected -> notifyResult(R.string.upload_photo, R.string.too_large_image_size)
            GalleryState.NetworkError -> notifyResult(R.string.upload_photo, R.string.no_internet)
            GalleryState.Failure -> notifyResult(R.string.upload_photo, R.string.something_went_wrong)
        }
    }

    private fun onDeletedPhoto(state: GalleryState) {
        when (state) {
            is GalleryState.Success -> notifyImagesDeleted(state.photos)
            GalleryState.Loading -> setLoading(true)
            GalleryState.Rejected -> notifyResult(R.string.delete_photo, R.string.too_large_image_size)
            GalleryState.NetworkError -> notifyResult(R.string.delete_photo, R.string.no_internet)
            GalleryState.Failure -> notifyResult(R.string.delete_photo, R.string.something_went_wrong)
        }
    }

    private fun setLoading(loading: Boolean) {
        // The button row and the spinner take opposite visibility, so exactly one of them shows.
        setVisible(materialDialog.findViewById<LinearLayout>(R.id.buttonsView), !loading)
        setVisible(materialDialog.findViewById<ProgressBar>(R.id.loadingView), loading)
    }
}

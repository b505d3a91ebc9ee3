/*
 * Lets the user manage a profile photo and a grid of gallery photos, each of which can be added,
 * replaced or given an audience. A header view holds the profile tile and an "add" tile, and the
 * RecyclerView shows gallery images in a three-column staggered grid between that header and a
 * footer. Tapping a tile starts the crop activity. A cropped profile photo is uploaded straight
 * away, while a cropped gallery photo first goes through PhotoAudienceDialog, whose answer returns
 * to onAudienceSelected and is routed by request code. State LiveData from the two view models
 * drives the spinner, error snackbars, grid contents and header refresh. The order in onCreate
 * matters: injection must come before any view model is touched, and setContentView before
 * anything reads recyclerView.
 */
package com.cynoza.soulmates.app.you.photos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.base.ObservingActivity
import app.ui.helpers.hide
import app.ui.helpers.show
import app.databinding.HeaderYourPhotosBinding
import com.theartofdev.edmodo.cropper.CropImage
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.AudienceType
import com.cynoza.soulmates.api.model.response.image.Image
import com.cynoza.soulmates.api.model.response.image.UserImage
import com.cynoza.soulmates.app.member.profile.gallery.startGalleryActivityForResult
import com.cynoza.soulmates.app.you.photos.adapter.PhotoClickListener
import com.cynoza.soulmates.app.you.photos.adapter.GalleryAdapterDelegate
import com.cynoza.soulmates.app.you.photos.dialog.GalleryImagesListener
import com.cynoza.soulmates.app.you.photos.dialog.GalleryPhotoDialog
import com.cynoza.soulmates.app.you.photos.dialog.PhotoAudienceDialog
import com.cynoza.soulmates.app.you.photos.dialog.PhotoPickerListener
import com.cynoza.soulmates.app.you.photos.dialog.PhotoUpdateListener
import com.cynoza.soulmates.app.you.photos.dialog.ProfilePhotoDialog
import com.cynoza.soulmates.app.you.photos.gallery.GalleryState
import com.cynoza.soulmates.app.you.photos.gallery.GalleryViewModel
import com.cynoza.soulmates.app.you.photos.profile.ProfileState
import com.cynoza.soulmates.app.you.photos.profile.ProfileViewModel
import com.cynoza.soulmates.base.ui.PhotoImageView
import com.cynoza.soulmates.base.ui.recycler.GridSpacingDimensions
import com.cynoza.soulmates.base.ui.recycler.GridSpacingWithOffsetDecoration
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_your_photos.*

class YourPhotosActivity : ObservingActivity(), PhotoUpdateListener, GalleryImagesListener, PhotoClickListener, PhotoPickerListener, PhotoAudienceDialog.AudienceListener {

    @Inject
    lateinit var factory: YourPhotosViewModelFactory

    private val profilePhotoViewModel by lazy { viewModelProvider.get(ProfileViewModel::class.java) }
    private val galleryPhotosViewModel by lazy { viewModelProvider.get(GalleryViewModel::class.java) }
    // Both view models come from this provider, which reads the injected factory, so the first
    // access to any of the three must come after AndroidInjection.inject.
    private val viewModelProvider by lazy { ViewModelProviders.of(this, factory) }
    private val adapter by lazy { GalleryAdapterDelegate(this) }
    // Inflated against recyclerView for layout params only, without attaching it; the adapter adds
    // it as its header item. It reads recyclerView, so it must not be touched before
    // setContentView.
    private val headerView by lazy { layoutInflater.inflate(R.layout.header_your_photos, recyclerView, false) }
    private val footerView by lazy { layoutInflater.inflate(R.layout.footer_your_photos, recyclerView, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the next line, whose logger call is the first lazy view model access.
        AndroidInjection.inject(this)
        galleryPhotosViewModel.logger.navigateToYourPhotos()
        setContentView(R.layout.activity_your_photos)
        toolbar.attachToActivity(this)
        // The header is inflated and added here, before it is bound and wired below.
        setupRecyclerView()
        HeaderYourPhotosBinding.bind(headerView)
                .setViewModel(galleryPhotosViewModel)
        headerView.findViewById<PhotoImageView>(R.id.profilePhotoImageView).setOnClickListener { onProfilePhotoClicked() }
        headerView.findViewById<PhotoImageView>(R.id.galleryPhotoImageView).setOnClickListener { onAddGalleryPhotoClicked() }
        // After the click listeners, which make a view clickable again: a full gallery's add tile stays disabled.
        updateHeaderPhotos()
        bindViewModels()
    }

    // An existing profile photo opens the dialog of photo actions; without one, the crop picker
    // opens directly.
    private fun onProfilePhotoClicked() {
        if (profilePhotoViewModel.hasPhoto()) {
            ProfilePhotoDialog.newInstance().show(supportFragmentManager)
        } else {
            startCropActivity(PROFILE_PHOTO_REQUEST_CODE)
            profilePhotoViewModel.logger.chooseProfilePhoto()
        }
    }

    private fun onAddGalleryPhotoClicked() {
        galleryPhotosViewModel.logger.chooseGalleryPhoto()
        startCropActivity(GALLERY_PHOTO_REQUEST_CODE)
    }

    private fun startCropActivity(requestCode: Int) {
        startActivityForResult(CropImage.activity().getIntent(this), requestCode)
    }

    // Only RESULT_OK is handled, so cancelled crops are dropped. Request codes this activity did
    // not issue fall through the when untouched. The `!!` assumes a successful crop always returns
    // an Intent.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PROFILE_PHOTO_REQUEST_CODE -> handleProfileCropResult(data!!)
                GALLERY_PHOTO_REQUEST_CODE -> handleGalleryCropResult(data!!)
            }
        }
    }

    private fun handleProfileCropResult(data: Intent) {
        val imageUri = getCropResultUri(data)
        profilePhotoViewModel.uploadPhoto(imageUri)
    }

    private fun handleGalleryCropResult(data: Intent) {
        val imageUri = getCropResultUri(data)
        // Nothing is uploaded yet; the audience choice arrives later in onAudienceSelected under
        // GALLERY_PHOTO_CROP_REQUEST_CODE, carrying this URI.
        PhotoAudienceDialog.newInstance(GALLERY_PHOTO_CROP_REQUEST_CODE, photoUri = imageUri).show(supportFragmentManager)
    }

    private fun getCropResultUri(data: Intent): Uri {
        val cropResult = CropImage.getActivityResult(data)
        return cropResult.uri
    }

    // One header and one footer item are offset from the grid spacing.
    private fun createItemDecoration(): GridSpacingWithOffsetDecoration {
        return GridSpacingWithOffsetDecoration(
                spanCount = 3,
                spacing = GridSpacingDimensions.getLargeSpacing(this),
                headerCount = 1,
                footerCount = 1)
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(createItemDecoration())
        // Seeds the grid from the view model's current list, which must already be set or `!!`
        // throws. The header and footer are added after the images.
        adapter.setImages(galleryPhotosViewModel.photos.get()!!)
        adapter.addHeader(headerView)
        adapter.addFooter(footerView)
    }

    private fun bindViewModels() {
        // Updating and deleting the profile photo share one handler, because both end by redrawing
        // the header.
        observe(profilePhotoViewModel.updateState, ::onProfilePhotoChanged)
        observe(profilePhotoViewModel.deleteState, ::onProfilePhotoChanged)
        observe(galleryPhotosViewModel.uploadState, ::onGalleryPhotoUploaded)
        observe(galleryPhotosViewModel.audienceState, ::onGalleryPhotoUpdated)
        observe(galleryPhotosViewModel.replaceState, ::onGalleryPhotoReplaced)
    }

    private fun onGalleryPhotoUpdated(state: GalleryState) {
        showGalleryStateMessage(state, R.string.update_photo)
    }

    private fun onGalleryPhotoUploaded(state: GalleryState) {
        showGalleryStateMessage(state, R.string.upload_photo)
    }

    private fun onGalleryPhotoReplaced(state: GalleryState) {
        showGalleryStateMessage(state, R.string.replace_photo)
    }

    private fun hideLoading() = progressBar.hide()

    private fun showLoading() = progressBar.show()

    private fun onProfilePhotoChanged(state: ProfileState) {
        when (state) {
            is ProfileState.Success -> showContent()
            ProfileState.Loading -> showLoading()
            // Failures go through onItemMoved, which shows a snackbar pairing the "profile photo"
            // title with the cause and also hides the spinner.
            ProfileState.Rejected -> onItemMoved(R.string.profile_photo, R.string.too_large_image_size)
            ProfileState.NetworkError -> onItemMoved(R.string.profile_photo, R.string.no_internet)
            ProfileState.Failure -> onItemMoved(R.string.profile_photo, R.string.something_went_wrong)
        }
    }

    private fun showContent() {
        updateHeaderPhotos()
        hideLoading()
    }

    // Redraws the header from the view models only. The profile tile shows the photo URL plus a
    // moderation badge, and the add tile is enabled only while canAddPhoto is true.
    private fun updateHeaderPhotos() {
        headerView.findViewById<PhotoImageView>(R.id.profilePhotoImageView).run {
            loadPhoto(profilePhotoViewModel.getPhotoUrl())
            setStatusVisible(profilePhotoViewModel.isWaitingForModeration())
        }
        headerView.findViewById<PhotoImageView>(R.id.galleryPhotoImageView).run {
            if (galleryPhotosViewModel.canAddPhoto()) {
                enable()
            } else {
                disable()
            }
        }
    }

    private fun showGalleryStateMessage(state: GalleryState, messageRes: Int) {
        when (state) {
            is GalleryState.Success -> showGalleryPhotoReady(state)
            GalleryState.Loading -> showLoading()
            GalleryState.Rejected -> onItemMoved(messageRes, R.string.too_large_image_size)
            GalleryState.NetworkError -> onItemMoved(messageRes, R.string.no_internet)
            GalleryState.Failure -> onItemMoved(messageRes, R.string.something_went_wrong)
        }
    }

    private fun showGalleryPhotoReady(state: GalleryState.Success) {
        // Replacing the adapter's images leaves the header and footer items in place.
        adapter.setImages(state.photos)
        hideLoading()
        updateHeaderPhotos()
    }

    // Writes the list back into the view model as well, so later reads such as onViewPhoto see the
    // same photos the grid shows.
    override fun onImagesSelected(photos: List<Image>) {
        galleryPhotosViewModel.photos.set(photos)
        adapter.setImages(photos)
        updateHeaderPhotos()
    }

    override fun onPhotoUpdated() = updateHeaderPhotos()

    // Also the error path for every failed state above, which is why it hides the spinner.
    override fun onItemMoved(textRes: Int, errorRes: Int) {
        containerLayout.showErrorSnackbar(textRes, errorRes)
        hideLoading()
    }

    override fun onPhotoClick(position: Int, image: Image) {
        GalleryPhotoDialog.newInstance(image.id, adjustPosition(position)).show(supportFragmentManager)
    }

    // Builds one list with the profile photo first, if present, followed by every gallery photo;
    // position indexes into this combined list.
    override fun onViewPhoto(position: Int) {
        val profilePhoto = profilePhotoViewModel.currentImage()
        val photos = arrayListOf<UserImage>()
        profilePhoto?.let { photos.add(it) }
        photos.addAll(galleryPhotosViewModel.photos.get()!!)
        startGalleryActivityForResult(position, photos)
    }

    override fun onPhotoUrlPicked(photoId: String) {
        PhotoAudienceDialog.newInstance(GALLERY_PHOTO_URL_REQUEST_CODE, photoId).show(supportFragmentManager)
    }

    override fun onPhotoUriPicked(photoId: String, imageUri: Uri) {
        PhotoAudienceDialog.newInstance(GALLERY_PHOTO_URI_REQUEST_CODE, photoId, imageUri).show(supportFragmentManager)
    }

    // Shifts by one when a profile photo exists, the same profile-first ordering onViewPhoto uses.
    // For example, gallery position 2 becomes 3 with a profile photo and stays 2 without one.
    private fun adjustPosition(position: Int): Int {
        return if (profilePhotoViewModel.hasPhoto()) position + 1 else position
    }

    // Each branch's `!!` relies on the dialog having been created with matching arguments: a URI
    // only for crop, an id only for URL, and both for URI (see handleGalleryCropResult,
    // onPhotoUrlPicked and onPhotoUriPicked).
    override fun onAudienceSelected(requestCode: Int, photoId: String?, audience: AudienceType, imageUri: Uri?) {
        when (requestCode) {
            GALLERY_PHOTO_CROP_REQUEST_CODE -> galleryPhotosViewModel.uploadPhoto(imageUri!!, audience)
            GALLERY_PHOTO_URL_REQUEST_CODE -> galleryPhotosViewModel.changeAudience(photoId!!, audience)
            GALLERY_PHOTO_URI_REQUEST_CODE -> galleryPhotosViewModel.replacePhoto(photoId!!, imageUri!!, audience)
        }
    }

    companion object {
        /**
         * The first two codes return from the crop activity and the last three from
         * PhotoAudienceDialog. All five values are distinct, so each when branch matches one path
         * only.
         */
        private const val PROFILE_PHOTO_REQUEST_CODE = 2000
        private const val GALLERY_PHOTO_REQUEST_CODE = 2001
        private const val GALLERY_PHOTO_CROP_REQUEST_CODE = 2002
        private const val GALLERY_PHOTO_URL_REQUEST_CODE = 2003
        private const val GALLERY_PHOTO_URI_REQUEST_CODE = 2004
    }
}

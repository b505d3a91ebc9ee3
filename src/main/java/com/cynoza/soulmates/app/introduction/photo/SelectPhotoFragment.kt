/*
 * Lets the user pick and crop a photo through the CropImage activity, shows a preview of it, and
 * hands the chosen Uri to an upload listener. onAttach resolves both listeners before any click
 * handler can run. The crop result arrives in onActivityResult, which updates photoUri and
 * refreshes the preview. photoUri is written to the saved-state bundle under "photo_uri" and read
 * back in onCreate, so a restored photo is drawn again in onViewCreated after recreation.
 */
package com.cynoza.soulmates.app.introduction.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.introduction.IntroductionNavigator

class SelectPhotoFragment : Fragment() {

    /**
     * Holds the cropped image location and stays null until a crop succeeds; submitPhoto passes it
     * on even while it is null.
     */
    private var photoUri: Uri? = null
    /**
     * Both listeners are assigned in onAttach; reading either one before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationListener: IntroductionNavigator
    private lateinit var uploadListener: PhotoUploadListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Listeners come from the parent fragment, the target fragment or the host activity, in that order
        navigationListener = when {
            parentFragment is IntroductionNavigator -> parentFragment as IntroductionNavigator
            targetFragment is IntroductionNavigator -> targetFragment as IntroductionNavigator
            activity is IntroductionNavigator -> activity as IntroductionNavigator

            else -> throw IllegalStateException(
                "Calling class must implement: " +
                        " ${IntroductionNavigator::class.java.simpleName}"
            )
        }

        // Uses the same lookup order as the navigator, so a host may implement both interfaces or
        // split them among the parent, the target and the activity; attaching fails at once if
        // none of them qualifies.
        uploadListener = when {
            parentFragment is PhotoUploadListener -> parentFragment as PhotoUploadListener
            targetFragment is PhotoUploadListener -> targetFragment as PhotoUploadListener
            activity is PhotoUploadListener -> activity as PhotoUploadListener

            else -> throw IllegalStateException(
                "Calling class must implement: " +
                        " ${PhotoUploadListener::class.java.simpleName}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first creation the bundle is null and photoUri stays null; the key must match the one
        // written in onSaveInstanceState.
        savedInstanceState?.let {
            photoUri = it.getParcelable("photo_uri")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_intro_select_photo,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Redraws a photo restored from saved state; with no photo this does nothing.
        showPhotoPreview()

        requireView().findViewById<Button>(R.id.selectPhotoButton).setOnClickListener {
            startImageChooser()
        }

        requireView().findViewById<TextView>(R.id.returnTextView).setOnClickListener {
            navigationListener.goToPreviousPage()
        }

        requireView().findViewById<Button>(R.id.saveButton).setOnClickListener {
            submitPhoto()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful crop replaces the photo, so a cancelled crop keeps the previous photo
        // and its preview.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val uri = CropImage.getActivityResult(data).uri
            photoUri = uri
            showPhotoPreview()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Uri is Parcelable, so it goes straight into the bundle, and a null photoUri is stored as
        // null.
        outState.putParcelable("photo_uri", photoUri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showPhotoPreview() {
        // Picasso loads the image asynchronously into the preview ImageView; requireView throws if
        // the fragment has no view at that moment.
        photoUri?.let {
            Picasso.get()
                .load(it)
                .into(requireView().findViewById<ImageView>(R.id.profilePhotoImageView))
        }
    }

    private fun submitPhoto() {
        // Sends null when nothing has been cropped yet, leaving that case to the listener.
        uploadListener.upload(photoUri)
    }

    private fun startImageChooser() {
        // Passing this fragment routes the crop result back to this fragment's onActivityResult
        // with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().start(context!!, this)
    }

    companion object {
        /**
         * Takes no arguments, because all state comes from the saved bundle or the crop result.
         */
        fun newInstance(): SelectPhotoFragment {
            return SelectPhotoFragment()
        }
    }
}

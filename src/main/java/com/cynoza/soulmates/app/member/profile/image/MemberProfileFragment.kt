/*
 * Each page is a center-cropped ImageView filled in onViewCreated from the UserImage argument
 * stored by newInstance. An enabled image loads through ProfileImageLoader; any other image shows
 * the placeholder drawable. Taps go to the hosting activity, which must implement
 * PhotosGalleryListener. Injection runs in onCreate, before the view exists.
 */
package com.cynoza.soulmates.app.member.profile.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.analytics.events.ProfileTracker
import app.di.service.ProfileImageLoader
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.image.UserImage
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * One photo of the profile's pager. A disabled image (the locked gallery) shows the placeholder;
 * a tap on any page asks the host to open the full-screen gallery.
 */
class MemberProfileFragment : Fragment() {

    @Inject
    lateinit var profileTracker: ProfileTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both !! throw at once if the fragment was not made through newInstance or the image
        // argument is missing.
        val image = arguments!!.getParcelable<UserImage>("image")!!
        if (image.enable) ProfileImageLoader.display(image.url, view as ImageView)
        else (view as ImageView).setImageResource(R.drawable.user_photo_placeholder)
        // The activity is read and cast at tap time. The cast throws ClassCastException if the
        // host does not implement PhotosGalleryListener.
        view.setOnClickListener { (activity as PhotosGalleryListener).openGallery() }
    }

    companion object {
        fun newInstance(image: UserImage) = MemberProfileFragment().apply { arguments = bundleOf("image" to image) }
    }
}

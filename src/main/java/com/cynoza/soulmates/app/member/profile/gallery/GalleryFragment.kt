/*
 * The page is a bare ImageView. Once it exists, onViewCreated passes it, with the url and enabled
 * flag from the arguments, to GalleryViewModel from the injected factory. newInstance stores both
 * arguments. Injection in onCreate must come before onViewCreated uses the factory.
 */
package com.cynoza.soulmates.app.member.profile.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * One full-screen photo of GalleryActivity's pager; GalleryViewModel loads it, a disabled one
 * behind the placeholder and blurred.
 */
class GalleryFragment : Fragment() {

    @Inject
    lateinit var factory: GalleryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null url leaves the page empty, and a missing enabled flag reads as false. arguments!!
        // throws if the fragment was built without newInstance.
        val url = arguments!!.getString("url") ?: return
        ViewModelProviders.of(this, factory)[GalleryViewModel::class.java]
            .loadImage(view as ImageView, url, arguments!!.getBoolean("enabled"))
    }

    companion object {
        fun newInstance(url: String?, enabled: Boolean) =
            GalleryFragment().apply { arguments = bundleOf("url" to url, "enabled" to enabled) }
    }
}

/*
 * Supplies one GalleryFragment per image to the gallery pager, passing each image's large URL and
 * its enable flag.
 */
package com.cynoza.soulmates.app.member.profile.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cynoza.soulmates.api.model.response.image.UserImage

class GalleryPagerAdapter(fm: FragmentManager, private val images: List<UserImage>): FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Positions run from zero to count minus one, so three images give pages 0, 1 and 2.
        val image = images[position]
        return GalleryFragment.newInstance(image.urlLarge, image.enable)
    }

    override fun getCount(): Int {
        return images.size
    }
}

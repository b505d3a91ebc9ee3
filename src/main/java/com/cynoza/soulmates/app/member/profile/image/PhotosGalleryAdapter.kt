package com.cynoza.soulmates.app.member.profile.image

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.cynoza.soulmates.api.model.response.image.UserImage

/**
 * The profile's photo pager: one MemberProfileFragment per image.
 */
class PhotosGalleryAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var images: List<UserImage> = emptyList()

    fun setImages(images: List<UserImage>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = MemberProfileFragment.newInstance(images[position])

    override fun getCount() = images.size

    // Pages are rebuilt from the new images on every setImages.
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE
}

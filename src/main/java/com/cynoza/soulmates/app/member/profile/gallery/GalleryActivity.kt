/*
 * Shows a swipeable gallery of a member's images and reports back which one was last shown. The
 * image list and starting index arrive as intent extras. The pager is filled through
 * GalleryPagerAdapter with a circle indicator bound to it, and pressing back returns the current
 * index in the result.
 */
package com.cynoza.soulmates.app.member.profile.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.resources.ids.ViewIds
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.image.UserImage
import com.cynoza.soulmates.base.ui.CenteredToolbar
import com.viewpagerindicator.CirclePageIndicator

class GalleryActivity : ObservingActivity() {

    /**
     * Without a position extra the gallery opens on the first image.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }

    private val images by lazy { intent.getParcelableArrayListExtra<UserImage>("images") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)

        val viewPager: ViewPager = findViewById(ViewIds.galleryViewPager)
        viewPager.adapter = GalleryPagerAdapter(supportFragmentManager, images)
        findViewById<CirclePageIndicator>(ViewIds.circlePageIndicator).setViewPager(
            findViewById(ViewIds.galleryViewPager)
        )

        // Set after the adapter is attached, so the index refers to pages that exist.
        viewPager.currentItem = position
    }

    override fun onBackPressed() {
        val viewPager = findViewById<ViewPager>(ViewIds.galleryViewPager)
        // The result key differs from the incoming "position" key, so the caller must read "result
        // position".
        val resultIntent = Intent().putExtra("result position", viewPager.currentItem)
        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }
}

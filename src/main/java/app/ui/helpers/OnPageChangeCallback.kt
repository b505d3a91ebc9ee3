/*
 * Supplies empty defaults for two ViewPager callbacks, so implementers only have to override
 * onPageSelected.
 */
package app.ui.helpers

import androidx.viewpager.widget.ViewPager

interface OnPageChangeCallback : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(position: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
}

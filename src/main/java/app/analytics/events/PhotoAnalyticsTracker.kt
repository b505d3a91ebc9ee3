/*
 * Reports photo-related user actions to analytics through the inherited log method, with each
 * public method supplying a fixed event name.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class PhotoAnalyticsTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {
    fun chooseGalleryPhoto() {
        trackYourPhotosAction("choose_gallery_photo")
    }

    fun chooseProfilePhoto() {
        trackYourPhotosAction("choose_profile_photo")
    }

    fun deleteGalleryPhoto() {
        trackYourPhotosAction("delete_gallery_photo")
    }

    fun deleteProfilePhoto() {
        trackYourPhotosAction("delete_profile_photo")
    }

    fun replaceGalleryPhoto() {
        trackYourPhotosAction("replace_gallery_photo")
    }

    fun replaceProfilePhoto() {
        trackYourPhotosAction("replace_profile_photo")
    }

    fun updateAudienceGalleryPhoto() {
        trackYourPhotosAction("update_audience_gallery_photo")
    }

    /**
     * Unlike the other methods, this logs under the "navigation" category with the plain
     * "your_photos" label instead of a path built by joinPath.
     */
    fun navigateToYourPhotos() {
        log("navigation", "more", "your_photos")
    }

    fun viewGalleryPhoto() {
        trackYourPhotosAction("view_gallery_photo")
    }

    fun viewProfilePhoto() {
        trackYourPhotosAction("view_profile_photo")
    }

    /**
     * Every action method comes through here, so all photo actions share the "action" and "more"
     * arguments and differ only in the name that joinPath adds to "your_photos".
     */
    private fun trackYourPhotosAction(action: String) {
        log("action", "more", joinPath("your_photos", action))
    }
}

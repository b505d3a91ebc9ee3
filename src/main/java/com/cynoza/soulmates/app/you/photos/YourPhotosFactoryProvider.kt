/*
 * Builds the photo screen's view-model factory by hand. Each call creates one RxSchedulers and one
 * photo analytics tracker and passes them to both the profile and gallery repositories, which the
 * factory then holds.
 */
package com.cynoza.soulmates.app.you.photos

import com.cynoza.soulmates.app.you.photos.gallery.GalleryRepository
import com.cynoza.soulmates.app.you.photos.profile.ProfileRepository
import app.api.ApiRepository
import app.di.service.ProfileManager
import app.analytics.AnalyticsManager
import app.scheduling.RxSchedulers

class YourPhotosFactoryProvider {

    fun createViewModelFactory(apiClient: ApiRepository,
                               accountManager: ProfileManager,
                               statsManager: AnalyticsManager): YourPhotosViewModelFactory {
        val schedulerProvider = RxSchedulers()
        val tracker = statsManager.photoAnalyticsTracker()
        // Both repositories receive the same scheduler and tracker instances rather than separate
        // ones.
        val photoRepository = ProfileRepository(apiClient, accountManager, schedulerProvider, tracker)
        val galleryRepository = GalleryRepository(apiClient, accountManager, schedulerProvider, tracker)
        return YourPhotosViewModelFactory(photoRepository, galleryRepository)
    }
}

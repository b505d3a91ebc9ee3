/*
 * Wires the postcode location factory, with one RxSchedulers instance shared by the API repository
 * and a Geocoder-backed location repository.
 */
package com.cynoza.soulmates.base.location.post.code

import android.location.Geocoder
import app.api.ApiRepository
import app.scheduling.RxSchedulers
import com.cynoza.soulmates.app.SoulMatesApplication
import com.cynoza.soulmates.app.registration.location.LocationRepository
import java.util.Locale

class PostCodeLocationViewModelFactoryProvider {
    fun create(application: SoulMatesApplication, apiClient: ApiRepository): PostCodeLocationViewModelFactory {
        val schedulers = RxSchedulers()
        val repository = PostCodeLocationRepository(apiClient, schedulers)
        // The Geocoder is fixed to Locale.UK, whatever the device locale.
        val geocoderRepository = LocationRepository(Geocoder(application, Locale.UK), schedulers)
        return PostCodeLocationViewModelFactory(repository, geocoderRepository)
    }
}

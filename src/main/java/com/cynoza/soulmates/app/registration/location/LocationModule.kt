/*
 * Builds the location screen's dependencies directly: a LocationRepository over a Geocoder
 * localised for the UK plus RxSchedulers, and a factory that hands that repository to new view
 * models.
 */
package com.cynoza.soulmates.app.registration.location

import android.location.Geocoder
import app.scheduling.RxSchedulers
import com.cynoza.soulmates.app.SoulMatesApplication
import java.util.Locale

class LocationModule {

    fun provideLocationRepository(application: SoulMatesApplication) =
        LocationRepository(Geocoder(application, Locale.UK), RxSchedulers())

    fun provideViewModelFactory(
        repository: LocationRepository
    ) = LocationViewModelFactory(repository)
}

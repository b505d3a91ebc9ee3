/*
 * Exposes geocoding results as LiveData for the UI. Each fetch builds a fresh AddressObserver and
 * passes the returned Disposable to addDisposable. A success posts Success with the address. A
 * failure is logged and posts Idle, so observers see a reset state rather than a distinct error
 * state.
 */
package com.cynoza.soulmates.app.registration.location

import android.location.Address
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.viewmodel.DisposableViewModel
import com.google.android.gms.maps.model.LatLng
import com.cynoza.soulmates.base.location.post.code.GeocoderViewState
import io.reactivex.observers.DisposableSingleObserver

class LocationViewModel(private val repository: LocationRepository) : DisposableViewModel() {

    val address = MutableLiveData<GeocoderViewState>()

    fun fetchAddress(latLng: LatLng) {
        addDisposable(repository.findAddress(latLng, AddressObserver()))
    }

    fun fetchAddressById(locationId: String) {
        addDisposable(repository.findAddressById(locationId, AddressObserver()))
    }

    /**
     * An inner class, so its callbacks can write the view model's address field. They run on the
     * main thread, which makes setting value directly valid.
     */
    inner class AddressObserver : DisposableSingleObserver<Address>() {

        override fun onSuccess(data: Address) {
            address.value = GeocoderViewState.Success(data)
        }

        override fun onError(e: Throwable) {
            Log.e("geocoder", "Failed geocoding", e)
            address.value = GeocoderViewState.Idle
        }
    }

    companion object
}

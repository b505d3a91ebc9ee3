/*
 * Keeps one mutable SearchOptions plus an observable field for each option, for data binding. Each
 * setter updates both, so the bound views and the object returned by the activity stay in step.
 * The starting values come from the repository when the view model is constructed.
 * setSearchOptions replaces the whole object and pushes every field into the observables.
 */
package com.cynoza.soulmates.app.explore.search.search

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.assets.Value
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import app.location.RadiusResult

class SearchOptionsViewModel(
    private val repository: SearchOptionsRepository
) : ViewModel() {

    /**
     * Replaced only through setSearchOptions; the other setters change fields on this same
     * instance.
     */
    var searchOptions = repository.buildSearchOptions()
        private set

    val lookingFor = ObservableField<Value>(searchOptions.lookingForValue)
    val minAge = ObservableInt(searchOptions.minAge)
    val maxAge = ObservableInt(searchOptions.maxAge)
    val country = ObservableField<String>(searchOptions.country)
    val postCode = ObservableField<PostCodeResult>(searchOptions.postCodeResult)
    val radius = ObservableField<RadiusResult>(searchOptions.radiusResult)
    val logger = repository.logger

    val matchingGendersPickerFile: String
        get() = if (repository.isLookingForMen()) "ManMatchingGendersPickerData.json" else "WomanMatchingGendersPickerData.json"

    fun setSearchOptions(searchOptions: SearchOptions) {
        this.searchOptions = searchOptions

        lookingFor.set(searchOptions.lookingForValue)
        minAge.set(searchOptions.minAge)
        maxAge.set(searchOptions.maxAge)
        country.set(searchOptions.country)
        postCode.set(searchOptions.postCodeResult)
        radius.set(searchOptions.radiusResult)
    }

    fun setRadiusFromLookingFor(value: Value) {
        // apiField must be a non-null integer string, so apiField "10" with value "10 miles" gives
        // RadiusResult(10, "10 miles"). A null throws NullPointerException and non-digits throw
        // NumberFormatException.
        val radiusResult = RadiusResult(Integer.parseInt(value.apiField!!), value.value)
        this.radius.set(radiusResult)
        searchOptions.radiusResult = radiusResult
    }

    fun clearPostCode() {
        postCode.set(null)
    }

    fun setLookingFor(value: Value) {
        this.lookingFor.set(value)
        searchOptions.lookingForValue = value
    }

    /**
     * The bounds are stored as given, with no check that minAge is at most maxAge.
     */
    fun setAgeRange(minAge: Int, maxAge: Int) {
        this.minAge.set(minAge)
        this.maxAge.set(maxAge)
        searchOptions.minAge = minAge
        searchOptions.maxAge = maxAge
    }

    fun setCountry(country: String) {
        this.country.set(country)
        searchOptions.country = country
    }

    fun setPostCode(postCodeResult: PostCodeResult) {
        this.postCode.set(postCodeResult)
        searchOptions.postCodeResult = postCodeResult
    }
}

/*
 * Holds the editable state of an ideal-match preferences screen as data-binding observables, each
 * seeded when the view model is built from the repository's search state, filter defaults, gender
 * list and weightings. Each importance field stores an entry of the importance label list, indexed
 * by the matching weighting. Views change the state through the observables or the setters.
 * buildRequestData then reads every field into an IdealMatchRequestData, which updateMatching
 * forwards to the repository.
 */
package com.cynoza.soulmates.app.you.ideal.match

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.analytics.events.MatchingOptionsTracker
import app.assets.Value
import app.filters.FilterOptions as ImportanceLabels
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.profile.Weightings
import com.cynoza.soulmates.app.explore.search.filter.FilterOptions
import com.cynoza.soulmates.app.explore.search.search.SearchOptions
import com.cynoza.soulmates.app.search.paging.MatchPreferences
import com.cynoza.soulmates.base.location.post.code.PostCodeResult

class IdealMatchViewModel(private val repository: MatchPreferences) : DisposableViewModel() {
    companion object {
        /**
         * Loaded once and shared by all instances; each importance field below indexes it with its
         * weighting value.
         */
        private val importanceLabels = ImportanceLabels.getImportanceLabels()
    }

    val tracker: MatchingOptionsTracker = repository.getLogger()
    private val searchOptions: SearchOptions = repository.getSearchState
    private val filterOptions: FilterOptions = repository.filterDefaults

    /**
     * These sources are read only here, so the observables below hold their construction-time
     * values until a view or setter changes them.
     */
    private val weightings: Weightings = repository.getWeightings()

    val minAge = ObservableInt(searchOptions.minAge)
    val maxAge = ObservableInt(searchOptions.maxAge)
    val ageImportance = ObservableField(ImportanceLabels.getImportanceLabels()[weightings.age])

    val matchingGenders = ObservableField(repository.getGenders())

    val havePhoto = ObservableBoolean(filterOptions.havePhoto)

    val minHeight = ObservableField(filterOptions.minHeight)
    val maxHeight = ObservableField(filterOptions.maxHeight)
    val heightImportance = ObservableField(importanceLabels[weightings.height])

    val relationshipStatuses = ObservableField(filterOptions.relationshipStatuses)
    val relationshipStatusImportance = ObservableField(importanceLabels[weightings.relationshipStatus])

    val haveChildren = ObservableField(filterOptions.haveChildren)
    val haveChildrenImportance = ObservableField(importanceLabels[weightings.haveChildren])

    val wantChildren = ObservableField(filterOptions.wantChildren)
    val wantChildrenImportance = ObservableField(importanceLabels[weightings.wantChildren])

    val education = ObservableField(filterOptions.education)
    val educationImportance = ObservableField(importanceLabels[weightings.education])

    val smoking = ObservableField(filterOptions.smoking)
    val smokingImportance = ObservableField(importanceLabels[weightings.smoke])

    val diet = ObservableField(filterOptions.diet)

    val drinking = ObservableField(filterOptions.drinking)

    val country = ObservableField(searchOptions.country)
    val locationImportance = ObservableField(importanceLabels[weightings.location])

    val radiusResult = ObservableField(searchOptions.radiusResult)
    val postCodeResult = ObservableField(searchOptions.postCodeResult)

    /**
     * Maps each Value through getFieldOrValue and hands the list to the caller's setter, which is
     * typically an observable's set.
     */
    fun updateMultiSelect(set: (ArrayList<String>) -> Unit, values: List<Value>) {
        set(toStrings(values))
    }

    fun buildRequestData(): IdealMatchRequestData {
        val minAge = this.minAge.get()
        val maxAge = this.maxAge.get()
        // Each importance label's apiField is parsed as a Double, so a null label, a null apiField
        // or non-numeric text throws here.
        val ageImportance = this.ageImportance.get()!!.apiField!!.toDouble()
        // matchingGenders, country and radiusResult must be non-null, while the other filter
        // values pass through even when null.
        val matchingGenders = this.matchingGenders.get()!!
        val havePhoto = this.havePhoto.get()
        val minHeight = this.minHeight.get()
        val maxHeight = this.maxHeight.get()
        val heightImportance = this.heightImportance.get()!!.apiField!!.toDouble()
        val relationshipStatus = this.relationshipStatuses.get()
        val relationshipStatusImportance = this.relationshipStatusImportance.get()!!.apiField!!.toDouble()
        val haveChildren = this.haveChildren.get()
        val haveChildrenImportance = this.haveChildrenImportance.get()!!.apiField!!.toDouble()
        val wantChildren = this.wantChildren.get()
        val wantChildrenImportance = this.wantChildrenImportance.get()!!.apiField!!.toDouble()
        val education = this.education.get()
        val educationImportance = this.educationImportance.get()!!.apiField!!.toDouble()
        val smoking = this.smoking.get()
        val smokingImportance = this.smokingImportance.get()!!.apiField!!.toDouble()
        val diet = this.diet.get()
        val drinking = this.drinking.get()
        val country = this.country.get()!!
        // Written with safe calls, but the trailing !! still throws on a null, exactly like the
        // other importance lines.
        val locationImportance = this.locationImportance.get()?.apiField?.toDouble()!!
        // Only the id of the selected radius is sent, not the whole result object.
        val mileRadius = this.radiusResult.get()!!.id
        // This may be null, for example right after setCountry cleared it.
        val postCode = this.postCodeResult.get()

        return IdealMatchRequestData(
                minAge,
                maxAge,
                ageImportance,
                matchingGenders,
                havePhoto,
                minHeight,
                maxHeight,
                heightImportance,
                relationshipStatus,
                relationshipStatusImportance,
                haveChildren,
                haveChildrenImportance,
                wantChildren,
                wantChildrenImportance,
                education,
                educationImportance,
                smoking,
                smokingImportance,
                diet,
                drinking,
                country,
                locationImportance,
                mileRadius,
                postCode
        )
    }

    /**
     * The new ArrayList keeps the input order, and an empty input gives an empty list.
     */
    private fun toStrings(list: List<Value>): ArrayList<String> =
            list.mapTo(ArrayList<String>()) { it.getFieldOrValue() }

    fun setHavePhoto(value: Boolean) =
        havePhoto.set(value)

    fun setCountry(countryName: String?) {
        country.set(countryName)
        // The postcode is dropped on every country change, so a request never pairs the new
        // country with a postcode picked under the old one until setPostCodeResult runs again.
        postCodeResult.set(null)
    }

    fun setPostCodeResult(result: PostCodeResult) =
        postCodeResult.set(result)

    fun updateMatching(data: IdealMatchRequestData) =
        repository.updateMatching(data)
}

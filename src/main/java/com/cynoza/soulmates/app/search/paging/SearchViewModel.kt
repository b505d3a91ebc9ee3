/*
 * Holds the single search request behind a paged list of members and keeps it in step with the
 * user's search, filter, sort and username choices. The same ProfileOptionsRequest instance is
 * shared with the data source factory, so every setter here changes what later page loads send.
 * Nothing reloads until refreshPages invalidates the current data source. searchOptions and
 * filterOptions hold edits in progress, while the applied copies record what was last written into
 * the request, and the hasChanges checks compare the two.
 */
package com.cynoza.soulmates.app.search.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.events.ExploreEventListener
import app.analytics.events.FindOptionsTracker
import app.assets.Value
import app.viewmodel.DisposableViewModel
import app.viewmodel.PagedListConfigs.createConfig
import app.viewmodel.state.PagingState
import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.explore.search.filter.FilterOptions
import com.cynoza.soulmates.app.explore.search.search.SearchOptions

class SearchViewModel(
    private val repository: SearchRepository,
    private val optionsRepository: MatchPreferences
) : DisposableViewModel(), ExploreEventListener {
    private val profileOptions = ProfileOptionsRequest()

    val filterOptionsRepository: FindOptionsTracker = repository.filterLogger

    val pagingState = MutableLiveData<PagingState>()

    /**
     * The factory receives the view model's disposables, the pagingState LiveData, the shared
     * request and the repository for the data sources it creates.
     */
    private val dataSourceFactory: SearchDataSourceFactory = SearchDataSourceFactory(
        getDisposables(), pagingState, profileOptions, repository
    )

    val pagedList: LiveData<PagedList<Member>> = LivePagedListBuilder(
        dataSourceFactory, createConfig()
    ).build()

    var searchOptions: SearchOptions = optionsRepository.getSearchState
    var filterOptions: FilterOptions = optionsRepository.filterOptions

    /**
     * Setting null passes null to setSortOption, so clearing the sort also removes it from the
     * request.
     */
    var sortOption: Value? = null
        set(value) {
            field = value
            profileOptions.setSortOption(field?.apiField)
        }

    var appliedSearchOptions = optionsRepository.getSearchState
        private set

    var appliedFilterOptions = optionsRepository.filterOptions
        private set

    /**
     * Writes the stored search and filter preferences into the request so that it carries them
     * from the start.
     */
    init {
        applySearchOptions(appliedSearchOptions)
        applyFilterOptions(appliedFilterOptions)
    }

    /**
     * A blank username restores the applied search criteria instead. For example, typing a name
     * clears age and location, and erasing it puts appliedSearchOptions back. clearRequest leaves
     * appliedSearchOptions untouched, so hasSearchChanges is unaffected by typing.
     */
    fun setUsername(username: String) {
        // A username search drops the age, gender and location criteria
        if (username.isNotBlank()) {
            clearRequest(profileOptions)
        } else {
            applySearchOptions(appliedSearchOptions)
        }
        profileOptions.setUsername(username)
    }

    fun hasFilterChanges() = appliedFilterOptions != filterOptions

    fun hasSearchChanges() = appliedSearchOptions != searchOptions

    fun hasSortOption(): Boolean = sortOption != null

    /**
     * Invalidation makes the paged list obtain a new data source from the factory, which uses the
     * current request. This does nothing while pages holds no value.
     */
    fun refreshPages() {
        dataSourceFactory.pages.value?.invalidate()
    }

    /**
     * Reverts edits to the stored preferences and writes them into the request, but does not
     * reload pages. resetSearch below does the same for the search criteria.
     */
    fun resetFilters() {
        filterOptions = optionsRepository.filterOptions
        applyFilterOptions(optionsRepository.filterOptions)
    }

    fun resetSearch() {
        searchOptions = optionsRepository.getSearchState
        applySearchOptions(optionsRepository.getSearchState)
    }

    fun retryPages() {
        dataSourceFactory.pages.value?.retry()
    }

    override fun trackEvent(view: String) {
        repository.trackEvent(view)
    }

    override fun trackEventWithStatus(flag: Boolean, view: String) {
        repository.trackEventWithStatus(flag, view)
    }

    fun logExploreEvent() {
        repository.logExploreEvent()
    }

    /**
     * Only the age, location, gender, coordinate and radius fields are cleared. Filters, keywords
     * and the username stay in the request.
     */
    private fun clearRequest(request: ProfileOptionsRequest) = request.apply {
        setAgeMin(null)
        setAgeMax(null)
        setLocation(null)
        setMatchingGender(null)
        setLookingForGender(null)
        setCoordinates(null)
        setRadius(null)
    }

    fun applySearchOptions(searchOptions: SearchOptions) {
        appliedSearchOptions = searchOptions

        profileOptions.setLookingForGender(searchOptions.lookingForValue.apiField)
        profileOptions.setMatchingGender(searchOptions.matchingGender)
        profileOptions.setAgeMin(searchOptions.minAge)
        profileOptions.setAgeMax(searchOptions.maxAge)
        // Postcode and coordinates are exclusive in the request. If both are present, the
        // coordinates block runs second, so coordinates win and location ends up null. If neither
        // is present, the previous location and coordinates are left as they were.
        searchOptions.postCodeResult.id?.let { postcode ->
            profileOptions.setLocation(postcode)
            profileOptions.setCoordinates(null)
        }
        searchOptions.postCodeResult.latLng?.let { coordinates ->
            profileOptions.setLocation(null)
            profileOptions.setCoordinates(coordinates)
        }
        profileOptions.setRadius(searchOptions.radiusResult.id)
    }

    /**
     * Every filter field is written, including the username. Applying filters therefore replaces
     * any name set by setUsername with filterOptions.username, and a null lastSignIn or joined
     * clears that field.
     */
    fun applyFilterOptions(filterOptions: FilterOptions) {
        appliedFilterOptions = filterOptions

        profileOptions.setUsername(filterOptions.username)
        profileOptions.setKeywords(filterOptions.keywords)
        profileOptions.setYouLiked(filterOptions.youLiked)
        profileOptions.setYouMessaged(filterOptions.youMessaged)
        profileOptions.setLikeYou(filterOptions.likeYou)
        profileOptions.setViewedYou(filterOptions.viewedYou)
        profileOptions.setHavePhoto(filterOptions.havePhoto)
        profileOptions.setAreOnline(filterOptions.areOnline)
        profileOptions.setRecentlyUpdated(filterOptions.recentlyUpdated)
        profileOptions.setLastSignedIn(filterOptions.lastSignIn?.apiField)
        profileOptions.setJoined(filterOptions.joined?.apiField)
        profileOptions.setMinHeight(filterOptions.minHeight)
        profileOptions.setMaxHeight(filterOptions.maxHeight)
        profileOptions.setBodyTypes(filterOptions.bodyTypes)
        profileOptions.setEyeColors(filterOptions.eyeColors)
        profileOptions.setHair(filterOptions.hairColors)
        profileOptions.setRelationshipStatuses(filterOptions.relationshipStatuses)
        profileOptions.setRelationshipSought(filterOptions.relationshipSought)
        profileOptions.setHaveKids(filterOptions.haveChildren)
        profileOptions.setWantKids(filterOptions.wantChildren)
        profileOptions.setDiets(filterOptions.diet)
        profileOptions.setSmoking(filterOptions.smoking)
        profileOptions.setDrinking(filterOptions.drinking)
        profileOptions.setCooking(filterOptions.cooking)
        profileOptions.setEducation(filterOptions.education)
        profileOptions.setWorkSectors(filterOptions.workSector)
        profileOptions.setWorkTime(filterOptions.workTime)
        profileOptions.setAffluence(filterOptions.affluence)
        profileOptions.setReligion(filterOptions.religion)
        profileOptions.setBirthCountry(filterOptions.birthCountry)
        profileOptions.setFirstLanguage(filterOptions.firstLanguage)
    }
}

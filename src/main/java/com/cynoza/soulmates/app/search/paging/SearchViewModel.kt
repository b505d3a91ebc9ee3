package com.cynoza.soulmates.app.search.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.events.ExploreEventListener
import app.analytics.events.FindOptionsTracker
import app.assets.Value
import app.viewmodel.DisposableViewModel
import core.shared.app.base.viewmodel.paged.config.createConfig
import app.viewmodel.state.PagingState
import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.explore.search.filter.FilterOptions
import com.cynoza.soulmates.app.explore.search.search.SearchOptions

class SearchViewModel(
    private val repository: SearchRepository,
    private val optionsRepository: MatchPreferences
) : DisposableViewModel(), ExploreEventListener {
    /**
     * This one request object is changed in place by every setter below and is the one given to
     * the data source factory.
     */
    private val profileOptions = ProfileOptionsRequest()

    val likesRepository: FindOptionsTracker = repository.filterLogger

    val pagingState = MutableLiveData<PagingState>()

    private val dataSourceFactory: SearchDataSourceFactory = SearchDataSourceFactory(
        disposables, pagingState, profileOptions, repository
    )

    /**
     * Built before init runs, since initializers run in declaration order; nothing can observe it
     * until the request has been filled.
     */
    val pagedList: LiveData<PagedList<Member>> = LivePagedListBuilder(
        dataSourceFactory, createConfig()
    ).build()

    /**
     * searchOptions and filterOptions hold pending edits; the applied values are what was last
     * written to the request, and hasSearchChanges and hasFilterChanges compare the two with
     * equals.
     */
    var searchOptions: SearchOptions = optionsRepository.searchState
    var filterOptions: FilterOptions = optionsRepository.filterOptions

    var sortOption: Value? = null
        set(value) {
            field = value
            // A null sort clears the request's sort field.
            profileOptions.sortOption = field?.apiField
        }

    var appliedSearchOptions = optionsRepository.searchState
        private set

    var appliedFilterOptions = optionsRepository.filterOptions
        private set

    init {
        applySearchOptions(appliedSearchOptions)
        applyFilterOptions(appliedFilterOptions)
    }

    /**
     * A blank username brings back the last applied search criteria; the blank string itself is
     * still stored, not null.
     */
    fun setUsername(username: String) {
        // A username search drops the age, gender and location criteria
        if (username.isNotBlank()) {
            clearRequest(profileOptions)
        } else {
            applySearchOptions(appliedSearchOptions)
        }
        profileOptions.username = username
    }

    fun hasFilterChanges() = appliedFilterOptions != filterOptions

    fun hasSearchChanges() = appliedSearchOptions != searchOptions

    fun hasSortOption(): Boolean = sortOption != null

    /**
     * Does nothing when no data source exists yet.
     */
    fun refreshPages() {
        dataSourceFactory.pages.value?.invalidate()
    }

    fun resetFilters() {
        // Resets pending and applied state alike, but does not reload pages.
        filterOptions = optionsRepository.filterOptions
        applyFilterOptions(optionsRepository.filterOptions)
    }

    fun resetSearch() {
        searchOptions = optionsRepository.searchState
        applySearchOptions(optionsRepository.searchState)
    }

    /**
     * Does nothing when no data source exists yet.
     */
    fun retryPages() {
        dataSourceFactory.pages.value?.retry()
    }

    override fun logView(view: String) {
        repository.logView(view)
    }

    override fun logViewWithFlag(flag: Boolean, view: String) {
        repository.logViewWithFlag(flag, view)
    }

    fun logExploreEvent() {
        repository.logExploreEvent()
    }

    /**
     * Clears only the search criteria; username, keywords, filters and sort are kept.
     */
    private fun clearRequest(request: ProfileOptionsRequest) = request.apply {
        ageMin = null
        ageMax = null
        location = null
        matchingGender = null
        lookingForGender = null
        coordinates = null
        radius = null
    }

    fun applySearchOptions(searchOptions: SearchOptions) {
        appliedSearchOptions = searchOptions

        profileOptions.lookingForGender = searchOptions.lookingFor.apiField
        profileOptions.matchingGender = searchOptions.matchingGender
        profileOptions.ageMin = searchOptions.minAge
        profileOptions.ageMax = searchOptions.maxAge
        // Coordinates are checked last, so if both are present coordinates win and location is
        // cleared. If neither is present, the previous location and coordinates stay in the
        // request.
        searchOptions.postCodeResult.location?.let { postcode ->
            profileOptions.location = postcode
            profileOptions.coordinates = null
        }
        searchOptions.postCodeResult.coordinates?.let { coordinates ->
            profileOptions.location = null
            profileOptions.coordinates = coordinates
        }
        profileOptions.radius = searchOptions.radiusResult.radius
    }

    fun applyFilterOptions(filterOptions: FilterOptions) {
        appliedFilterOptions = filterOptions

        // Applying filters overwrites any username set through setUsername.
        profileOptions.username = filterOptions.username
        profileOptions.keywords = filterOptions.keywords
        profileOptions.youLiked = filterOptions.youLiked
        profileOptions.youMessaged = filterOptions.youMessaged
        profileOptions.likeYou = filterOptions.likeYou
        profileOptions.viewedYou = filterOptions.viewedYou
        profileOptions.havePhoto = filterOptions.havePhoto
        profileOptions.areOnline = filterOptions.areOnline
        profileOptions.recentlyUpdated = filterOptions.recentlyUpdated
        // A null option clears the matching request field.
        profileOptions.lastSignedIn = filterOptions.lastSignIn?.apiField
        profileOptions.joined = filterOptions.joined?.apiField
        profileOptions.minHeight = filterOptions.minHeight
        profileOptions.maxHeight = filterOptions.maxHeight
        profileOptions.bodyTypes = filterOptions.bodyTypes
        profileOptions.eyeColors = filterOptions.eyeColors
        profileOptions.hair = filterOptions.hairColors
        profileOptions.relationshipStatuses = filterOptions.relationshipStatuses
        profileOptions.relationshipSought = filterOptions.relationshipSought
        profileOptions.haveKids = filterOptions.haveChildren
        profileOptions.wantKids = filterOptions.wantChildren
        profileOptions.diets = filterOptions.diet
        profileOptions.smoking = filterOptions.smoking
        profileOptions.drinking = filterOptions.drinking
        profileOptions.cooking = filterOptions.cooking
        profileOptions.education = filterOptions.education
        profileOptions.workSectors = filterOptions.workSector
        profileOptions.workTime = filterOptions.workTime
        profileOptions.affluence = filterOptions.affluence
        profileOptions.religion = filterOptions.religion
        profileOptions.birthCountry = filterOptions.birthCountry
        profileOptions.firstLanguage = filterOptions.firstLanguage
    }
}

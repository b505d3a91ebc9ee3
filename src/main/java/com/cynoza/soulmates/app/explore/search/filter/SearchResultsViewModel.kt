package com.cynoza.soulmates.app.explore.search.filter

import android.util.Log
import androidx.lifecycle.r
import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.explore.search.search.SearchOptions
import com.cynoza.soulmates.app.search.paging.SearchRepository
import java.io.IOException
import retrofit2.q

/**
 * Fetches only the number of profiles that match the current filter and search options.
 */
class SearchResultsViewModel(
    private val searchRepository: SearchRepository
) : DisposableViewModel() {

  /**
   * Null means the count is unknown, either because it has not been fetched yet or because the
   * request failed.
   */
  val totalCount =
    r<Int?>()

  fun updateTotalCount(
      filterOptions: FilterOptions,
      searchOptions: SearchOptions,
      username: String?
  ) {
    val countRequest =
      ProfileOptionsRequest()

    countRequest.apply {
      // Always page 0, because only the total is read.
      page = 0
      affluence = filterOptions.affluence
      ageMin = searchOptions.minAge
      ageMax = searchOptions.maxAge
      areOnline = filterOptions.areOnline
      birthCountry = filterOptions.birthCountry
      bodyTypes = filterOptions.bodyTypes
      cooking = filterOptions.cooking
      diets = filterOptions.diet
      drinking = filterOptions.drinking
      education = filterOptions.education
      eyeColors = filterOptions.eyeColors
      firstLanguage = filterOptions.firstLanguage
      hair = filterOptions.hairColors
      haveKids = filterOptions.haveChildren
      havePhoto = filterOptions.havePhoto
      // Single-choice filters send their apiField, or null when unset.
      joined = filterOptions.joined?.apiField
      keywords = filterOptions.keywords
      lastSignedIn = filterOptions.lastSignIn?.apiField
      likeYou = filterOptions.likeYou
      lookingForGender = searchOptions.lookingFor.fieldOrValue
      matchingGender = searchOptions.matchingGender
      minHeight = filterOptions.minHeight
      maxHeight = filterOptions.maxHeight
      radius = searchOptions.radiusResult.distance
      recentlyUpdated = filterOptions.recentlyUpdated
      relationshipSought = filterOptions.relationshipSought
      relationshipStatuses = filterOptions.relationshipStatuses
      religion = filterOptions.religion
      smoking = filterOptions.smoking
      this.username = username
      viewedYou = filterOptions.viewedYou
      wantKids = filterOptions.wantChildren
      workSectors = filterOptions.workSector
      workTime = filterOptions.workTime
      youLiked = filterOptions.youLiked
      youMessaged = filterOptions.youMessaged

      // Location and coordinates are exclusive. When both are present, coordinates are applied
      // last and win. When neither is present, both keep the request's defaults.
      val postCode = searchOptions.postCodeResult.location

      if (postCode != null) {
        location = postCode
        coordinates = null
      }

      val latLng = searchOptions.postCodeResult.coordinates

      if (latLng != null) {
        location = null
        coordinates = latLng
      }
    }


    // The request is tied to the composite disposable, so it is dropped when this view model ends.
    val disposable =
      searchRepository.searchCount(countRequest, ProfileOptionsCallback())

    addToCompositeDisposable(disposable)
  }

  private fun setTotalCount(total: Int?) {
    totalCount.b(total)
  }

  inner class ProfileOptionsCallback : ResultHandler<Any> {

    override fun onResult(obj: Any) {
      // The result must be a Number. It is truncated to Int, so 12.0 becomes 12.
      val total = (obj as Number).toInt()

      onTotal(total)
    }

    fun onTotal(total: Int) {
      Log.d("###hash", "Total = $total")
      setTotalCount(total)
    }

    /**
     * Every failure sets the count to null instead of keeping the last known value.
     */
    override fun onIoError(exception: IOException) {
      Log.d("###hash", "onConnectionError")
      setTotalCount(null)
    }

    override fun onApiErrors(errors: List<Error>) {
      Log.d("###hash", "onRequestError")
      setTotalCount(null)
    }

    override fun onResponseError(response: q<*>) {
      Log.d("###hash", "onServerError")
      setTotalCount(null)
    }

    override fun onError(throwable: Throwable) {
      Log.d("###hash", "onUnknownError")
      setTotalCount(null)
    }
  }
}

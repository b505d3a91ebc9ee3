/*
 * Asks the server how many profiles match the current filter and search settings and exposes the
 * answer on totalCount. updateTotalCount copies every FilterOptions field, plus the search options
 * and the username, into a ProfileOptionsRequest. It sends the request through
 * SearchRepository.searchCount and hands the Disposable to addToCompositeDisposable.
 * ProfileOptionsCallback writes the number on success and null on any failure, and null is what
 * FilterResultsLabelFormatter shows as its update prompt.
 */
package com.cynoza.soulmates.app.explore.search.filter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.explore.search.search.SearchOptions
import com.cynoza.soulmates.app.search.paging.SearchRepository
import java.io.IOException
import retrofit2.Response

class SearchResultsViewModel(
    private val searchRepository: SearchRepository
) : DisposableViewModel() {

  /**
   * Null means the count is unknown or the request failed; the field holds no value until the
   * first response.
   */
  val totalCount =
    MutableLiveData<Int?>()

  fun updateTotalCount(
      filterOptions: FilterOptions,
      searchOptions: SearchOptions,
      username: String?
  ) {
    val countRequest =
      ProfileOptionsRequest()

    countRequest.apply {
      // The request asks for page 0 with the full filter set, and only the count that comes back
      // is used.
      setPage(0)
      setAffluence(filterOptions.affluence)
      setAgeMin(searchOptions.minAge)
      setAgeMax(searchOptions.maxAge)
      setAreOnline(filterOptions.areOnline)
      setBirthCountry(filterOptions.birthCountry)
      setBodyTypes(filterOptions.bodyTypes)
      setCooking(filterOptions.cooking)
      setDiets(filterOptions.diet)
      setDrinking(filterOptions.drinking)
      setEducation(filterOptions.education)
      setEyeColors(filterOptions.eyeColors)
      setFirstLanguage(filterOptions.firstLanguage)
      setHair(filterOptions.hairColors)
      setHaveKids(filterOptions.haveChildren)
      setHavePhoto(filterOptions.havePhoto)
      // Joined and last sign-in are stored as Value objects, so only their apiField goes out, or
      // null when nothing is chosen.
      setJoined(filterOptions.joined?.apiField)
      setKeywords(filterOptions.keywords)
      setLastSignedIn(filterOptions.lastSignIn?.apiField)
      setLikeYou(filterOptions.likeYou)
      setLookingForGender(searchOptions.lookingForValue.getFieldOrValue())
      setMatchingGender(searchOptions.matchingGender)
      setMinHeight(filterOptions.minHeight)
      setMaxHeight(filterOptions.maxHeight)
      setRadius(searchOptions.radiusResult.id)
      setRecentlyUpdated(filterOptions.recentlyUpdated)
      setRelationshipSought(filterOptions.relationshipSought)
      setRelationshipStatuses(filterOptions.relationshipStatuses)
      setReligion(filterOptions.religion)
      setSmoking(filterOptions.smoking)
      this.setUsername(username)
      setViewedYou(filterOptions.viewedYou)
      setWantKids(filterOptions.wantChildren)
      setWorkSectors(filterOptions.workSector)
      setWorkTime(filterOptions.workTime)
      setYouLiked(filterOptions.youLiked)
      setYouMessaged(filterOptions.youMessaged)

      // A postcode id sets the location and clears the coordinates. A latLng checked afterwards
      // overrides that, so when both are present the request carries coordinates and a null
      // location. When neither is present, neither setter is called.
      val postCode = searchOptions.postCodeResult.id

      if (postCode != null) {
        setLocation(postCode)
        setCoordinates(null)
      }

      val latLng = searchOptions.postCodeResult.latLng

      if (latLng != null) {
        setLocation(null)
        setCoordinates(latLng)
      }
    }


    val disposable =
      searchRepository.searchCount(countRequest, ProfileOptionsCallback())

    disposable.addToCompositeDisposable()
  }

  private fun setTotalCount(total: Int?) {
    totalCount.setValue(total)
  }

  inner class ProfileOptionsCallback : ResultHandler<Any> {

    override fun onSuccess(obj: Any) {
      // The count arrives as an untyped Number; e.g. 12.0 becomes 12. A result that is not a
      // Number throws ClassCastException here.
      val total = (obj as Number).toInt()

      onTotal(total)
    }

    fun onTotal(total: Int) {
      Log.d("###hash", "Total = $total")
      setTotalCount(total)
    }

    /**
     * Every failure path sets the count to null, so the label falls back to the update prompt.
     */
    override fun onIoError(exception: IOException) {
      Log.d("###hash", "onConnectionError")
      setTotalCount(null)
    }

    override fun onApiErrors(errors: List<Error>) {
      Log.d("###hash", "onRequestError")
      setTotalCount(null)
    }

    override fun onResponseError(response: Response<*>) {
      Log.d("###hash", "onServerError")
      setTotalCount(null)
    }

    override fun onError(throwable: Throwable) {
      Log.d("###hash", "onUnknownError")
      setTotalCount(null)
    }
  }
}

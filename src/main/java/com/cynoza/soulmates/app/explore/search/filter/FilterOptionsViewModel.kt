/*
 * Holds the filter choices being edited as one mutable FilterOptions and records each change with
 * the FindOptionsTracker taken from the repository. Every setter writes a single field and then
 * fires the matching log event, except setKeywords, which logs nothing. Multi-select setters first
 * flatten the picked Value objects into an ArrayList of strings. The joined and last-sign-in
 * setters store the Value itself. The object starts from the repository defaults in init and is
 * replaced, not cleared, by resetFilterOptions.
 */
package com.cynoza.soulmates.app.explore.search.filter

import androidx.lifecycle.ViewModel
import app.assets.Value

class FilterOptionsViewModel(
    private val repository: FilterOptionsRepository
) : ViewModel() {

  val logger = repository.logger

  /**
   * It is assigned in init, so it is set before any setter can run. After resetFilterOptions, any
   * FilterOptions reference taken earlier no longer receives edits.
   */
  lateinit var filterOptions: FilterOptions

  init {
    resetFilterOptions()
  }

  /**
   * Each Value becomes its getFieldOrValue() string, in order; e.g. two selections give a
   * two-element list, and an empty selection gives an empty list rather than null.
   */
  private fun toStringList(list: List<Value>): ArrayList<String> {
    return ArrayList(list.map { it.getFieldOrValue() })
  }

  /**
   * Height bounds are stored as given, with no check that min stays at or below max.
   */
  fun setMinHeight(height: Int) {
    filterOptions.minHeight = height
    logger.logHeightMin()
  }

  fun resetFilterOptions() {
    filterOptions = repository.defaultOptions()
  }

  fun setYouLiked(value: Boolean) {
    filterOptions.youLiked = value
    logger.logYouLike()
  }

  fun setYouMessaged(value: Boolean) {
    filterOptions.youMessaged = value
    logger.logMessaged()
  }

  fun setHairColors(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.hairColors = entries
    logger.logHair()
  }

  fun setHaveChildren(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.haveChildren = entries
    logger.logChildrenStatus()
  }

  fun setRelationshipSought(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.relationshipSought = entries
    logger.logLookingFor()
  }

  fun setRelationshipStatuses(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.relationshipStatuses = entries
    logger.logRelationshipStatus()
  }

  fun setReligion(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.religion = entries
    logger.logReligion()
  }

  fun setSmoking(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.smoking = entries
    logger.logSmoke()
  }

  fun setWantChildren(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.wantChildren = entries
    logger.logWantChildren()
  }

  fun setWorkSector(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.workSector = entries
    logger.logOccupation()
  }

  fun setWorkTime(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.workTime = entries
    logger.logWorkTime()
  }

  fun setMaxHeight(height: Int) {
    filterOptions.maxHeight = height
    logger.logHeightMax()
  }

  /**
   * This is the only setter with no analytics call.
   */
  fun setKeywords(value: String) {
    filterOptions.keywords = value
  }

  fun setRecentlyUpdated(value: Boolean) {
    filterOptions.recentlyUpdated = value
    logger.logRecentlyUpdated()
  }

  fun setViewedYou(value: Boolean) {
    filterOptions.viewedYou = value
    logger.logViewedYou()
  }

  fun setLikeYou(value: Boolean) {
    filterOptions.likeYou = value
    logger.logLikeYou()
  }

  fun setAreOnline(value: Boolean) {
    filterOptions.areOnline = value
    logger.logOnlineNow()
  }

  fun setEducation(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.education = entries
    logger.logEducation()
  }

  fun setEyeColors(values: List<Value>) {
    val entries = toStringList(values)

    filterOptions.eyeColors = entries
    logger.logEyeColour()
  }

  fun setHavePhoto(value: Boolean) {
    filterOptions.havePhoto = value
    logger.logHasPhoto()
  }

  fun setDiet(values: List<Value>) {
    val oneItem = toStringList(values)

    filterOptions.diet = oneItem
    logger.logDiet()
  }

  fun setDrinking(values: List<Value>) {
    val oneItem = toStringList(values)

    filterOptions.drinking = oneItem
    logger.logAlcohol()
  }

  /**
   * The whole Value is stored; SearchResultsViewModel later sends only its apiField.
   */
  fun setLastSignIn(value: Value) {
    filterOptions.lastSignIn = value
    logger.logLoggedInDaysAgo()
  }

  fun setCooking(values: List<Value>) {
    val oneItem = toStringList(values)

    filterOptions.cooking = oneItem
    logger.logCooking()
  }

  fun setJoined(value: Value) {
    filterOptions.joined = value
    logger.logJoinedDaysAgo()
  }

  fun setBodyTypes(values: List<Value>) {
    val oneItem = toStringList(values)

    filterOptions.bodyTypes = oneItem
    logger.logBody()
  }

  fun setAffluence(values: List<Value>) {
    val oneItem = toStringList(values)

    filterOptions.affluence = oneItem
    logger.logIncome()
  }

  /**
   * Free-text fields are stored as single strings, not as lists.
   */
  fun setFirstLanguage(value: String) {
    filterOptions.firstLanguage = value
    logger.logLanguage()
  }

  fun setBirthCountry(value: String) {
    filterOptions.birthCountry = value
    logger.logCountry()
  }
}

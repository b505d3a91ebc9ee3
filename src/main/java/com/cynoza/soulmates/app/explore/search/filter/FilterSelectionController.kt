package com.cynoza.soulmates.app.explore.search.filter

import app.assets.Value
import app.ui.FragmentLauncher
import com.cynoza.soulmates.app.introduction.details.HeightPickerFragment
import com.cynoza.soulmates.base.selects.multi.*
import com.cynoza.soulmates.base.selects.single.*

class FilterSelectionController(private val activity: FilterOptionsActivity) {

  private val selector = FragmentLauncher(activity)

  // Single selects get the stored Value's value string, or null when nothing is chosen yet.
  fun selectJoined(value: Value?) {
    selector.startJoinedPurpleSelectActivityForResult(value?.value)
  }

  fun selectLastSignIn(value: Value?) {
    selector.startLastSignInPurpleSelectActivityForResult(value?.value)
  }

  // Multi selects are started from the activity with the current selection, or null when there is
  // none.
  fun selectCooking(list: ArrayList<String>?) {
    activity.startCookingPurpleMultiSelect(list)
  }

  fun selectDiet(list: ArrayList<String>?) {
    activity.startDietPurpleMultiSelect(list)
  }

  fun selectDrinking(list: ArrayList<String>?) {
    activity.startDrinkingPurpleMultiSelect(list)
  }

  fun selectEducation(list: ArrayList<String>?) {
    activity.startEducationPurpleMultiSelect(list)
  }

  fun selectEyeColor(list: ArrayList<String>?) {
    activity.startEyeColorPurpleMultiSelect(list)
  }

  fun selectHairColor(list: ArrayList<String>?) {
    activity.startHairColorPurpleMultiSelect(list)
  }

  fun selectHaveChildren(list: ArrayList<String>?) {
    activity.startHaveChildrenPurpleMultiSelect(list)
  }

  fun selectRelationshipSought(list: ArrayList<String>?) {
    activity.startRelationshipSoughtPurpleMultiSelect(list)
  }

  fun selectRelationshipStatus(list: ArrayList<String>?) {
    activity.startRelationshipStatusPurpleMultiSelect(list)
  }

  fun selectReligion(list: ArrayList<String>?) {
    activity.startReligionPurpleMultiSelect(list)
  }

  fun selectSmoking(list: ArrayList<String>?) {
    activity.startSmokingPurpleMultiSelect(list)
  }

  fun selectWantChildren(list: ArrayList<String>?) {
    activity.startWantChildrenPurpleMultiSelect(list)
  }

  fun selectWorkHours(list: ArrayList<String>?) {
    activity.startWorkHoursPurpleMultiSelect(list)
  }

  fun selectWorkSector(list: ArrayList<String>?) {
    activity.startWorkSectorPurpleMultiSelect(list)
  }

  // 11111 and 22222 are the request codes that tell which bound a height picker result belongs to.
  // They must stay distinct.
  fun selectHeightFrom(height: Int?) {
    showHeightPicker(height, 11111)
  }

  fun selectHeightTo(height: Int?) {
    showHeightPicker(height, 22222)
  }

  private fun showHeightPicker(
    height: Int?,
    requestCode: Int
  ) {
    val heightPickerFragment =
      HeightPickerFragment.newInstance(height, requestCode)

    val supportFragmentManager = activity.supportFragmentManager
    heightPickerFragment.show(supportFragmentManager)
  }

  fun selectBodyType(list: ArrayList<String>?) {
    activity.startBodyTypePurpleMultiSelect(list)
  }

  fun selectAffluence(list: ArrayList<String>?) {
    activity.startAffluencePurpleMultiSelect(list)
  }

  // Country and language are passed as plain strings, unlike joined and last sign-in, which pass
  // Value.value.
  fun selectBirthCountry(value: String?) {
    selector.startBirthCountryPurpleSelectActivityForResult(value)
  }

  fun selectFirstLanguage(value: String?) {
    selector.startFirstLanguagePurpleSelectActivityForResult(value)
  }
}

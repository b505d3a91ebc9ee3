/*
 * Opens the picker for each filter field and passes along the field's current value. Single-choice
 * fields (joined, last sign-in, birth country, first language) launch through a FragmentLauncher
 * built on the activity. Multi-choice fields call start…ForResult extensions on
 * FilterOptionsActivity with the current string list. The two height bounds open a
 * HeightPickerFragment dialog.
 */
package com.cynoza.soulmates.app.explore.search.filter

import app.assets.Value
import app.ui.FragmentLauncher
import com.cynoza.soulmates.app.introduction.details.HeightPickerFragment
import com.cynoza.soulmates.base.selects.multi.*
import com.cynoza.soulmates.base.selects.single.*

class FilterSelectionController(private val activity: FilterOptionsActivity) {

  // It is built once from the activity and reused for every single-choice launch.
  private val selector = FragmentLauncher(activity)

  // Only the inner value of the current Value is passed, or null when nothing is chosen yet.
  fun selectJoined(value: Value?) {
    selector.startJoinedPurpleSelectActivityForResult(value?.value)
  }

  fun selectLastSignIn(value: Value?) {
    selector.startLastSignInPurpleSelectActivityForResult(value?.value)
  }

  // A null list is passed through as is, just as in every other multi-select launcher here.
  fun selectCooking(list: ArrayList<String>?) {
    activity.startCookingPurpleMultiSelectActivityForResult(list)
  }

  fun selectDiet(list: ArrayList<String>?) {
    activity.startDietPurpleMultiSelectActivityForResult(list)
  }

  fun selectDrinking(list: ArrayList<String>?) {
    activity.startDrinkingPurpleMultiSelectActivityForResult(list)
  }

  fun selectEducation(list: ArrayList<String>?) {
    activity.startEducationPurpleMultiSelectActivityForResult(list)
  }

  fun selectEyeColor(list: ArrayList<String>?) {
    activity.startEyeColorPurpleMultiSelectActivityForResult(list)
  }

  fun selectHairColor(list: ArrayList<String>?) {
    activity.startHairColorPurpleMultiSelectActivityForResult(list)
  }

  fun selectHaveChildren(list: ArrayList<String>?) {
    activity.startHaveChildrenPurpleMultiSelectActivityForResult(list)
  }

  fun selectRelationshipSought(list: ArrayList<String>?) {
    activity.startRelationshipSoughtPurpleMultiSelectActivityForResult(list)
  }

  fun selectRelationshipStatus(list: ArrayList<String>?) {
    activity.startRelationshipStatusPurpleMultiSelectActivityForResult(list)
  }

  fun selectReligion(list: ArrayList<String>?) {
    activity.startReligionPurpleMultiSelectActivityForResult(list)
  }

  fun selectSmoking(list: ArrayList<String>?) {
    activity.startSmokingPurpleMultiSelectActivityForResult(list)
  }

  fun selectWantChildren(list: ArrayList<String>?) {
    activity.startWantChildrenPurpleMultiSelectActivityForResult(list)
  }

  fun selectWorkHours(list: ArrayList<String>?) {
    activity.startWorkHoursPurpleMultiSelectActivityForResult(list)
  }

  fun selectWorkSector(list: ArrayList<String>?) {
    activity.startWorkSectorPurpleMultiSelectActivityForResult(list)
  }

  // 11111 and 22222 are the request codes given to the picker for the lower and upper bound. They
  // must stay distinct so that the two results can be told apart.
  fun selectHeightFrom(height: Int?) {
    showHeightPicker(height, 11111)
  }

  fun selectHeightTo(height: Int?) {
    showHeightPicker(height, 22222)
  }

  // A null height is passed on to newInstance as is. The dialog is shown on the activity's
  // supportFragmentManager, so this must run while the activity can still commit fragments.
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
    activity.startBodyTypePurpleMultiSelectActivityForResult(list)
  }

  fun selectAffluence(list: ArrayList<String>?) {
    activity.startAffluencePurpleMultiSelectActivityForResult(list)
  }

  // Birth country and first language are plain strings, so they go to the launcher without
  // unwrapping.
  fun selectBirthCountry(value: String?) {
    selector.startBirthCountryPurpleSelectActivityForResult(value)
  }

  fun selectFirstLanguage(value: String?) {
    selector.startFirstLanguagePurpleSelectActivityForResult(value)
  }
}

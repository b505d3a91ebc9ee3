/*
 * Extension functions on Activity that each open the purple-toolbar multi-select for one search
 * category. Each one reads its title from the Activity's string resources. It then calls
 * startPurpleMultiSelectActivityForResult with a JSON asset name, a request code and the caller's
 * preselected list, which may be null. Request codes are distinct within this file. Eight
 * categories reuse the exact asset and code of the matching FragmentLauncher starter, so keep each
 * such pair in step.
 */
package com.cynoza.soulmates.base.selects.multi

import android.app.Activity
import com.cynoza.soulmates.R
import java.util.ArrayList

// Public extension functions for starting the purple multi select from Activities

fun Activity.startAffluencePurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.affluence)
    // Affluence reads IncomeTypesPickerData.json, and code 1034 has no FragmentLauncher
    // counterpart.
    startPurpleMultiSelectActivityForResult(title, "IncomeTypesPickerData.json", 1034, list)
}

fun Activity.startBodyTypePurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.body_type)
    // Body type uses the ForFind asset, which no FragmentLauncher starter here shares.
    startPurpleMultiSelectActivityForResult(title, "BodyTypesForFindPickerData.json", 1011, list)
}

fun Activity.startCookingPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.cooking)
    startPurpleMultiSelectActivityForResult(title, "CookingTypesPickerData.json", 1031, list)
}

fun Activity.startDietPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.diet)
    startPurpleMultiSelectActivityForResult(title, "DietTypesPickerData.json", 1030, list)
}

fun Activity.startDrinkingPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.drinking)
    startPurpleMultiSelectActivityForResult(title, "DrinkingTypesPickerData.json", 1018, list)
}

fun Activity.startEducationPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.education)
    startPurpleMultiSelectActivityForResult(title, "EducationLevelTypesPickerData.json", 1016, list)
}

fun Activity.startEyeColorPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.eye_colour)
    startPurpleMultiSelectActivityForResult(title, "EyeColourTypesPickerData.json", 1013, list)
}

fun Activity.startHairColorPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.hair_colour)
    // Hair colour likewise reads a ForFind asset with code 1012.
    startPurpleMultiSelectActivityForResult(title, "HairColourForFindTypesPickerData.json", 1012, list)
}

fun Activity.startHaveChildrenPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.have_children)
    startPurpleMultiSelectActivityForResult(title, "HasChildrenTypesPickerData.json", 1020, list)
}

fun Activity.startRelationshipSoughtPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.profile_section_relationship_sought)
    startPurpleMultiSelectActivityForResult(title, "RelationshipSoughtTypesPickerData.json", 1028, list)
}

fun Activity.startRelationshipStatusPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.relationship_status)
    startPurpleMultiSelectActivityForResult(title, "RelationshipStatusTypesPickerData.json", 1015, list)
}

fun Activity.startReligionPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.religion)
    // Religion, with code 1019, exists only as a purple starter.
    startPurpleMultiSelectActivityForResult(title, "ReligionTypesPickerData.json", 1019, list)
}

fun Activity.startSmokingPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.smoking)
    startPurpleMultiSelectActivityForResult(title, "SmokingTypesPickerData.json", 1017, list)
}

fun Activity.startWantChildrenPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.want_children)
    startPurpleMultiSelectActivityForResult(title, "WantsChildrenTypesPickerData.json", 1029, list)
}

fun Activity.startWorkHoursPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.work_hours)
    // Work hours reads WorkTimeTypesPickerData.json.
    startPurpleMultiSelectActivityForResult(title, "WorkTimeTypesPickerData.json", 1033, list)
}

fun Activity.startWorkSectorPurpleMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = this.getString(R.string.work_sector)
    // Work sector reads OccupationTypesPickerData.json with code 1032, next to 1033 for work
    // hours.
    startPurpleMultiSelectActivityForResult(title, "OccupationTypesPickerData.json", 1032, list)
}

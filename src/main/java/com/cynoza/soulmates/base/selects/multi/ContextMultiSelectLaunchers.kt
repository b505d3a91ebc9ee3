/*
 * Extension functions on FragmentLauncher that each open a multi-select picker for one profile
 * category, all in the same way. Each one reads a localized title from the launcher's context. It
 * pairs that title with a JSON asset name and an integer request code, then hands all of these and
 * the caller's preselected list to startMultiSelectActivityForResult. The list may be null and is
 * passed on unchanged. Every request code in this file is distinct. Eight categories also have a
 * purple Activity starter that uses the very same asset and code.
 */
package com.cynoza.soulmates.base.selects.multi

import app.ui.FragmentLauncher
import com.cynoza.soulmates.R
import java.util.ArrayList

fun FragmentLauncher.startBooksMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.books)
    // A new starter needs a code that no other starter here uses, so that callers comparing
    // request codes cannot mix up two pickers. 1065 sits in the 1061–1066 block alongside the
    // other interest lists.
    startMultiSelectActivityForResult(title, "BooksTypesPickerData.json", 1065, list)
}

fun FragmentLauncher.startDietMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.diet)
    // Diet uses the same asset and code 1030 as startDietPurpleMultiSelectActivityForResult, so
    // change both together to keep them matching.
    startMultiSelectActivityForResult(title, "DietTypesPickerData.json", 1030, list)
}

fun FragmentLauncher.startDrinkingMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.drinking)
    startMultiSelectActivityForResult(title, "DrinkingTypesPickerData.json", 1018, list)
}

fun FragmentLauncher.startEducationMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.education)
    startMultiSelectActivityForResult(title, "EducationLevelTypesPickerData.json", 1016, list)
}

fun FragmentLauncher.startFilmsMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.films)
    startMultiSelectActivityForResult(title, "FilmsTypesPickerData.json", 1066, list)
}

fun FragmentLauncher.startFoodsMultiSelectActivityForResult(list: ArrayList<String>?) {
    // The title key is favourite_food rather than a plain "food" key, while the asset is
    // FoodTypesPickerData.json.
    val title = context.getString(R.string.favourite_food)
    startMultiSelectActivityForResult(title, "FoodTypesPickerData.json", 1053, list)
}

fun FragmentLauncher.startHaveChildrenMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.have_children)
    startMultiSelectActivityForResult(title, "HasChildrenTypesPickerData.json", 1020, list)
}

fun FragmentLauncher.startHobbiesMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.hobbies)
    // Hobbies reads ActivitiesTypesPickerData.json, not a file named after hobbies.
    startMultiSelectActivityForResult(title, "ActivitiesTypesPickerData.json", 1064, list)
}

fun FragmentLauncher.startLanguagesMultiSelectActivityForResult(list: ArrayList<String>?) {
    // The title uses the other_languages string, not a plain "languages" string.
    val title = context.getString(R.string.other_languages)
    startMultiSelectActivityForResult(title, "LanguagesTypesPickerData.json", 1070, list)
}

fun FragmentLauncher.startMusicMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.music)
    startMultiSelectActivityForResult(title, "MusicTypesPickerData.json", 1062, list)
}

fun FragmentLauncher.startPartnerQualitiesMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.partner_qualities)
    startMultiSelectActivityForResult(title, "PartnerQualitiesTypesPickerData.json", 1061, list)
}

fun FragmentLauncher.startRelationshipSoughtMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.profile_section_relationship_sought)
    startMultiSelectActivityForResult(title, "RelationshipSoughtTypesPickerData.json", 1028, list)
}

fun FragmentLauncher.startRelationshipStatusMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.relationship_status)
    startMultiSelectActivityForResult(title, "RelationshipStatusTypesPickerData.json", 1015, list)
}

fun FragmentLauncher.startSmokingMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.smoking)
    startMultiSelectActivityForResult(title, "SmokingTypesPickerData.json", 1017, list)
}

fun FragmentLauncher.startTvMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.tv)
    // TV reads TelevisionTypesPickerData.json.
    startMultiSelectActivityForResult(title, "TelevisionTypesPickerData.json", 1063, list)
}

fun FragmentLauncher.startWantChildrenMultiSelectActivityForResult(list: ArrayList<String>?) {
    val title = context.getString(R.string.want_children)
    // Code 1029 and this asset are shared with the purple want-children starter.
    startMultiSelectActivityForResult(title, "WantsChildrenTypesPickerData.json", 1029, list)
}

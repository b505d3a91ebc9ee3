package com.cynoza.soulmates.base.selects.single

import com.cynoza.soulmates.R
import app.ui.FragmentLauncher

/**
 * Extension function to start the birth country purple select
 */
fun FragmentLauncher.startBirthCountryPurpleSelectActivityForResult(selectedValue: String?) {

    // title
    val title = context.getString(R.string.birth_country)

    // launch
    startPurpleToolbarSelectActivityForResult(
        title = title,
        filename = "CountriesPickerData.json",
        requestCode = 1014,
        selectedValue = selectedValue,
    )

}
/**
 * Extension function to start the looking for select activity
 */
fun FragmentLauncher.startLookingForPurpleSelectActivityForResult(filename: String, selectedValue: String?) {

    // title
    val title = context.getString(R.string.looking_for)

    // launch
    startPurpleToolbarSelectActivityForResult(
        title = title,
        filename = filename,
        requestCode = 1022,
        selectedValue = selectedValue,
    )

}

/**
 * Extension function to start the first language purple select
 */
fun FragmentLauncher.startFirstLanguagePurpleSelectActivityForResult(selectedValue: String?) {

    // title
    val title = context.getString(R.string.first_language)

    // launch
    startPurpleToolbarSelectActivityForResult(
        title = title,
        filename = "LanguagesTypesPickerData.json",
        requestCode = 1035,
        selectedValue = selectedValue,
    )

}

/**
 * Extension function to start the joined select activity
 */
fun FragmentLauncher.startJoinedPurpleSelectActivityForResult(selectedValue: String?) {

    // title
    val title = context.getString(R.string.joined)

    // launch
    startPurpleToolbarSelectActivityForResult(
        title = title,
        filename = "SignedInFindPickerData.json",
        requestCode = 1027,
        selectedValue = selectedValue,
    )

}

/**
 * Extension function to start the last sign in select activity
 */
fun FragmentLauncher.startLastSignInPurpleSelectActivityForResult(selectedValue: String?) {

    // title
    val title = context.getString(R.string.last_signed_in)

    // launch
    startPurpleToolbarSelectActivityForResult(
        title = title,
        filename = "SignedInFindPickerData.json",
        requestCode = 1026,
        selectedValue = selectedValue,
    )

}

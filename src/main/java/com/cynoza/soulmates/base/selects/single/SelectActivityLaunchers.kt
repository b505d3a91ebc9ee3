/*
 * Extension functions on FragmentLauncher that each open the shared single-select screen for one
 * profile or search field. Each builds a SelectParams from a localized title, read through the
 * launcher's context, and the name of a JSON file that lists the choices, and may also set the
 * showRatherNotSay and showSections flags. It then passes those params, the caller's current
 * selection and a request code to startSelectActivityForResult. The request code is the value that
 * comes back with the result, so it ties each launcher to the code that handles its answer. A few
 * launchers share both a code and a file, and none keep state between calls.
 */
package com.cynoza.soulmates.base.selects.single

import app.ui.FragmentLauncher
import com.cynoza.soulmates.R

/**
 * selected is passed on unchanged, null included, so any matching of it against the choices
 * happens inside startSelectActivityForResult and not here.
 */
fun FragmentLauncher.startWantChildrenSelectActivityForResult(selected: String?) {
    // getString runs on the launcher's context at the moment of the call, so the title follows the
    // locale in force when the picker opens.
    val params = SelectParams(
        title = context.getString(R.string.want_children),
        fileName = "WantsChildrenTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1029)
}

/**
 * The choices come from OccupationTypesPickerData.json; the file name, not the function or title
 * name, decides which list the picker shows.
 */
fun FragmentLauncher.startWorkSectorSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.work_sector),
        fileName = "OccupationTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1032)
}

/**
 * This uses the same file and request code 1014 as startBirthCountrySelectActivityForResult, with
 * a different title, and it leaves showRatherNotSay at its SelectParams default. A result for 1014
 * therefore does not show which of the two launchers opened the picker.
 */
fun FragmentLauncher.startCountrySelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.country_of_origin),
        fileName = "CountriesPickerData.json"
    )
    startSelectActivityForResult(params, selected, 1014)
}

fun FragmentLauncher.startFreeTimeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.free_time),
        fileName = "FreeTimeTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1059)
}

fun FragmentLauncher.startGenderSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.gender),
        fileName = "GendersPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1044)
}

fun FragmentLauncher.startHappinessSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.happiness_is),
        fileName = "HappyLifeTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1055)
}

/**
 * This shares HasChildrenTypesPickerData.json and request code 1020 with
 * startHaveKidsSelectActivityForResult, but this one sets showRatherNotSay to true.
 */
fun FragmentLauncher.startHaveChildrenSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.have_children),
        fileName = "HasChildrenTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1020)
}

/**
 * This uses the same list and code as the have-children launcher, with the kids title and no
 * showRatherNotSay argument, so only the title and that flag tell the two screens apart.
 */
fun FragmentLauncher.startHaveKidsSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.kids),
        fileName = "HasChildrenTypesPickerData.json"
    )
    startSelectActivityForResult(params, selected, 1020)
}

fun FragmentLauncher.startHumourTypeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.humour_type),
        fileName = "HumourTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1054)
}

fun FragmentLauncher.startIdealHomeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.ideal_home),
        fileName = "IdealHomeTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1060)
}

/**
 * The openness and feelings launchers read the two FinallyHow files and use neighbouring codes,
 * 1068 here and 1069 below, so each result still reaches its own handler.
 */
fun FragmentLauncher.startOpennessSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.how_open),
        fileName = "FinallyHowOpenTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1068)
}

fun FragmentLauncher.startPaceOfLifeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.pace_of_life),
        fileName = "PaceTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1056)
}

fun FragmentLauncher.startPoliticsSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.politics),
        fileName = "PoliticsTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1052)
}

/**
 * This reuses the this_is title that startImportantSelectActivityForResult also shows, but it has
 * its own choice file, a fixed code 1075 and no showRatherNotSay.
 */
fun FragmentLauncher.startReligionImportanceSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.this_is),
        fileName = "ReligionImportancePickerData.json"
    )
    startSelectActivityForResult(params, selected, 1075)
}

fun FragmentLauncher.startRetirementSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.retirement_options),
        fileName = "RetirementTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1051)
}

fun FragmentLauncher.startRulerSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.head_or_heart),
        fileName = "RulerTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1057)
}

/**
 * This plain smoking launcher sets neither optional flag, so both take their SelectParams
 * defaults.
 */
fun FragmentLauncher.startSmokingSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.smoking),
        fileName = "SmokingTypesPickerData.json"
    )
    startSelectActivityForResult(params, selected, 1017)
}

/**
 * This adds section display and the showRatherNotSay flag to the same smoking list. The request
 * code stays 1017, so one result handler serves both smoking variants and cannot tell them apart
 * by code.
 */
fun FragmentLauncher.startSmokingSelectActivityForResultWithSections(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.smoking),
        fileName = "SmokingTypesPickerData.json",
        showSections = true,
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1017)
}

fun FragmentLauncher.startSocialTypeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.social_type),
        fileName = "PartyTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1058)
}

/**
 * The title uses the profile_section_star_sign string rather than a picker-specific one, so
 * changing that string also changes this picker's heading.
 */
fun FragmentLauncher.startStarSignSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.profile_section_star_sign),
        fileName = "StarSignTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1050)
}

fun FragmentLauncher.startTimeAtWorkSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.time_at_work),
        fileName = "WorkTimeTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1033)
}

/**
 * From here to startEducationSelectActivityForResult, each launcher takes whiteCheckmark and
 * passes it on as showRatherNotSay. It defaults to false, so a call with only selected gives a
 * list without that option, while passing true matches the launchers above that set the flag
 * themselves.
 */
fun FragmentLauncher.startBirthCountrySelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.birth_country),
        fileName = "CountriesPickerData.json",
        showRatherNotSay = whiteCheckmark
    )
    // This has the same request code as the country-of-origin launcher, so both write back through
    // the 1014 handling.
    startSelectActivityForResult(params, selected, 1014)
}

/**
 * The file is BodyTypesForFindPickerData.json whatever whiteCheckmark is, so callers that pass
 * true and callers that pass false see the same choices, with or without the extra option.
 */
fun FragmentLauncher.startBodyTypeSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.body_type),
        fileName = "BodyTypesForFindPickerData.json",
        showRatherNotSay = whiteCheckmark
    )
    startSelectActivityForResult(params, selected, 1011)
}

fun FragmentLauncher.startDrinkingSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.drinking),
        fileName = "DrinkingTypesPickerData.json",
        showRatherNotSay = whiteCheckmark
    )
    startSelectActivityForResult(params, selected, 1018)
}

fun FragmentLauncher.startEyeColorSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.eye_colour),
        fileName = "EyeColourTypesPickerData.json",
        showRatherNotSay = whiteCheckmark
    )
    startSelectActivityForResult(params, selected, 1013)
}

/**
 * As with body type, the hair list comes from a ForFind file, and only the showRatherNotSay flag
 * changes between callers.
 */
fun FragmentLauncher.startHairColorSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.hair_colour),
        fileName = "HairColourForFindTypesPickerData.json",
        showRatherNotSay = whiteCheckmark
    )
    startSelectActivityForResult(params, selected, 1012)
}

fun FragmentLauncher.startRelationshipStatusSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.relationship_status),
        fileName = "RelationshipStatusTypesPickerData.json",
        showRatherNotSay = whiteCheckmark
    )
    startSelectActivityForResult(params, selected, 1015)
}

fun FragmentLauncher.startReligionSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.religion),
        fileName = "ReligionTypesPickerData.json",
        showRatherNotSay = whiteCheckmark
    )
    startSelectActivityForResult(params, selected, 1019)
}

fun FragmentLauncher.startEducationSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.education_level),
        fileName = "EducationLevelTypesPickerData.json",
        showRatherNotSay = whiteCheckmark
    )
    startSelectActivityForResult(params, selected, 1016)
}

/**
 * This is the only launcher here whose request code comes from the caller, so one important list
 * can serve several fields, each with its own code. A code equal to one of the fixed codes in this
 * file would make its result look like that launcher's result.
 */
fun FragmentLauncher.startImportantSelectActivityForResult(selected: String?, requestCode: Int) {
    val params = SelectParams(
        title = context.getString(R.string.this_is),
        fileName = "ImportantTypesPickerData.json"
    )
    startSelectActivityForResult(params, selected, requestCode)
}

/**
 * The codes are not in order across the file; appearance uses 1049, so a new launcher has to check
 * every code here, not just the neighbouring ones, before taking a number.
 */
fun FragmentLauncher.startAppearanceSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.appearance),
        fileName = "AppearanceTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1049)
}

fun FragmentLauncher.startCookingSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.cooking),
        fileName = "CookingTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1031)
}

fun FragmentLauncher.startDietSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.diet),
        fileName = "DietTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1030)
}

fun FragmentLauncher.startEthnicitySelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.ethnicity),
        fileName = "EthnicityTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1067)
}

fun FragmentLauncher.startFeelingsSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.you_feel),
        fileName = "FinallyHowFeelTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1069)
}

fun FragmentLauncher.startFirstLanguageSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.first_language),
        fileName = "LanguagesTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1035)
}

/**
 * Unlike the others, this takes a number: the radius is turned into the selected text before
 * launch, and a null radius stays null.
 */
fun FragmentLauncher.startRadiusSelectActivityForResult(radius: Int?) {
    val params = SelectParams(
        title = context.getString(R.string.within),
        fileName = "WithinForFindPickerData.json"
    )
    // The selected entry is the radius formatted with the "miles" plural.
    val selectedId = radius?.let { context.resources.getQuantityString(R.plurals.miles, it, it) }
    startSelectActivityForResult(params, selectedId, 1045)
}

/**
 * Affluence reads IncomeTypesPickerData.json, so the list shown here is the income one whatever
 * the title says.
 */
fun FragmentLauncher.startAffluenceSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.affluence),
        fileName = "IncomeTypesPickerData.json",
        showRatherNotSay = true
    )
    startSelectActivityForResult(params, selected, 1034)
}

package com.cynoza.soulmates.base.selects.single

import app.ui.FragmentLauncher
import com.cynoza.soulmates.R

/**
 * Each launcher pairs a title, a bundled JSON option list and a fixed request code. The request
 * code comes back with the result and is what tells one picker's result from another's. The codes
 * here are distinct except for the pairs noted below.
 */
fun FragmentLauncher.startWantChildrenSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.want_children),
        dataFileName = "WantsChildrenTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1029)
}

fun FragmentLauncher.startWorkSectorSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.work_sector),
        dataFileName = "OccupationTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1032)
}

fun FragmentLauncher.startCountrySelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.country_of_origin),
        dataFileName = "CountriesPickerData.json"
    )
    startSelectActivityForResult(this, params, selected, 1014)
}

fun FragmentLauncher.startFreeTimeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.free_time),
        dataFileName = "FreeTimeTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1059)
}

fun FragmentLauncher.startGenderSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.gender),
        dataFileName = "GendersPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1044)
}

fun FragmentLauncher.startHappinessSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.happiness_is),
        dataFileName = "HappyLifeTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1055)
}

fun FragmentLauncher.startHaveChildrenSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.have_children),
        dataFileName = "HasChildrenTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1020)
}

/**
 * This uses the same data file and request code 1020 as startHaveChildrenSelectActivityForResult.
 * Only the title and the checkmark differ, so a result with code 1020 does not show which of the
 * two was opened.
 */
fun FragmentLauncher.startHaveKidsSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.kids),
        dataFileName = "HasChildrenTypesPickerData.json"
    )
    startSelectActivityForResult(this, params, selected, 1020)
}

fun FragmentLauncher.startHumourTypeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.humour_type),
        dataFileName = "HumourTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1054)
}

fun FragmentLauncher.startIdealHomeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.ideal_home),
        dataFileName = "IdealHomeTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1060)
}

fun FragmentLauncher.startOpennessSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.how_open),
        dataFileName = "FinallyHowOpenTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1068)
}

fun FragmentLauncher.startPaceOfLifeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.pace_of_life),
        dataFileName = "PaceTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1056)
}

fun FragmentLauncher.startPoliticsSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.politics),
        dataFileName = "PoliticsTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1052)
}

fun FragmentLauncher.startReligionImportanceSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.this_is),
        dataFileName = "ReligionImportancePickerData.json"
    )
    startSelectActivityForResult(this, params, selected, 1075)
}

fun FragmentLauncher.startRetirementSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.retirement_options),
        dataFileName = "RetirementTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1051)
}

fun FragmentLauncher.startRulerSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.head_or_heart),
        dataFileName = "RulerTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1057)
}

fun FragmentLauncher.startSmokingSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.smoking),
        dataFileName = "SmokingTypesPickerData.json"
    )
    startSelectActivityForResult(this, params, selected, 1017)
}

/**
 * This shares SmokingTypesPickerData.json and request code 1017 with
 * startSmokingSelectActivityForResult. It differs only in the sectioned layout and the white
 * checkmark.
 */
fun FragmentLauncher.startSmokingSelectActivityForResultWithSections(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.smoking),
        dataFileName = "SmokingTypesPickerData.json",
        withSections = true,
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1017)
}

fun FragmentLauncher.startSocialTypeSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.social_type),
        dataFileName = "PartyTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1058)
}

fun FragmentLauncher.startStarSignSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.profile_section_star_sign),
        dataFileName = "StarSignTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1050)
}

fun FragmentLauncher.startTimeAtWorkSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.time_at_work),
        dataFileName = "WorkTimeTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1033)
}

/**
 * This shares CountriesPickerData.json and request code 1014 with
 * startCountrySelectActivityForResult. Unlike most launchers here, the white checkmark stays off
 * unless the caller passes true. The same default holds for each launcher from here to
 * startEducationSelectActivityForResult.
 */
fun FragmentLauncher.startBirthCountrySelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.birth_country),
        dataFileName = "CountriesPickerData.json",
        whiteCheckmark = whiteCheckmark
    )
    startSelectActivityForResult(this, params, selected, 1014)
}

fun FragmentLauncher.startBodyTypeSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.body_type),
        dataFileName = "BodyTypesForFindPickerData.json",
        whiteCheckmark = whiteCheckmark
    )
    startSelectActivityForResult(this, params, selected, 1011)
}

fun FragmentLauncher.startDrinkingSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.drinking),
        dataFileName = "DrinkingTypesPickerData.json",
        whiteCheckmark = whiteCheckmark
    )
    startSelectActivityForResult(this, params, selected, 1018)
}

fun FragmentLauncher.startEyeColorSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.eye_colour),
        dataFileName = "EyeColourTypesPickerData.json",
        whiteCheckmark = whiteCheckmark
    )
    startSelectActivityForResult(this, params, selected, 1013)
}

fun FragmentLauncher.startHairColorSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.hair_colour),
        dataFileName = "HairColourForFindTypesPickerData.json",
        whiteCheckmark = whiteCheckmark
    )
    startSelectActivityForResult(this, params, selected, 1012)
}

fun FragmentLauncher.startRelationshipStatusSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.relationship_status),
        dataFileName = "RelationshipStatusTypesPickerData.json",
        whiteCheckmark = whiteCheckmark
    )
    startSelectActivityForResult(this, params, selected, 1015)
}

fun FragmentLauncher.startReligionSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.religion),
        dataFileName = "ReligionTypesPickerData.json",
        whiteCheckmark = whiteCheckmark
    )
    startSelectActivityForResult(this, params, selected, 1019)
}

fun FragmentLauncher.startEducationSelectActivityForResult(
    selected: String?,
    whiteCheckmark: Boolean = false
) {
    val params = SelectParams(
        title = context.getString(R.string.education_level),
        dataFileName = "EducationLevelTypesPickerData.json",
        whiteCheckmark = whiteCheckmark
    )
    startSelectActivityForResult(this, params, selected, 1016)
}

/**
 * The caller supplies the request code, so this one list can be opened under several codes and
 * each result can be told apart. The title string is the same as in
 * startReligionImportanceSelectActivityForResult, which reads a different data file with its own
 * fixed code 1075.
 */
fun FragmentLauncher.startImportantSelectActivityForResult(selected: String?, requestCode: Int) {
    val params = SelectParams(
        title = context.getString(R.string.this_is),
        dataFileName = "ImportantTypesPickerData.json"
    )
    startSelectActivityForResult(this, params, selected, requestCode)
}

fun FragmentLauncher.startAppearanceSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.appearance),
        dataFileName = "AppearanceTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1049)
}

fun FragmentLauncher.startCookingSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.cooking),
        dataFileName = "CookingTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1031)
}

fun FragmentLauncher.startDietSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.diet),
        dataFileName = "DietTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1030)
}

fun FragmentLauncher.startEthnicitySelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.ethnicity),
        dataFileName = "EthnicityTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1067)
}

fun FragmentLauncher.startFeelingsSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.you_feel),
        dataFileName = "FinallyHowFeelTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1069)
}

fun FragmentLauncher.startFirstLanguageSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.first_language),
        dataFileName = "LanguagesTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1035)
}

/**
 * A null radius gives a null selection, passed on the same way as a null selected string in the
 * other launchers. A non-null radius is passed twice to getQuantityString: once as the quantity
 * that picks the plural form, and once as the format argument.
 */
fun FragmentLauncher.startRadiusSelectActivityForResult(radius: Int?) {
    val params = SelectParams(
        title = context.getString(R.string.within),
        dataFileName = "WithinForFindPickerData.json"
    )
    // The selected entry is the radius formatted with the "miles" plural.
    val selectedId = radius?.let { context.resources.getQuantityString(R.plurals.miles, it, it) }
    startSelectActivityForResult(this, params, selectedId, 1045)
}

fun FragmentLauncher.startAffluenceSelectActivityForResult(selected: String?) {
    val params = SelectParams(
        title = context.getString(R.string.affluence),
        dataFileName = "IncomeTypesPickerData.json",
        whiteCheckmark = true
    )
    startSelectActivityForResult(this, params, selected, 1034)
}

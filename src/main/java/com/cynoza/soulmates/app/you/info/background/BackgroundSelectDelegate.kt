package com.cynoza.soulmates.app.you.info.background

import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.selects.multi.startLanguagesMultiSelect
import com.cynoza.soulmates.base.selects.single.startBirthCountrySelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startEthnicitySelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startFirstLanguageSelectActivityForResult

/**
 * Bound as backgroundInfo in the layout. Each method passes the current value to its picker. The
 * selection returns to YourBackgroundActivity.onActivityResult.
 */
class BackgroundSelectDelegate(private val delegate: FragmentLauncher) {
    companion object

    fun selectBirthCountry(selectedCountry: String?) {
        startBirthCountrySelectActivityForResult(delegate, selectedCountry, true)
    }

    fun selectFirstLanguage(selectedLanguage: String?) {
        startFirstLanguageSelectActivityForResult(delegate, selectedLanguage)
    }

    fun selectEthnicity(selectedEthnicity: String?) {
        startEthnicitySelectActivityForResult(delegate, selectedEthnicity)
    }

    fun selectOtherLanguages(selectedOtherLanguages: ArrayList<String>?) {
        startLanguagesMultiSelect(delegate, selectedOtherLanguages)
    }
}

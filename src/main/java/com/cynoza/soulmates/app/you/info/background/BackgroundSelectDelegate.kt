/*
 * Bound into the layout as backgroundInfo, so that each tap on a background field launches a
 * selection screen for a result through the FragmentLauncher. Each call passes the field's current
 * value along. The chosen value comes back through YourBackgroundActivity.onActivityResult.
 */
package com.cynoza.soulmates.app.you.info.background

import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.selects.multi.startLanguagesMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startBirthCountrySelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startEthnicitySelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startFirstLanguageSelectActivityForResult

class BackgroundSelectDelegate(private val delegate: FragmentLauncher) {
    companion object

    fun selectBirthCountry(selectedCountry: String?) {
        // Only the birth country picker receives the extra true argument.
        delegate.startBirthCountrySelectActivityForResult(selectedCountry, true)
    }

    fun selectFirstLanguage(selectedLanguage: String?) {
        delegate.startFirstLanguageSelectActivityForResult(selectedLanguage)
    }

    fun selectEthnicity(selectedEthnicity: String?) {
        delegate.startEthnicitySelectActivityForResult(selectedEthnicity)
    }

    /**
     * The whole current list is passed, and it may be null.
     */
    fun selectOtherLanguages(selectedOtherLanguages: ArrayList<String>?) {
        delegate.startLanguagesMultiSelectActivityForResult(selectedOtherLanguages)
    }
}

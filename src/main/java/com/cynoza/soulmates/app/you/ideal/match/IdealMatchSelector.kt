/*
 * Opens the pickers used to edit ideal-match criteria on behalf of a FragmentLauncher. Two kinds
 * of picker are opened: fragments shown on the launcher's fragment manager, and
 * start...ActivityForResult extension calls on the launcher that take the current selection. The
 * class keeps no state besides the launcher, and none of its methods returns or handles a result.
 * Callers must therefore match results elsewhere using the request codes chosen here.
 */
package com.cynoza.soulmates.app.you.ideal.match

import app.assets.Value
import app.location.RadiusResult
import app.ui.FragmentLauncher
import com.cynoza.soulmates.app.introduction.details.HeightPickerFragment
import com.cynoza.soulmates.app.registration.agerange.AgeRangeDialog
import com.cynoza.soulmates.app.you.ideal.match.gender.startGenderMultiSelectActivityForResult
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import com.cynoza.soulmates.base.location.post.code.startPostCodeLocationActivityForResult
import com.cynoza.soulmates.base.selects.multi.startDietMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startDrinkingMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startEducationMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startHaveChildrenMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startRelationshipStatusMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startSmokingMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startWantChildrenMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startBirthCountrySelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startImportantSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startRadiusSelectActivityForResult

class IdealMatchSelector(private val delegate: FragmentLauncher) {

    /**
     * The AgeRangeDialog is built from the given bounds and shown on the launcher's fragment
     * manager; the dialog, not this class, produces the result.
     */
    fun showDialog(minAge: Int, maxAge: Int) {
        AgeRangeDialog.newInstance(minAge, maxAge).show(delegate.getFragmentManager())
    }

    /**
     * selectMinHeight and selectMinAge both open HeightPickerFragment and differ only in request
     * code, 2222 here and 1111 in selectMinAge. That code is therefore what tells their results
     * apart.
     */
    fun selectMinHeight(minHeight: Int?) {
        showHeightPicker(minHeight, 2222)
    }

    fun selectRelationshipStatuses(selectedRelationshipStatues: ArrayList<String>?) {
        delegate.startRelationshipStatusMultiSelectActivityForResult(selectedRelationshipStatues)
    }

    fun selectGenders(selectedGenders: ArrayList<String>?) {
        delegate.startGenderMultiSelectActivityForResult(selectedGenders)
    }

    /**
     * The importance picker is shared, and each caller has its own code: 1036 smoking, 1037 have
     * children, 1038 relationship, 1039 drinking, 1040 height, 1041 diet, 1042 country and 1043
     * selectMaxAge. A null Value passes a null value through.
     */
    fun selectHaveChildren(option: Value?) {
        delegate.startImportantSelectActivityForResult(option?.value, 1037)
    }

    fun selectEducations(selectedEducations: ArrayList<String>?) {
        delegate.startEducationMultiSelectActivityForResult(selectedEducations)
    }

    fun selectDiets(selectedDiets: ArrayList<String>?) {
        delegate.startDietMultiSelectActivityForResult(selectedDiets)
    }

    fun selectDrinking(selectedDrinking: ArrayList<String>?) {
        delegate.startDrinkingMultiSelectActivityForResult(selectedDrinking)
    }

    fun selectSmokingOption(option: Value?) {
        delegate.startImportantSelectActivityForResult(option?.value, 1036)
    }

    fun selectSmoking(selectedSmoking: ArrayList<String>?) {
        delegate.startSmokingMultiSelectActivityForResult(selectedSmoking)
    }

    fun selectDietOption(option: Value?) {
        delegate.startImportantSelectActivityForResult(option?.value, 1041)
    }

    fun selectDrinkingOption(option: Value?) {
        delegate.startImportantSelectActivityForResult(option?.value, 1039)
    }

    fun selectEducation(selectedEducation: ArrayList<String>?) {
        delegate.startHaveChildrenMultiSelectActivityForResult(selectedEducation)
    }

    fun selectRelationshipOption(option: Value?) {
        delegate.startImportantSelectActivityForResult(option?.value, 1038)
    }

    fun selectCountryOption(option: Value?) {
        delegate.startImportantSelectActivityForResult(option?.value, 1042)
    }

    fun selectHeightOption(option: Value?) {
        delegate.startImportantSelectActivityForResult(option?.value, 1040)
    }

    fun selectMinAge(minAge: Int?) {
        showHeightPicker(minAge, 1111)
    }

    fun selectMaxAge(option: Value?) {
        delegate.startImportantSelectActivityForResult(option?.value, 1043)
    }

    /**
     * requestCode is handed to newInstance along with the starting height, which may be null.
     */
    private fun showHeightPicker(height: Int?, requestCode: Int) {
        HeightPickerFragment.newInstance(height, requestCode).show(delegate.getFragmentManager())
    }

    fun selectInterests(interests: ArrayList<String>?) {
        delegate.startWantChildrenMultiSelectActivityForResult(interests)
    }

    /**
     * currentCountry may be null and is passed through unchanged.
     */
    fun selectText(currentCountry: String?) {
        delegate.startBirthCountrySelectActivityForResult(currentCountry)
    }

    /**
     * Only the radius id is passed on, and a null RadiusResult becomes a null id.
     */
    fun selectSingleNumber(selectedPostCodeLookupRadius: RadiusResult?) {
        delegate.startRadiusSelectActivityForResult(selectedPostCodeLookupRadius?.id)
    }

    fun selectLocation(currentCountry: String?, currentLocation: PostCodeResult?) {
        // Falls back to the UK when no country has been chosen yet
        val country = currentCountry ?: "United Kingdom"
        delegate.startPostCodeLocationActivityForResult(country, false)
    }

}

/*
 * Bound to the layout as the search view model, so view events call these methods. Each method
 * opens a picker screen or the age-range dialog through the FragmentLauncher, and the host
 * activity receives the choices. notifyFinished passes control to the listener to end the screen.
 */
package com.cynoza.soulmates.app.explore.search.search

import com.cynoza.soulmates.app.registration.agerange.AgeRangeDialog
import app.assets.Value
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import com.cynoza.soulmates.base.location.post.code.startPostCodeLocationActivityForResult
import app.location.RadiusResult
import com.cynoza.soulmates.base.selects.single.startCountrySelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startLookingForPurpleSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startRadiusSelectActivityForResult
import app.ui.FragmentLauncher

class SearchOptionsNavigator(private val delegate: FragmentLauncher, private val listener: SearchOptionsListener) {

    /**
     * Only the string value of the current choice is passed to the picker, together with the
     * picker data file name.
     */
    fun showMatchingGendersPicker(filename: String, lookingForValue: Value) {
        delegate.startLookingForPurpleSelectActivityForResult(filename,
                lookingForValue.value)
    }

    fun showAgeRangePicker(minAge: Int, maxAge: Int) {
        AgeRangeDialog.FACTORY.newInstance(minAge, maxAge).show(delegate.fragmentManager)
    }

    fun showCountryPicker(country: String?) {
        delegate.startCountrySelectActivityForResult(country)
    }

    /**
     * A null country falls back to "United Kingdom" before the post code lookup is opened.
     */
    fun showPostCodePicker(country: String?, postCodeResult: PostCodeResult?) {
        val countryToUse = country ?: "United Kingdom"
        delegate.startPostCodeLocationActivityForResult(countryToUse, false)
    }

    fun showRadiusPicker(radius: RadiusResult?) {
        // A null radius passes a null id to the picker.
        delegate.startRadiusSelectActivityForResult(radius?.id)
    }

    fun notifyFinished() {
        listener.finishWithResult()
    }
}

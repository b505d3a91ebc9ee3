/*
 * Turns taps on the personality screen's items into selection screens. The layout binding calls
 * one method per answer and passes the value currently shown, and each method starts a select
 * activity for result through FragmentLauncher. The chosen value comes back to
 * YourPersonalityActivity.onActivityResult, which routes it by request code into the view model.
 */
package com.cynoza.soulmates.app.you.info.personality

import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.selects.multi.startPartnerQualitiesMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startFreeTimeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startHappinessSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startHumourTypeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startIdealHomeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startPaceOfLifeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startRulerSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startSocialTypeSelectActivityForResult

class PersonalitySelectionDelegate(private val delegate: FragmentLauncher) {

    fun selectSenseOfHumour(value: String?) {
        delegate.startFreeTimeSelectActivityForResult(value)
    }

    fun selectHappyLife(value: String?) {
        delegate.startHappinessSelectActivityForResult(value)
    }

    fun selectPaceOfLife(value: String?) {
        delegate.startRulerSelectActivityForResult(value)
    }

    fun selectRuler(value: String?) {
        delegate.startHumourTypeSelectActivityForResult(value)
    }

    fun selectParty(value: String?) {
        delegate.startIdealHomeSelectActivityForResult(value)
    }

    fun selectFreeTime(value: String?) {
        delegate.startPaceOfLifeSelectActivityForResult(value)
    }

    fun selectPlaceToLive(value: String?) {
        delegate.startSocialTypeSelectActivityForResult(value)
    }

    /**
     * The one multi-choice answer passes the whole current list, which may be null.
     */
    fun selectPartnerQualities(values: ArrayList<String>?) {
        delegate.startPartnerQualitiesMultiSelectActivityForResult(values)
    }

}

package com.cynoza.soulmates.app.you.info.personality

import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.selects.multi.startPartnerQualitiesMultiSelect
import com.cynoza.soulmates.base.selects.single.startFreeTimeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startHappinessSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startHumourTypeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startIdealHomeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startPaceOfLifeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startRulerSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startSocialTypeSelectActivityForResult

/**
 * Bound to the layout as personalityItem. Each call opens a picker for result through the launcher
 * and passes the current answer along. Results come back to
 * YourPersonalityActivity.onActivityResult. Partner qualities use a multi-select and pass the
 * whole current list.
 */
class PersonalitySelectionDelegate(private val delegate: FragmentLauncher) {

    fun selectSenseOfHumour(value: String?) {
        startFreeTimeSelectActivityForResult(delegate, value)
    }

    fun selectHappyLife(value: String?) {
        startHappinessSelectActivityForResult(delegate, value)
    }

    fun selectPaceOfLife(value: String?) {
        startRulerSelectActivityForResult(delegate, value)
    }

    fun selectRuler(value: String?) {
        startHumourTypeSelectActivityForResult(delegate, value)
    }

    fun selectParty(value: String?) {
        startIdealHomeSelectActivityForResult(delegate, value)
    }

    fun selectFreeTime(value: String?) {
        startPaceOfLifeSelectActivityForResult(delegate, value)
    }

    fun selectPlaceToLive(value: String?) {
        startSocialTypeSelectActivityForResult(delegate, value)
    }

    fun selectPartnerQualities(values: ArrayList<String>?) {
        startPartnerQualitiesMultiSelect(delegate, values)
    }

}

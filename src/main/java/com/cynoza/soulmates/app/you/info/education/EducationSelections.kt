/*
 * Turns a tap on an education field into the launch of a single-choice selection screen and passes
 * along the field's current value. The hosting activity reads the chosen value in its
 * onActivityResult and writes it into the view model. Job title has no selector here.
 */
package com.cynoza.soulmates.app.you.info.education

import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.selects.single.startAffluenceSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startEducationSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startRetirementSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startTimeAtWorkSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startWorkSectorSelectActivityForResult

class EducationSelections(private val delegate: FragmentLauncher) {

    fun selectAffluence(value: String?) {
        delegate.startAffluenceSelectActivityForResult(value)
    }

    fun selectEducationLevel(value: String?) {
        // This is the only launcher that takes a second argument, and it is always passed true.
        delegate.startEducationSelectActivityForResult(value, true)
    }

    fun selectRetirement(value: String?) {
        delegate.startRetirementSelectActivityForResult(value)
    }

    fun selectTimeAtWork(value: String?) {
        delegate.startTimeAtWorkSelectActivityForResult(value)
    }

    fun selectWorkSector(value: String?) {
        delegate.startWorkSectorSelectActivityForResult(value)
    }

    companion object
}

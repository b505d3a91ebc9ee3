/*
 * Lets the user choose which genders to match using two switches. It starts from the list passed
 * under VALUES and returns the new list under RESULT. Each switch's listener enables or disables
 * the other switch, so turning one off locks the other on and at least one stays selected. The
 * result is set only in onBackPressed, before super finishes the activity.
 */
package com.cynoza.soulmates.app.you.ideal.match.gender

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import app.ui.base.ObservingActivity
import com.cynoza.soulmates.R
import kotlinx.android.synthetic.main.activity_gender.*

class GenderMultiSelectActivity : ObservingActivity() {
    companion object {
        internal const val VALUES = "values"
        internal const val RESULT = "result_values"
    }

    // VALUES must be present in the intent, because a missing extra gives null and fails on first
    // access to this non-null property.
    private val values: ArrayList<String> by lazy { intent.getStringArrayListExtra(VALUES) }

    override fun onBackPressed() {
        val result = ArrayList<String>()
        if (manSwitch.isChecked) result.add("Man")
        if (womanSwitch.isChecked) result.add("Woman")

        setResultValues(result)

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gender)
        toolbar.attachToActivity(this)

        // The listeners are attached before the checked states are restored below, so restoring a
        // checked switch also updates the other switch's enabled state.
        manSwitch.setOnCheckedChangeListener { compoundButton, b -> setWomanSwitchEnabled(b) }
        womanSwitch.setOnCheckedChangeListener { compoundButton, b -> setManSwitchEnabled(b) }

        manSwitch.isChecked = values.contains("Man")
        womanSwitch.isChecked = values.contains("Woman")

        // For values ["Man"], the woman switch stays enabled and the man switch is locked on,
        // because unchecking it would leave nothing selected.
        if (values.size == 1) {
            if (values.contains("Man")) manSwitch.isEnabled = false
            else womanSwitch.isEnabled = false
        }
    }


    private fun setWomanSwitchEnabled(enabled: Boolean) {
        womanSwitch.isEnabled = enabled
    }

    private fun setManSwitchEnabled(enabled: Boolean) {
        manSwitch.isEnabled = enabled
    }

    private fun setResultValues(result: ArrayList<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra(RESULT, result)

        setResult(Activity.RESULT_OK, intent)
    }
}

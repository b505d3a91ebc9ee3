/*
 * Wraps a context in the CustomSwitch style theme so switches created from it pick up that style.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.view.ContextThemeWrapper
import com.cynoza.soulmates.R

fun themedSwitchContext(context: Context?): ContextThemeWrapper = buildSwitchContext(context)

private fun buildSwitchContext(context: Context?) = ContextThemeWrapper(context, R.style.CustomSwitch)

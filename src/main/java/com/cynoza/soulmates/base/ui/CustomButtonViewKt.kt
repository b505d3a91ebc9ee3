/*
 * Sets a button's enabled state only when it differs from the current one.
 */
@file:JvmName("CustomButtonViewKt")

package com.cynoza.soulmates.base.ui

fun setEnabledIfChanged(view: CustomButtonView, value: Boolean)
{
    if (view.isEnabled != value) view.isEnabled = value
}

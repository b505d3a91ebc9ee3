/*
 * Callbacks a reset dialog host implements; onError receives a string resource id.
 */
package com.cynoza.soulmates.app.resetpassword

import androidx.annotation.StringRes

interface ResetPasswordListener {
    fun onError(@StringRes message: Int)

    fun onSuccess()
}

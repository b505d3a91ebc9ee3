/*
 * Callback set on the login binding so a register action reaches the activity.
 */
package com.cynoza.soulmates.app.login

interface LoginActivityListener {

    fun onRegisterClicked()

}

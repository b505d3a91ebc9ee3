/*
 * Receives the from and to ages chosen in the age range dialog.
 */
package com.cynoza.soulmates.app.registration.agerange

interface AgeRangeListener {

    fun onAgeRangeSelected(fromAge: Int, toAge: Int)

}

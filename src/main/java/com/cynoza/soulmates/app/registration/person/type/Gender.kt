/*
 * toString gives the display form, e.g. WOMAN prints "Woman", while name stays "WOMAN".
 */
package com.cynoza.soulmates.app.registration.person.type

enum class Gender(private val friendlyName: String) {

    MAN("Man"), WOMAN("Woman");

    override fun toString() = friendlyName
}

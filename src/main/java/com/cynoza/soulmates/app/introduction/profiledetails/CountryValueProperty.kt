/*
 * Lets code read and write countryValue on one given DetailsInfoProfileDataHolder through Kotlin's
 * property reference interface, reporting its name, owning class and getter signature.
 */
package com.cynoza.soulmates.app.introduction.profiledetails

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to DetailsInfoProfileDataHolder.countryValue
class CountryValueProperty(receiver: DetailsInfoProfileDataHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as DetailsInfoProfileDataHolder).countryValue

    /**
     * The cast throws for any non-null value that is not a String.
     */
    override fun set(value: Any?) {
        (receiver as DetailsInfoProfileDataHolder).countryValue = value as String?
    }

    override val name: String
        get() = "countryValue"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(DetailsInfoProfileDataHolder::class.java)

    override fun getSignature(): String = "getCountryValue()Ljava/lang/String;"

}

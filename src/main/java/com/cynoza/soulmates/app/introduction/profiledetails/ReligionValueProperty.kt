/*
 * Makes religionValue of one given DetailsInfoProfileDataHolder readable and writable through
 * Kotlin's mutable property reference interface, forwarding get and set to that holder.
 */
package com.cynoza.soulmates.app.introduction.profiledetails

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to DetailsInfoProfileDataHolder.religionValue
class ReligionValueProperty(receiver: DetailsInfoProfileDataHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as DetailsInfoProfileDataHolder).religionValue

    /**
     * The cast throws if the value is not null and not a String.
     */
    override fun set(value: Any?) {
        (receiver as DetailsInfoProfileDataHolder).religionValue = value as String?
    }

    override val name: String
        get() = "religionValue"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(DetailsInfoProfileDataHolder::class.java)

    override fun getSignature(): String = "getReligionValue()Ljava/lang/String;"

}

/*
 * Presents smokingValue of one given DetailsInfoProfileDataHolder as a mutable property reference,
 * with get and set forwarded to the holder's field.
 */
package com.cynoza.soulmates.app.introduction.profiledetails

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to DetailsInfoProfileDataHolder.smokingValue
class SmokingValueProperty(receiver: DetailsInfoProfileDataHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as DetailsInfoProfileDataHolder).smokingValue

    /**
     * Any value that is not null and not a String makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DetailsInfoProfileDataHolder).smokingValue = value as String?
    }

    override val name: String
        get() = "smokingValue"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(DetailsInfoProfileDataHolder::class.java)

    override fun getSignature(): String = "getSmokingValue()Ljava/lang/String;"

}

/*
 * Wraps hasKidsValue of one given DetailsInfoProfileDataHolder in a mutable property reference
 * whose get and set read and write that holder's field directly.
 */
package com.cynoza.soulmates.app.introduction.profiledetails

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to DetailsInfoProfileDataHolder.hasKidsValue
class HasKidsValueProperty(receiver: DetailsInfoProfileDataHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as DetailsInfoProfileDataHolder).hasKidsValue

    /**
     * The cast throws when the value is neither null nor a String.
     */
    override fun set(value: Any?) {
        (receiver as DetailsInfoProfileDataHolder).hasKidsValue = value as String?
    }

    override val name: String
        get() = "hasKidsValue"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(DetailsInfoProfileDataHolder::class.java)

    override fun getSignature(): String = "getHasKidsValue()Ljava/lang/String;"

}

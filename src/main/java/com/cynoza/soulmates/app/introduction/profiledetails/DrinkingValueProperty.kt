/*
 * Exposes drinkingValue of one given DetailsInfoProfileDataHolder as a mutable property reference,
 * with get and set going straight to that holder's field.
 */
package com.cynoza.soulmates.app.introduction.profiledetails

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to DetailsInfoProfileDataHolder.drinkingValue
class DrinkingValueProperty(receiver: DetailsInfoProfileDataHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as DetailsInfoProfileDataHolder).drinkingValue

    /**
     * Any non-null value that is not a String makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DetailsInfoProfileDataHolder).drinkingValue = value as String?
    }

    override val name: String
        get() = "drinkingValue"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(DetailsInfoProfileDataHolder::class.java)

    /**
     * Describes the getter as taking no arguments and returning a String.
     */
    override fun getSignature(): String = "getDrinkingValue()Ljava/lang/String;"

}

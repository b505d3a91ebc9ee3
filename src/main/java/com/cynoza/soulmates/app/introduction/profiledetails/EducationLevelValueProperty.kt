/*
 * Gives property reference access to educationLevelValue on one given
 * DetailsInfoProfileDataHolder, forwarding get and set to that holder and naming the property, its
 * owner and its getter.
 */
package com.cynoza.soulmates.app.introduction.profiledetails

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to DetailsInfoProfileDataHolder.educationLevelValue
class EducationLevelValueProperty(receiver: DetailsInfoProfileDataHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as DetailsInfoProfileDataHolder).educationLevelValue

    /**
     * Passing a non-null value of another type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DetailsInfoProfileDataHolder).educationLevelValue = value as String?
    }

    override val name: String
        get() = "educationLevelValue"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(DetailsInfoProfileDataHolder::class.java)

    override fun getSignature(): String = "getEducationLevelValue()Ljava/lang/String;"

}

/*
 * Offers relationshipStatusValue of one given DetailsInfoProfileDataHolder as a mutable property
 * reference, forwarding reads and writes to that holder and reporting the property's name and
 * owner.
 */
package com.cynoza.soulmates.app.introduction.profiledetails

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to DetailsInfoProfileDataHolder.relationshipStatusValue
class RelationshipStatusValueProperty(receiver: DetailsInfoProfileDataHolder) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as DetailsInfoProfileDataHolder).relationshipStatusValue

    /**
     * A value that is neither null nor a String makes this cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DetailsInfoProfileDataHolder).relationshipStatusValue = value as String?
    }

    override val name: String
        get() = "relationshipStatusValue"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(DetailsInfoProfileDataHolder::class.java)

    override fun getSignature(): String = "getRelationshipStatusValue()Ljava/lang/String;"

}

/*
 * Collects the personal-details part of a profile request, where every setter forwards its
 * argument unchanged to the inherited put under a fixed private key. Unlike the sibling requests
 * it passes non-string values as well: a Date, an Int and a list. No setter checks its argument.
 */
package com.cynoza.soulmates.api.model.request.info

import com.cynoza.soulmates.api.model.request.BaseProfileRequest
import java.util.Date

class DetailsRequest : BaseProfileRequest() {

    companion object {
        private const val BODY_TYPE = "body-type"
        private const val DATE_OF_BIRTH = "birthdate"
        private const val EYE_COLOR = "eye-colour"
        private const val GENDER = "gender"
        private const val HAIR_COLOR = "hair"
        private const val HAS_KIDS = "has-children"
        private const val HEIGHT = "height"
        private const val RELATIONSHIP_SOUGHT = "relationships-sought"
        private const val RELATIONSHIP_STATUS = "relationship-status"
        private const val STAR_SIGN = "starsign"
        private const val WANT_KIDS = "wants-children"
    }

    fun setBodyType(bodyType: String) {
        put(BODY_TYPE, bodyType)
    }

    /**
     * The Date object itself is handed to put, and no formatting into text is done here.
     */
    fun setDateOfBirth(date: Date) {
        put(DATE_OF_BIRTH, date)
    }

    fun setEyeColor(eyeColor: String) {
        put(EYE_COLOR, eyeColor)
    }

    fun setGender(gender: String) {
        put(GENDER, gender)
    }

    fun setHairColor(hairColor: String) {
        put(HAIR_COLOR, hairColor)
    }

    /**
     * This takes a string rather than a Boolean, so whatever answer text the caller chooses is
     * passed on as it is under the has-children key.
     */
    fun setHaveChildren(haveChildren: String) {
        put(HAS_KIDS, haveChildren)
    }

    /**
     * Height goes in as a plain Int, with no unit or range check in this class.
     */
    fun setHeight(height: Int) {
        put(HEIGHT, height)
    }

    /**
     * The list of sought relationships is stored as a single value under a plural key.
     */
    fun setRelationshipSought(relationshipSought: List<String>) {
        put(RELATIONSHIP_SOUGHT, relationshipSought)
    }

    fun setRelationshipStatus(relationshipStatus: String) {
        put(RELATIONSHIP_STATUS, relationshipStatus)
    }

    fun setStarSign(starSign: String) {
        put(STAR_SIGN, starSign)
    }

    fun setWantChildren(wantChildren: String) {
        put(WANT_KIDS, wantChildren)
    }

}

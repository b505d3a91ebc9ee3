/*
 * Collects a member's ideal-match preferences into the inherited BaseProfileRequest by storing
 * each value under a fixed "matching-" key. The setters fall into three groups: weightings that
 * take a Double, ranges and radius that take an Int, and criteria that take a list of option
 * strings or a single flag. Each setter makes one put call and nothing else, so the request holds
 * only the fields that were set. Setters may be called in any order, and a repeated call passes
 * the same key to put again.
 */
package com.cynoza.soulmates.api.model.request

class IdealMatchRequest : BaseProfileRequest() {

    /**
     * Keys are public so other code can refer to the same field names this request writes.
     */
    companion object {
        const val RADIUS = "matching-search-radius"

        /**
         * Weighting keys: each one is written by a setter that takes a Double importance.
         */
        const val AGE_IMPORTANCE = "matching-weighting-age"
        const val EDUCATION_IMPORTANCE = "matching-weighting-education"
        const val HAVE_CHILDREN_IMPORTANCE = "matching-weighting-have-children"
        const val HEIGHT_IMPORTANCE = "matching-weighting-height"
        const val LOCATION_IMPORTANCE = "matching-weighting-location"
        const val RELATIONSHIP_STATUS_IMPORTANCE =
            "matching-weighting-relationship-status"
        const val SMOKING_IMPORTANCE = "matching-weighting-smoke"
        const val WANT_CHILDREN_IMPORTANCE = "matching-weighting-want-children"

        /**
         * Criteria keys: most take lists of option strings, the ages and heights take Ints, and
         * the photo key takes a Boolean.
         */
        const val COUNTRY_OF_ORIGIN = "matching-location-country"
        const val DIET = "matching-diet"
        const val DRINKING = "matching-alcohol"
        const val EDUCATION_LEVEL = "matching-education"
        const val GENDER = "matching-gender"
        const val HAS_KIDS = "matching-have-children"
        const val MAX_AGE = "matching-age-max"
        const val MAX_HEIGHT = "matching-height-max"
        const val MIN_AGE = "matching-age-min"
        const val MIN_HEIGHT = "matching-height-min"
        const val RELATIONSHIP_STATUS = "matching-relationship-status"
        const val SMOKING = "matching-smoke"
        const val WANT_KIDS = "matching-want-children"
        const val HAVE_PHOTO = "matching-has-photo"
    }

    /**
     * The radius goes under "matching-search-radius" as an Int, with no unit attached here.
     */
    fun seRadius(radius: Int) {
        put(RADIUS, radius)
    }

    /**
     * The importance is passed through as given; no range is enforced here.
     */
    fun setAgeImportance(importance: Double) {
        put(AGE_IMPORTANCE, importance)
    }

    fun setCountry(country: String) {
        put(COUNTRY_OF_ORIGIN, country)
    }

    /**
     * The whole list is handed to put as one value under "matching-diet", not joined into a
     * string.
     */
    fun setDiet(diet: List<String>) {
        put(DIET, diet)
    }

    fun setDrinking(drinking: List<String>) {
        put(DRINKING, drinking)
    }

    fun setEducationImportance(importance: Double) {
        put(EDUCATION_IMPORTANCE, importance)
    }

    fun setEducationLevel(educationLevel: List<String>) {
        put(EDUCATION_LEVEL, educationLevel)
    }

    fun setGenders(genders: List<String>) {
        put(GENDER, genders)
    }

    /**
     * Stored under the "matching-have-children" key, which is named HAS_KIDS, not under
     * HAVE_CHILDREN_IMPORTANCE.
     */
    fun setHaveChildren(haveChildren: List<String>) {
        put(HAS_KIDS, haveChildren)
    }

    fun setHaveChildrenImportance(importance: Double) {
        put(HAVE_CHILDREN_IMPORTANCE, importance)
    }

    /**
     * Both true and false are stored; false is not turned into a removal.
     */
    fun setHavePhoto(havePhoto: Boolean) {
        put(HAVE_PHOTO, havePhoto)
    }

    fun setHeightImportance(importance: Double) {
        put(HEIGHT_IMPORTANCE, importance)
    }

    fun setLocationImportance(importance: Double) {
        put(LOCATION_IMPORTANCE, importance)
    }

    /**
     * Stored as given; this setter does not compare it with MIN_AGE, so callers keep the min and
     * max in order.
     */
    fun setMaxAge(maxAge: Int) {
        put(MAX_AGE, maxAge)
    }

    fun setMaxHeight(maxHeight: Int) {
        put(MAX_HEIGHT, maxHeight)
    }

    fun setMinAge(minAge: Int) {
        put(MIN_AGE, minAge)
    }

    /**
     * Height bounds are plain Ints; this class does not compare them with each other.
     */
    fun setMinHeight(minHeight: Int) {
        put(MIN_HEIGHT, minHeight)
    }

    /**
     * Lists of statuses go under "matching-relationship-status"; the matching weighting has its
     * own setter below.
     */
    fun setRelationShipStatus(relationshipStatus: List<String>) {
        put(RELATIONSHIP_STATUS, relationshipStatus)
    }

    fun setRelationshipStatusImportance(importance: Double) {
        put(RELATIONSHIP_STATUS_IMPORTANCE, importance)
    }

    fun setSmoking(smoking: List<String>) {
        put(SMOKING, smoking)
    }

    fun setSmokingImportance(importance: Double) {
        put(SMOKING_IMPORTANCE, importance)
    }

    /**
     * Stored under "matching-want-children"; compare setHaveChildren, which uses a separate key.
     */
    fun setWantChildren(wantChildren: List<String>) {
        put(WANT_KIDS, wantChildren)
    }

    fun setWantChildrenImportance(importance: Double) {
        put(WANT_CHILDREN_IMPORTANCE, importance)
    }
}

/*
 * Builds an update of a member's own profile on top of the inherited BaseProfileRequest, with one
 * put per field. Each setter takes a single non-null String and stores it as is. Nothing is joined
 * from lists here, and no setter removes a field once it has been stored.
 */
package com.cynoza.soulmates.api.model.request

class ProfileRequest : BaseProfileRequest() {

    /**
     * Keys are private, and several match the filter keys in ProfileOptionsRequest, such as
     * "smoke", "alcohol" and "religion".
     */
    companion object {
        private const val BODY_TYPE = "body-type"
        private const val EDUCATION_LEVEL = "education"
        private const val JOB_TITLE = "jobtitle"
        private const val STORY = "narrative"
        private const val NATIONALITY = "nationality"
        private const val HEIGHT = "height"
        private const val RELATIONSHIP_STATUS = "relationship-status"
        private const val HAS_KIDS = "has-children"
        private const val SMOKING = "smoke"
        private const val DRINKING = "alcohol"
        private const val RELIGION = "religion"
        private const val EYE_COLOR = "eye-colour"
        private const val HAIR_COLOR = "hair"
    }

    fun setBodyType(bodyType: String) {
        put(BODY_TYPE, bodyType)
    }

    fun setDrinking(drinking: String) {
        put(DRINKING, drinking)
    }

    fun setEducationLevel(educationLevel: String) {
        put(EDUCATION_LEVEL, educationLevel)
    }

    fun setEyeColor(eyeColor: String) {
        put(EYE_COLOR, eyeColor)
    }

    fun setHairColor(hairColor: String) {
        put(HAIR_COLOR, hairColor)
    }

    fun setHasKids(value: String) {
        put(HAS_KIDS, value)
    }

    /**
     * Height is passed as a String here, unlike the Int bounds used for matching.
     */
    fun setHeight(height: String) {
        put(HEIGHT, height)
    }

    fun setJobTitle(jobTitle: String) {
        put(JOB_TITLE, jobTitle)
    }

    fun setNationality(country: String) {
        put(NATIONALITY, country)
    }

    /**
     * The argument is stored under "relationship-status", whatever its name suggests.
     */
    fun setRelationShipStatus(bodyType: String) {
        put(RELATIONSHIP_STATUS, bodyType)
    }

    fun setReligion(religion: String) {
        put(RELIGION, religion)
    }

    fun setSmoking(smoking: String) {
        put(SMOKING, smoking)
    }

    /**
     * The story text goes under the "narrative" key.
     */
    fun setStory(story: String) {
        put(STORY, story)
    }
}

/*
 * Holds search and filter options as a flat map of string keys to string values, ready to be sent
 * as query parameters. Each public setter sends its value through one of four private helpers.
 * Each helper stores the value in text form or removes the key, so calling a setter with empty
 * input clears a filter set earlier. The page number and the radius unit skip the helpers and are
 * always written. getPage reads back the page number and needs setPage to have been called first.
 */
package com.cynoza.soulmates.api.model.request

import android.text.TextUtils
import app.ui.helpers.AddressFormatter
import com.google.android.gms.maps.model.LatLng

/**
 * Every value is a String, so numbers, booleans and lists are converted to text before they are
 * stored.
 */
class ProfileOptionsRequest : HashMap<String, String>() {

    companion object {
        const val AGE_MAX = "age-max"
        const val AGE_MIN = "age-min"
        const val ALCOHOL = "alcohol"
        const val GENDER = "gender"
        const val KEYWORD = "keyword"
        const val LANGUAGE = "language"
        const val LIKE_YOU = "like-you"
        const val COORDINATES = "coordinates"
        const val LOCATION_ID = "location-id"
        const val VIEWED_YOU = "viewed-you"
        const val MATCHING_GENDER = "matching-gender"
        const val LOOKING_FOR = "looking-for"
        const val MESSAGED = "messaged"
        const val LOGGED_IN_DAYS_AGO = "logged-in-days-ago"
        const val JOINED_DAYS_AGO = "joined-days-ago"
        const val ONLINE_NOW = "online-now"
        const val RADIUS = "radius"
        /**
         * Private keys are written only by this class: paging, sorting and the distance unit.
         */
        private const val PAGE = "page"
        private const val SORT_BY = "sort-by"
        const val USERNAME = "username"
        private const val USERNAME_STARTS_WITH = "username-starts-with"
        /**
         * MILES is a value written under UNIT, not a key.
         */
        private const val MILES = "miles"

        private const val UNIT = "unit"

        const val BODY = "body"
        const val CURRENT_CHILDREN_STATUS = "current-children-status"
        const val WANT_CHILDREN = "want-children"
        const val EDUCATION = "education"
        const val DIET = "diet"
        const val EYE_COLOUR = "eye-colour"
        const val HAS_PHOTO = "has-photo"
        const val HAIR = "hair"
        const val RELATIONSHIP_STATUS = "relationship-status"
        const val RELIGION = "religion"
        const val SMOKE = "smoke"
        const val HEIGHT_MIN = "height-min"
        const val HEIGHT_MAX = "height-max"
        const val INCOME = "income"
        const val WORK_TIME = "work-time"
        const val OCCUPATION = "occupation"
        const val COUNTRY = "country"
        const val COOKING = "cooking"
        const val YOU_LIKE = "you-like"

        const val RECENTLY_UPDATED = "recently-updated"
    }

    /**
     * Only true is stored, as "true"; false removes the key, so the filter drops out instead of
     * being sent as "false".
     */
    private fun putBooleanValueOrClear(key: String, value: Boolean) {
        if (value) {
            put(key, "$value")
        } else {
            remove(key)
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the !! runs only on a non-empty string,
     * and blank input clears the key.
     */
    private fun putValueOrClear(key: String, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            put(key, value!!)
        } else {
            remove(key)
        }
    }

    /**
     * Non-null Ints become decimal text, so 180 is stored as "180"; null removes the key.
     */
    private fun putValueOrClear(key: String, value: Int?) {
        if (value != null) {
            put(key, "$value")
        } else {
            remove(key)
        }
    }

    /**
     * Joins the list with pipes, so ["a", "b"] becomes "a|b". Both a null list and an empty list
     * remove the key.
     */
    private fun putValuesOrClear(key: String, list: List<String>?) {
        if (list != null && !list.isEmpty()) {
            put(key, TextUtils.join("|", list))
        } else {
            remove(key)
        }
    }

    /**
     * Throws if setPage has not been called, because the !! fails, and also if the stored text is
     * not an integer.
     */
    fun getPage() = get(PAGE)!!.toInt()

    fun setAffluence(income: List<String>?) {
        putValuesOrClear(INCOME, income)
    }

    fun setAgeMax(ageMax: Int?) {
        // The age is turned into text first and goes through the String overload; null becomes
        // null and clears the key.
        putValueOrClear(AGE_MAX, ageMax?.let { "$it" })
    }

    fun setAgeMin(ageMin: Int?) {
        putValueOrClear(AGE_MIN, ageMin?.let { "$it" })
    }

    fun setAreOnline(areOnline: Boolean) {
        putBooleanValueOrClear(ONLINE_NOW, areOnline)
    }

    fun setBirthCountry(birthCountry: String?) {
        putValueOrClear(COUNTRY, birthCountry)
    }

    fun setBodyTypes(bodyTypes: List<String>?) {
        putValuesOrClear(BODY, bodyTypes)
    }

    fun setCooking(cooking: List<String>?) {
        putValuesOrClear(COOKING, cooking)
    }

    /**
     * AddressFormatter builds the text form of the point; a null point clears the coordinates.
     */
    fun setCoordinates(latLng: LatLng?) {
        putValueOrClear(COORDINATES, latLng?.let { AddressFormatter.formatLatLng(it) })
    }

    fun setDiets(diets: List<String>?) {
        putValuesOrClear(DIET, diets)
    }

    fun setDrinking(drinking: List<String>?) {
        putValuesOrClear(ALCOHOL, drinking)
    }

    fun setEducation(education: List<String>?) {
        putValuesOrClear(EDUCATION, education)
    }

    fun setEyeColors(eyeColors: List<String>?) {
        putValuesOrClear(EYE_COLOUR, eyeColors)
    }

    fun setFirstLanguage(language: String?) {
        putValueOrClear(LANGUAGE, language)
    }

    fun setHair(hair: List<String>?) {
        putValuesOrClear(HAIR, hair)
    }

    fun setHaveKids(haveKids: List<String>?) {
        putValuesOrClear(CURRENT_CHILDREN_STATUS, haveKids)
    }

    fun setHavePhoto(havePhoto: Boolean) {
        putBooleanValueOrClear(HAS_PHOTO, havePhoto)
    }

    fun setJoined(joined: String?) {
        putValueOrClear(JOINED_DAYS_AGO, joined)
    }

    fun setKeywords(keywords: String?) {
        putValueOrClear(KEYWORD, keywords)
    }

    fun setLastSignedIn(lastSignedIn: String?) {
        putValueOrClear(LOGGED_IN_DAYS_AGO, lastSignedIn)
    }

    fun setLikeYou(likeYou: Boolean) {
        putBooleanValueOrClear(LIKE_YOU, likeYou)
    }

    fun setLocation(location: String?) {
        putValueOrClear(LOCATION_ID, location)
    }

    fun setLookingForGender(lookingForGender: String?) {
        putValueOrClear(GENDER, lookingForGender)
    }

    fun setMatchingGender(matchingGender: String?) {
        putValueOrClear(MATCHING_GENDER, matchingGender)
    }

    fun setMaxHeight(maxHeight: Int?) {
        // Uses the Int overload directly, unlike the age setters, but the result is the same: null
        // clears the key.
        putValueOrClear(HEIGHT_MAX, maxHeight)
    }

    fun setMinHeight(minHeight: Int?) {
        putValueOrClear(HEIGHT_MIN, minHeight)
    }

    /**
     * Written unconditionally, which is what getPage relies on.
     */
    fun setPage(page: Int) {
        put(PAGE, "$page")
    }

    fun setRadius(radius: Int?) {
        putValueOrClear(RADIUS, radius?.let { "$it" })
        // The unit is always set to "miles", even when a null radius has just cleared RADIUS.
        put(UNIT, MILES)
    }

    fun setRecentlyUpdated(recentlyUpdated: Boolean) {
        putBooleanValueOrClear(RECENTLY_UPDATED, recentlyUpdated)
    }

    fun setRelationshipSought(relationshipSought: List<String>?) {
        putValuesOrClear(LOOKING_FOR, relationshipSought)
    }

    fun setRelationshipStatuses(relationshipStatuses: List<String>?) {
        putValuesOrClear(RELATIONSHIP_STATUS, relationshipStatuses)
    }

    fun setReligion(religion: List<String>?) {
        putValuesOrClear(RELIGION, religion)
    }

    fun setSmoking(smoking: List<String>?) {
        putValuesOrClear(SMOKE, smoking)
    }

    fun setSortOption(sortOption: String?) {
        putValueOrClear(SORT_BY, sortOption)
    }

    fun setUsername(username: String?) {
        // A null or empty username removes the key; no USERNAME_STARTS_WITH entry is written here.
        putValueOrClear(USERNAME, username)

    }


    fun setViewedYou(viewedYou: Boolean) {
        putBooleanValueOrClear(VIEWED_YOU, viewedYou)
    }

    fun setWantKids(wantKids: List<String>?) {
        putValuesOrClear(WANT_CHILDREN, wantKids)
    }

    fun setWorkSectors(workSectors: List<String>?) {
        putValuesOrClear(OCCUPATION, workSectors)
    }

    fun setWorkTime(workTime: List<String>?) {
        putValuesOrClear(WORK_TIME, workTime)
    }

    fun setYouLiked(youLiked: Boolean) {
        putBooleanValueOrClear(YOU_LIKE, youLiked)
    }

    fun setYouMessaged(youMessaged: Boolean) {
        putBooleanValueOrClear(MESSAGED, youMessaged)
    }
}

/*
 * Builds the background part of a profile request: each setter passes its value to the inherited
 * put under a private key string, so callers never handle the key names themselves.
 */
package com.cynoza.soulmates.api.model.request.info

import com.cynoza.soulmates.api.model.request.BaseProfileRequest

class BackgroundRequest : BaseProfileRequest() {

    companion object {
        private const val COUNTRY = "location-country"
        private const val ETHNICITY = "ethnicity"
        private const val FIRST_LANGUAGE = "first-language"
        private const val OTHER_LANGUAGES = "languages-spoken"
    }

    fun setCountry(value: String) {
        put(COUNTRY, value)
    }

    fun setEthnicity(value: String) {
        put(ETHNICITY, value)
    }

    fun setFirstLanguage(value: String) {
        put(FIRST_LANGUAGE, value)
    }

    /**
     * This is the only setter here that takes a list, and the whole list goes to put as one value
     * under the languages key, not one call per language.
     */
    fun setOtherLanguages(values: List<String>) {
        put(OTHER_LANGUAGES, values)
    }

}

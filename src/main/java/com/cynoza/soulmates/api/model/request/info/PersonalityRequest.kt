/*
 * Gathers personality answers for a profile request and forwards each to the inherited put under a
 * private key. Every setter takes one string except partner qualities, which passes a whole list.
 */
package com.cynoza.soulmates.api.model.request.info

import com.cynoza.soulmates.api.model.request.BaseProfileRequest

class PersonalityRequest : BaseProfileRequest() {

    companion object {
        private const val FREE_TIME = "freetime"
        private const val HAPPINESS = "happy-life"
        private const val HUMOUR_TYPE = "humour"
        /**
         * Several keys differ from their setter names: ideal home maps to live, happiness to
         * happy-life and social type to party.
         */
        private const val IDEAL_HOME = "live"
        private const val PACE_OF_LIFE = "pace"
        private const val PARTNER_QUALITIES = "partnerqualities-batch"
        private const val RULER = "ruler"
        private const val SOCIAL_TYPE = "party"
    }

    fun setFreeTime(value: String) {
        put(FREE_TIME, value)
    }

    fun setHappiness(value: String) {
        put(HAPPINESS, value)
    }

    fun setHumourType(value: String) {
        put(HUMOUR_TYPE, value)
    }

    fun setIdealHome(value: String) {
        put(IDEAL_HOME, value)
    }

    fun setPaceOfLife(value: String) {
        put(PACE_OF_LIFE, value)
    }

    /**
     * The list goes as one value under a batch key, the same pattern the interests request uses.
     */
    fun setPartnerQualities(values: List<String>) {
        put(PARTNER_QUALITIES, values)
    }

    fun setRuler(value: String) {
        put(RULER, value)
    }

    fun setSocialType(value: String) {
        put(SOCIAL_TYPE, value)
    }

}

/*
 * Builds the interests part of a profile request: every setter takes a list of strings and passes
 * the whole list to the inherited put as one value.
 */
package com.cynoza.soulmates.api.model.request.info

import com.cynoza.soulmates.api.model.request.BaseProfileRequest

class InterestsRequest : BaseProfileRequest() {

    companion object {
        /**
         * Each key ends in -batch because every field here holds several entries at once, and an
         * empty list is passed on as it is.
         */
        private const val BOOKS = "books-batch"
        private const val FILMS = "films-batch"
        private const val HOBBIES = "activities-batch"
        private const val MUSIC = "music-batch"
        private const val TV = "television-batch"
    }

    fun setBooks(values: List<String>) {
        put(BOOKS, values)
    }

    fun setFilms(values: List<String>) {
        put(FILMS, values)
    }

    fun setHobbies(values: List<String>) {
        put(HOBBIES, values)
    }

    fun setMusic(values: List<String>) {
        put(MUSIC, values)
    }

    fun setTelevision(values: List<String>) {
        put(TV, values)
    }

}

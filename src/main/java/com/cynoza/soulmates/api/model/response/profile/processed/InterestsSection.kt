/*
 * Holds lists of music, books, watching, films and sports entries that Gson parses from a
 * processed profile.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class InterestsSection(
    @SerializedName("music")
    val music: ArrayList<String>?,

    @SerializedName("books")
    val books: ArrayList<String>?,

    @SerializedName("watching")
    val watching: ArrayList<String>?,

    @SerializedName("films")
    val films: ArrayList<String>?,

    @SerializedName("sports")
    val sports: ArrayList<String>?
) : Section {

    /**
     * Data-class equality compares all five lists, so this returns true as soon as any one list
     * differs from Section.NULL.
     */
    override fun isValid(): Boolean = this != InterestsSection()

    private constructor() : this(
        music = Section.NULL,
        books = Section.NULL,
        watching = Section.NULL,
        films = Section.NULL,
        sports = Section.NULL
    )
}

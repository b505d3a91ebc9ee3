/*
 * Models the about part of a processed profile as nullable fields keyed for Gson, and implements
 * Section so callers can ask whether any of it was filled. A private no-argument constructor sets
 * every field to Section.NULL. isValid compares the instance against one built that way, so data
 * class equality over all thirteen properties decides validity.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AboutSection(
        @field:SerializedName("height")             val height: Int?,
        @field:SerializedName("hair")               val hair: String?,
        @field:SerializedName("eyes")               val eyes: String?,
        @field:SerializedName("bodyType")           val bodyType: String?,
        @field:SerializedName("relationshipStatus") val relationshipStatus: String?,
        @field:SerializedName("relationshipSought") val relationshipSought: ArrayList<String>?,
        @field:SerializedName("haveChildren")       val haveChildren: String?,
        @field:SerializedName("wantChildren")       val wantChildren: String?,
        @field:SerializedName("starSign")           val starSign: String?,
        @field:SerializedName("lookingFor")         val lookingFor: ArrayList<String>?,
        @field:SerializedName("minAge")             val minAge: Int?,
        @field:SerializedName("maxAge")             val maxAge: Int?,
        @field:SerializedName("location")           val location: String?
): Section {
    /**
     * Returns false only when all thirteen properties equal Section.NULL; for example, an instance
     * that differs only in height is still valid.
     */
    override fun isValid(): Boolean = this != AboutSection()

    /**
     * Gson can create objects through a no-argument constructor, even a private one, so keys
     * absent from the JSON then keep Section.NULL.
     */
    private constructor(): this(
            height              = Section.NULL,
            hair                = Section.NULL,
            eyes                = Section.NULL,
            bodyType            = Section.NULL,
            relationshipStatus  = Section.NULL,
            relationshipSought  = Section.NULL,
            haveChildren        = Section.NULL,
            wantChildren        = Section.NULL,
            starSign            = Section.NULL,
            lookingFor          = Section.NULL,
            minAge              = Section.NULL,
            maxAge              = Section.NULL,
            location            = Section.NULL
    )
}

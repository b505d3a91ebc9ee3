/*
 * Describes the profile JSON that Gson reads, with one constructor parameter per top-level key.
 * Each parameter is bound by @SerializedName, so the Kotlin name can differ from the wire name, as
 * "_id" becomes id. Sections are either nested model types or plain strings. Values such as
 * lastLogin, joinDate, lastModified and profileCompleted stay as unparsed text, so any date or
 * status handling happens wherever they are read. Most fields are nullable and default to null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Only matching, location, id, username and hidden have no defaults, so code that builds a
 * RawProfile directly must pass all five. Of these, hidden may be null: a caller can pass null for
 * it but cannot leave it out. Every other parameter can be omitted and falls back to null, so
 * readers must null-check them before use. As a data class, its equals, hashCode, toString and
 * copy cover every constructor parameter.
 */
data class RawProfile(
        @SerializedName("lastLogin")
        val lastLogin: String? = null,

        @SerializedName("career")
        val career: Career? = null,

        @SerializedName("idealMatchNarrative")
        val idealMatchNarrative: String? = null,

        @SerializedName("gender")
        val gender: String? = null,

        @SerializedName("flags")
        val flags: Flags? = null,

        @SerializedName("subscription")
        val subscription: Subscription? = null,

        @SerializedName("matching")
        val matching: Matching,

        @SerializedName("relationships")
        val relationships: Relationships? = null,

        @SerializedName("profilePhoto")
        val profilePhoto: String? = null,

        @SerializedName("joinDate")
        val joinDate: String? = null,

        @SerializedName("personality")
        val personality: Personality? = null,

        @SerializedName("leisure")
        val leisure: Leisure? = null,

        @SerializedName("savedSearches")
        val savedSearches: SavedSearches? = null,

        @SerializedName("social")
        val social: Social? = null,

        @SerializedName("matchingScores")
        val matchingScores: MatchingScores? = null,

        @SerializedName("narrative")
        val narrative: String? = null,

        @SerializedName("profileCompleted")
        val profileCompleted: String? = null,

        @SerializedName("profileViews")
        val profileViews: ProfileViews? = null,

        @SerializedName("religion")
        val religion: Religion? = null,

        @SerializedName("values")
        val values: Values? = null,

        @SerializedName("lifestyle")
        val lifestyle: Lifestyle? = null,

        @SerializedName("appearance")
        val appearance: Appearance? = null,

        @SerializedName("profilePhotoOriginal")
        val profilePhotoOriginal: String? = null,

        @SerializedName("matchingData")
        val matchingData: MatchingData? = null,

        @SerializedName("background")
        val background: Background? = null,

        @SerializedName("affiliateWindow")
        val affiliateWindow: AffiliateWindow? = null,

        @SerializedName("online")
        val online: Boolean? = null,

        @SerializedName("location")
        val location: Location,

        @SerializedName("ageAndAppearance")
        val ageAndAppearance: AgeAndAppearance? = null,

        @SerializedName("lastActivity")
        val lastActivity: String? = null,

        @SerializedName("lastModified")
        val lastModified: String? = null,

        @SerializedName("_id")
        val id: String,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("username")
        val username: String,

        @SerializedName("hidden")
        val hidden: Boolean?
)

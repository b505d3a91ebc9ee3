/*
 * Holds one user profile as Gson reads it from a JSON response, with each property bound to the
 * key named in its @SerializedName annotation. Scalar fields carry identity, photos, status, age
 * and free-text stories. Grouped answers sit in nested section objects such as PersonalitySection
 * or ValuesAndBeliefsSection. As a data class it gets equals, hashCode and copy over every
 * constructor property.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.profile.Location
import com.cynoza.soulmates.api.model.response.profile.Matching
import com.cynoza.soulmates.api.model.response.profile.Social
import java.util.Date

/**
 * The var properties can be edited in place after parsing, while id, the photo URLs, age, social
 * and the subscription, online and hidden flags stay read-only. The JSON key "hidden" is read into
 * hiddenByItself.
 */
data class Profile(
    @SerializedName("id") val id: String,
    @SerializedName("username") var username: String,
    @SerializedName("gender") var gender: String?,
    @SerializedName("profilePhotoThumbnailUrl") val profilePhotoThumbnailUrl: String?,
    @SerializedName("profilePhotoUrl") val profilePhotoUrl: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("birthDate") var birthDate: Date?,
    @SerializedName("age") val age: Int?,
    @SerializedName("location") var location: Location?,
    @SerializedName("about") var about: AboutSection?,
    @SerializedName("story") var story: String?,
    @SerializedName("lookingForStory") var lookingForStory: String?,
    @SerializedName("appearance") var appearance: String?,

    @SerializedName("personality") var personality: PersonalitySection?,
    @SerializedName("educationAndCareer") var educationAndCareer: EducationAndCareerSection?,
    @SerializedName("lifestyle") var lifestyle: LifestyleSection?,
    @SerializedName("valuesAndBeliefs") var valuesAndBeliefs: ValuesAndBeliefsSection?,
    @SerializedName("interests") var interests: InterestsSection?,
    @SerializedName("background") var background: BackgroundSection?,
    @SerializedName("finally") var finally: FinallySection?,

    @SerializedName("matching") var matching: Matching,

    @SerializedName("activeSubscription") val activeSubscription: Boolean,

    @SerializedName("online") val online: Boolean,
    @SerializedName("hidden") val hiddenByItself: Boolean,

    @SerializedName("social") val social: Social?
)

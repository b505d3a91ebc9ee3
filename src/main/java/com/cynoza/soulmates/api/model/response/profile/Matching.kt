/*
 * Holds a user's matching preferences as Gson reads them from JSON: lists of accepted values per
 * trait, plus location, age, height, search radius and weightings.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Some property names differ from their JSON keys: genders reads "gender", smoking reads "smoke"
 * and searchRadiusInMiles reads "searchRadius". The genders, location, age and weightings
 * properties are declared non-nullable.
 */
data class Matching(
    @SerializedName("relationshipStatus") val relationshipStatus: ArrayList<String>?,
    @SerializedName("alcohol") val alcohol: ArrayList<String>?,
    @SerializedName("haveChildren") val haveChildren: ArrayList<String>?,
    @SerializedName("gender") val genders: ArrayList<String>,
    @SerializedName("wantChildren") val wantChildren: ArrayList<String>?,
    @SerializedName("diet") val diet: ArrayList<String>?,
    @SerializedName("smoke") val smoking: ArrayList<String>?,
    @SerializedName("education") val education: ArrayList<String>?,
    @SerializedName("location") val location: Location,
    @SerializedName("hasPhoto") val hasPhoto: Boolean,
    @SerializedName("age") val age: Age,
    @SerializedName("height") val height: Height?,
    @SerializedName("searchRadius") val searchRadiusInMiles: Int,
    @SerializedName("weightings") val weightings: Weightings
)

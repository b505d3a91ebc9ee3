/*
 * Saves the ideal-match preferences to the server from a background job. enqueue stores an
 * IdealMatchRequestData parcel, and onHandleWork reads it back and passes it to buildRequest.
 * buildRequest maps it onto an IdealMatchRequest, and onHandleWork then waits on updateProfile.
 * Age, gender, photo and every importance value are always sent, while the optional answers are
 * sent only when set. The location is sent either as a matching place or as a country.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.cynoza.soulmates.api.model.request.IdealMatchRequest
import app.api.ApiRepository
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchRequestData
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdateIdealMatchJobIntentService : JobIntentService() {

    companion object {

        private val TAG = UpdateIdealMatchJobIntentService::class.java.simpleName

        internal const val JOB_ID = 1016

        fun enqueue(context: Context, data: IdealMatchRequestData) {
            val intent = Intent()
            // The extra key differs from the other services' "data", so the read in onHandleWork
            // must use this same key.
            intent.putExtra("ideal_match_request_data", data)

            JobIntentService.enqueueWork(context, UpdateIdealMatchJobIntentService::class.java, JOB_ID, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onHandleWork(intent: Intent) {
        // The !! fails fast when the extra is missing, before any request is built.
        val input = intent.getParcelableExtra<IdealMatchRequestData>("ideal_match_request_data")!!
        val data = buildRequest(input)

        val throwable: Throwable? = apiClient.updateProfile(data).blockingGet()

        if (throwable == null) {
            Log.d(TAG, "Ideal match profile updated")
        } else {
            Log.e(TAG, "Failed ideal match update", throwable)
        }

        Log.d(TAG, "Finished service")
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }
    
    private fun buildRequest(data: IdealMatchRequestData): IdealMatchRequest {
        val request = IdealMatchRequest()

        // Age bounds, genders, photo and all importance values are copied without null checks, so
        // they are always present on the request.
        request.setMinAge(data.minAge)
        request.setMaxAge(data.maxAge)
        request.setAgeImportance(data.ageImportance)
        request.setGenders(data.gender)
        request.setHavePhoto(data.havePhoto)
        // Height bounds are converted with toInt and set only when present; a missing bound leaves
        // that side of the range unset.
        data.minHeight?.let { request.setMinHeight(it.toInt()) }
        data.maxHeight?.let { request.setMaxHeight(it.toInt()) }
        request.setHeightImportance(data.heightImportance)
        data.relationshipStatus?.let { request.setRelationShipStatus(it) }
        request.setRelationshipStatusImportance(data.relationshipStatusImportance)
        data.haveChildren?.let { request.setHaveChildren(it) }
        request.setHaveChildrenImportance(data.haveChildrenImportance)
        data.wantChildren?.let { request.setWantChildren(it) }
        request.setWantChildrenImportance(data.wantChildrenImportance)
        data.education?.let { request.setEducationLevel(it) }
        request.setEducationImportance(data.educationImportance)
        data.smoking?.let { request.setSmoking(it) }
        request.setSmokingImportance(data.smokingImportance)
        data.diet?.let { request.setDiet(it) }
        data.drinking?.let { request.setDrinking(it) }
        // apply returns the non-null location, so run runs only when location is null. For
        // example, a location with an id but a null latLng sets only the location id. A location
        // where both are null sets neither and skips setCountry as well.
        data.location?.apply {
            id?.let { request.setMatchingLocationId(it) }
            latLng?.let { request.setMatchingCoordinates(it) }
        } ?: run {
            request.setCountry(data.country)
        }
        // Radius and location importance are set after the branch, so they go out whichever way
        // the location was given.
        request.seRadius(data.radius)
        request.setLocationImportance(data.countryImportance)

        return request
    }
}

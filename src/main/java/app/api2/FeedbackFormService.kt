/*
 * Posts two feedback answers as query parameters to a form endpoint, as a suspend call that
 * returns nothing.
 */
package app.api2

import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackFormService {

    @POST("forms/u/1/d/e/FORM_ID/formResponse")
    suspend fun submitFeedback(@Query("entry.250104390") romanticComfortLevel: String,
                               @Query("entry.1938908781") commentsRomanticComfortLevel: String)

}

package com.cynoza.soulmates.base.feedback

import app.api.rx.ApiErrorHandler
import app.api2.FeedbackFormService
import app.api.model.Outcome

class FeedbackRepository(
    private val googleDocsService: FeedbackFormService,
    private val apiErrorMapper: ApiErrorHandler) {

    /**
     * Success is reported as `Outcome.Success`. Any thrown error is mapped by `apiErrorMapper` and
     * returned rather than rethrown.
     */
    suspend fun sendFeedback(rate: String, text: String): Outcome {
        return try {
            googleDocsService.submitFeedback(rate, text)
            return Outcome.Success
        } catch (e: Throwable) {
            apiErrorMapper.toOutcome(e)
        }
    }
}

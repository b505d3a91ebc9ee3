/*
 * Holds the feedback form state: the typed text and whether sending is allowed. Sending passes the
 * rate and text to FeedbackRepository inside viewModelScope, then either fires feedbackSentEvent
 * or posts a TextRes message on toastEvent for the screen to show.
 */
package com.cynoza.soulmates.base.feedback

import androidx.lifecycle.Observer
import app.viewmodel.BaseViewModel
import app.api.error.ApiError
import app.api.error.NoInternet
import app.api.model.Outcome
import com.cynoza.soulmates.R
import kotlinx.coroutines.launch
import app.livedata.LiveDataDelegate
import app.livedata.MultiObserverLiveData
import app.livedata.StringDelegate

class FeedbackViewModel(private val repository: FeedbackRepository, private val rate: Int) : BaseViewModel() {

    val feedbackSentEvent = MultiObserverLiveData<Unit>()
    val toastEvent = MultiObserverLiveData<TextRes>()

    val textObservable = StringDelegate()

    private var text: String by textObservable

    val enabledSendButtonObservable = LiveDataDelegate<Boolean>(true)

    private var enabledSendButton: Boolean by enabledSendButtonObservable

    init {
        // The send button is only enabled while there is some non-blank text
        textObservable.observeForever(Observer {
            setSendEnabled(!it.isNullOrBlank())
        })
    }

    fun sendFeedback() {
        // The button is disabled while the request runs and turned back on after any outcome,
        // success or error.
        setSendEnabled(false)
        viewModelScope.launch {
            // The rate goes as its decimal string, e.g. 4 becomes "4"; text is whatever the text
            // delegate holds at this moment.
            val outcome = repository.sendFeedback(rate.toString(), text)
            setSendEnabled(true)
            when (outcome) {
                Outcome.Success -> feedbackSentEvent.notifyObservers()
                is Outcome.Error -> handleError(outcome.error)
            }
        }
    }

    /**
     * A `NoInternet` error shows the no-internet message; any other error shows the generic one.
     */
    private fun handleError(error: ApiError) = if (error == NoInternet) showMessage(R.string.no_internet)
    else showMessage(R.string.something_went_wrong)

    private fun showMessage(it: Int) {
        // Wraps the string resource id so the activity can hand it straight to Toast.
        toastEvent.setValue(TextRes(it))
    }

    private fun setSendEnabled(it: Boolean) {
        enabledSendButton = it
    }
}

package com.cynoza.soulmates.app.messages.conversation.footer

import android.util.Log
import androidx.lifecycle.r
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.app.member.profile.RefreshMemberViewModel
import h.a.i_2
import h.a.t.f_2
import h.a.v.b
import h.a.y.a

class ConversationFooterViewModel : DisposableViewModel() {

    private val subscriptionSubject = a.g<Boolean>()
    private val cannedSubject = a.g<Boolean>()
    private val correspondentSubject = a.g<StringData>()
    private val conversationSubject = a.g<StringData>()
    val state = r<FooterState>()

    init {
        val combined = i_2.a(
            subscriptionSubject,
            cannedSubject,
            correspondentSubject,
            conversationSubject,
            createCombiner()
        )
        val disposableObserver = object : b<FooterConversationData>() {
            override fun c() {
                Log.d(TAG, "onComplete")
            }

            override fun a(e: Throwable) {
                // Errors are both reported and logged; updateState is not called for them.
                com.crashlytics.android.a.a(e)
                Log.d(TAG, "onError", e)
            }

            override fun a(fcd: FooterConversationData) = updateState(fcd)

        }
        combined.c(disposableObserver)
        // Tracked with the view model's disposables alongside the subscription made just above.
        addDisposable(disposableObserver)
        // Seeds canned with false, so callers that never call setCanned still provide it.
        setCanned(false)
    }

    private fun createCombiner(): f_2<Boolean, Boolean, StringData, StringData, FooterConversationData> =
        Combiner

    private object Combiner : f_2<Boolean, Boolean, StringData, StringData, FooterConversationData> {
        override fun a(
            activeSubscription: Boolean,
            canned: Boolean,
            correspondentId: StringData,
            conversationId: StringData
        ) = FooterConversationData(
            activeSubscription = activeSubscription,
            canned = canned,
            correspondentId = correspondentId.value,
            conversationId = conversationId.value
        )
    }

    fun setCorrespondentId(correspondentId: String?) = correspondentSubject.a(StringData(correspondentId))

    fun setConversationId(conversationId: String?) = conversationSubject.a(StringData(conversationId))

    fun setActiveSubscription(isActiveSubscription: Boolean) = subscriptionSubject.a(isActiveSubscription)

    /**
     * A null flag counts as not canned.
     */
    fun setCanned(isCanned: Boolean?) = cannedSubject.a(isCanned ?: false)

    /**
     * Posts nothing when the state is unchanged, so repeated identical inputs don't re-emit the
     * same FooterState.
     */
    private fun setState(s: FooterState) = if (state.a() != s) state.b(s) else Unit

    /**
     * Order matters. A subscriber with a correspondent always gets custom messages. A
     * non-subscriber gets fixed messages only when not canned and both ids are set; otherwise they
     * get the prompt. Example: activeSubscription=false, correspondentId="x", canned=true gives
     * SHOW_SUBSCRIPTION_PROMPT.
     */
    private fun updateState(data: FooterConversationData) = when {
        canSendCustomMessage(data) -> setState(FooterState.SHOW_SEND_CUSTOM_MESSAGE)
        canShowFixedMessages(data) -> setState(FooterState.SHOW_FIXED_MESSAGES)
        canShowSubscriptionPrompt(data) -> setState(FooterState.SHOW_SUBSCRIPTION_PROMPT)
        else -> setState(FooterState.HIDE_ALL)
    }

    private fun canSendCustomMessage(data: FooterConversationData) =
        data.activeSubscription && data.correspondentId != null

    private fun canShowFixedMessages(data: FooterConversationData) =
        !data.activeSubscription && data.correspondentId != null && !data.canned && data.conversationId != null

    /**
     * This relies on the checks before it, since on its own it also matches every fixed-message
     * case.
     */
    private fun canShowSubscriptionPrompt(data: FooterConversationData) = !data.activeSubscription

    companion object {
        private val TAG = RefreshMemberViewModel::class.java.simpleName
    }
}

/*
 * Decides which footer a conversation shows from four inputs: subscription status, a canned flag,
 * the correspondent id and the conversation id. Each setter pushes one input into its own
 * BehaviorSubject. Once every subject has emitted at least once, combineLatest merges their latest
 * values into FooterConversationData, and updateState turns that into a FooterState posted to
 * state. Only canned gets a default in init, so no state appears until the other three setters
 * have each been called.
 */
package com.cynoza.soulmates.app.messages.conversation.footer

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.app.member.profile.RefreshMemberViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.BehaviorSubject

class ConversationFooterViewModel : DisposableViewModel() {

    private val subscriptionSubject = BehaviorSubject.create<Boolean>()
    private val cannedSubject = BehaviorSubject.create<Boolean>()
    /**
     * Ids are wrapped in StringData because RxJava 2 subjects cannot emit null, so a missing id
     * can still count as an emission.
     */
    private val correspondentSubject = BehaviorSubject.create<StringData>()
    private val conversationSubject = BehaviorSubject.create<StringData>()
    val state = MutableLiveData<FooterState>()

    init {
        val combined = Observable.combineLatest(
            subscriptionSubject,
            cannedSubject,
            correspondentSubject,
            conversationSubject,
            createCombiner()
        )
        val disposableObserver = object : DisposableObserver<FooterConversationData>() {
            override fun onComplete() {
                Log.d(TAG, "onComplete")
            }

            override fun onError(e: Throwable) {
                com.crashlytics.android.Crashlytics.logException(e)
                Log.d(TAG, "onError", e)
            }

            override fun onNext(fcd: FooterConversationData) = updateState(fcd)

        }
        combined.subscribeWith(disposableObserver)
        // The subscription is registered with the base class's disposables, so it ends when they
        // are disposed.
        addDisposable(disposableObserver)
        // Seeds canned with false so combineLatest never waits on it; calling this after
        // subscribing works because the subject emits straight to the subscriber.
        setCanned(false)
    }

    private fun createCombiner(): Function4<Boolean, Boolean, StringData, StringData, FooterConversationData> =
        Combiner

    private object Combiner : Function4<Boolean, Boolean, StringData, StringData, FooterConversationData> {
        override fun apply(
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

    fun setCorrespondentId(correspondentId: String?) = correspondentSubject.onNext(StringData(correspondentId))

    fun setConversationId(conversationId: String?) = conversationSubject.onNext(StringData(conversationId))

    fun setActiveSubscription(isActiveSubscription: Boolean) = subscriptionSubject.onNext(isActiveSubscription)

    /**
     * A null canned flag is treated as not canned.
     */
    fun setCanned(isCanned: Boolean?) = cannedSubject.onNext(isCanned ?: false)

    /**
     * Skips a state equal to the current one, so observers are not notified again when inputs
     * change but the footer does not, e.g. a new conversation id while subscribed.
     */
    private fun setState(s: FooterState) = if (state.value != s) state.setValue(s) else Unit

    /**
     * The order of checks matters. With an active subscription and a correspondent id, the custom
     * message wins whatever canned or the conversation id hold. Without a subscription, fixed
     * messages need a correspondent, a conversation and canned false; otherwise the prompt shows.
     * HIDE_ALL is reached only when subscribed with a null correspondent id.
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

    private fun canShowSubscriptionPrompt(data: FooterConversationData) = !data.activeSubscription

    companion object {
        private val TAG = RefreshMemberViewModel::class.java.simpleName
    }
}

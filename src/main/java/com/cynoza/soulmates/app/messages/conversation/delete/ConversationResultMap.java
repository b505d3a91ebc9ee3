/*
 * Maps each FetchStatus constant's ordinal to a case number: SUCCESS 1, LOADING 2, NO_INTERNET 3,
 * UNKNOWN_ERROR 4.
 */
package com.cynoza.soulmates.app.messages.conversation.delete;

import app.viewmodel.state.FetchStatus;

// Ordinal lookup table for switches over RequestStatus.
public final class ConversationResultMap {
    /**
     * One slot per FetchStatus constant; a constant without an assignment below reads as 0,
     * outside the numbered cases.
     */
    public static final int[] $SwitchMap$app$core$common$domain$state$model$status$RequestStatus = new int[FetchStatus.values().length];

    static {
        $SwitchMap$app$core$common$domain$state$model$status$RequestStatus[FetchStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$app$core$common$domain$state$model$status$RequestStatus[FetchStatus.LOADING.ordinal()] = 2;
        $SwitchMap$app$core$common$domain$state$model$status$RequestStatus[FetchStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$app$core$common$domain$state$model$status$RequestStatus[FetchStatus.UNKNOWN_ERROR.ordinal()] = 4;
    }
}

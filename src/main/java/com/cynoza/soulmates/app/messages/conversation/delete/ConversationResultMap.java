package com.cynoza.soulmates.app.messages.conversation.delete;

import app.core.common.domain.state.model.status.RequestStatus;

// Ordinal lookup table for switches over RequestStatus.
public final class ConversationResultMap {
    /**
     * Sized by values().length; SUCCESS through UNKNOWN_ERROR get 1 to 4 in listing order, and
     * others stay 0.
     */
    public static final int[] $SwitchMap$app$core$common$domain$state$model$status$RequestStatus = new int[RequestStatus.values().length];

    static {
        $SwitchMap$app$core$common$domain$state$model$status$RequestStatus[RequestStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$app$core$common$domain$state$model$status$RequestStatus[RequestStatus.LOADING.ordinal()] = 2;
        $SwitchMap$app$core$common$domain$state$model$status$RequestStatus[RequestStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$app$core$common$domain$state$model$status$RequestStatus[RequestStatus.UNKNOWN_ERROR.ordinal()] = 4;
    }
}

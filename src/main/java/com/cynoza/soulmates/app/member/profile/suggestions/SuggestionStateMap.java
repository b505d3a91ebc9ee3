/*
 * Maps each PagingState constant's ordinal to a fixed case number from 1 to 9, so a switch can
 * branch on the table entry rather than on the ordinal itself.
 */
package com.cynoza.soulmates.app.member.profile.suggestions;

import app.viewmodel.state.PagingState;

// Ordinal lookup table for switches over ListLoadState.
public final class SuggestionStateMap {
    /**
     * Sized to PagingState.values().length so every ordinal is a valid index; any constant not
     * assigned below keeps the default 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$app$core$common$domain$state$model$status$ListLoadState = new int[PagingState.values().length];

    static {
        // Example: if EMPTY_LIST has ordinal 3, entry 3 holds 1, so a lookup for EMPTY_LIST yields
        // case 1 whatever order the enum declares its constants in.
        $SwitchMap$app$core$common$domain$state$model$status$ListLoadState[PagingState.EMPTY_LIST.ordinal()] = 1;
        $SwitchMap$app$core$common$domain$state$model$status$ListLoadState[PagingState.INITIAL_FINISHED.ordinal()] = 2;
        $SwitchMap$app$core$common$domain$state$model$status$ListLoadState[PagingState.INITIAL_LOADING.ordinal()] = 3;
        $SwitchMap$app$core$common$domain$state$model$status$ListLoadState[PagingState.INITIAL_NO_INTERNET.ordinal()] = 4;
        $SwitchMap$app$core$common$domain$state$model$status$ListLoadState[PagingState.INITIAL_UNKNOWN_ERROR.ordinal()] = 5;
        $SwitchMap$app$core$common$domain$state$model$status$ListLoadState[PagingState.FINISHED.ordinal()] = 6;
        $SwitchMap$app$core$common$domain$state$model$status$ListLoadState[PagingState.LOADING.ordinal()] = 7;
        $SwitchMap$app$core$common$domain$state$model$status$ListLoadState[PagingState.NO_INTERNET.ordinal()] = 8;
        $SwitchMap$app$core$common$domain$state$model$status$ListLoadState[PagingState.UNKNOWN_ERROR.ordinal()] = 9;
    }
}

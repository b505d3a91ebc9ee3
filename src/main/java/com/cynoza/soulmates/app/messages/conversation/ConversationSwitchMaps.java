/*
 * Holds three ordinal lookup tables, for FooterState, ViewState and FetchResult, each mapping a
 * constant's ordinal to a case number counted from 1. All three are filled in the static
 * initializer, which runs once when the class is first used, so the tables are complete before any
 * switch reads them. Entries for constants not listed stay 0.
 */
package com.cynoza.soulmates.app.messages.conversation;

import app.viewmodel.state.FetchResult;
import com.cynoza.soulmates.app.messages.conversation.footer.FooterState;
import com.cynoza.soulmates.app.messages.conversation.paging.ViewState;

// Ordinal lookup tables for switches over the conversation enums.
public final class ConversationSwitchMaps {
    /**
     * Created at its declaration, which runs before the static block, so the block can write
     * FooterState entries straight away.
     */
    public static final int[] $SwitchMap$com$theguardian$soulmates$app$messages$conversation$composer$ComposerMode = new int[FooterState.values().length];
    /**
     * Declared without a value; the static block assigns the ViewState-sized array before writing
     * into it.
     */
    public static final int[] $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState;
    public static final int[] $SwitchMap$app$core$common$domain$state$model$status$ResultStatus;

    static {
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$composer$ComposerMode[FooterState.SHOW_SEND_CUSTOM_MESSAGE.ordinal()] = 1;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$composer$ComposerMode[FooterState.SHOW_FIXED_MESSAGES.ordinal()] = 2;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$composer$ComposerMode[FooterState.SHOW_SUBSCRIPTION_PROMPT.ordinal()] = 3;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$composer$ComposerMode[FooterState.HIDE_ALL.ordinal()] = 4;
        // Must come before the ViewState writes below, because indexing the field while it is
        // still null would throw NullPointerException during class initialization.
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState = new int[ViewState.values().length];
        // Ten ViewState constants get case numbers 1 to 10; for example, FETCHED_NEW maps to 10,
        // so a lookup for it returns 10.
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.INITIAL_FINISHED.ordinal()] = 1;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.INITIAL_LOADING.ordinal()] = 2;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.INITIAL_UNAVAILABLE.ordinal()] = 3;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.INITIAL_NO_INTERNET.ordinal()] = 4;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.INITIAL_UNKNOWN_ERROR.ordinal()] = 5;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.FINISHED.ordinal()] = 6;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.LOADING.ordinal()] = 7;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.NO_INTERNET.ordinal()] = 8;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.UNKNOWN_ERROR.ordinal()] = 9;
        $SwitchMap$com$theguardian$soulmates$app$messages$conversation$list$MessageListState[ViewState.FETCHED_NEW.ordinal()] = 10;
        // The same order rule applies here: the FetchResult-sized array is assigned before its
        // three entries, with SUCCESS as 1, NO_INTERNET as 2 and UNKNOWN_ERROR as 3.
        $SwitchMap$app$core$common$domain$state$model$status$ResultStatus = new int[FetchResult.values().length];
        $SwitchMap$app$core$common$domain$state$model$status$ResultStatus[FetchResult.SUCCESS.ordinal()] = 1;
        $SwitchMap$app$core$common$domain$state$model$status$ResultStatus[FetchResult.NO_INTERNET.ordinal()] = 2;
        $SwitchMap$app$core$common$domain$state$model$status$ResultStatus[FetchResult.UNKNOWN_ERROR.ordinal()] = 3;
    }
}

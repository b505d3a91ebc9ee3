/*
 * Supplies pages of conversations to the paged mailbox list. The disposable container, view state
 * and repository go to BasePagingDataSource, and each page request goes straight to
 * MailboxRepository.fetchMailbox.
 */
package com.cynoza.soulmates.app.mailbox.list

import androidx.lifecycle.MutableLiveData
import com.cynoza.soulmates.api.model.response.mailbox.Conversation
import com.cynoza.soulmates.api.model.response.mailbox.MailboxResult
import app.api.model.Result
import app.paging.BasePagingDataSource
import app.viewmodel.state.PagingState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ConversationDataSource(
    compositeDisposable: CompositeDisposable,
    viewState: MutableLiveData<PagingState>,
    private val repository: MailboxRepository
) : BasePagingDataSource<Conversation, MailboxResult>(compositeDisposable, viewState, repository) {

    /**
     * The page number and callback pass through unchanged, and the repository's Disposable is
     * returned so the request can be disposed.
     */
    override fun fetchPage(page: Int, handleResult: (Result<MailboxResult>) -> Unit): Disposable {
        return repository.fetchMailbox(page, handleResult)
    }
}

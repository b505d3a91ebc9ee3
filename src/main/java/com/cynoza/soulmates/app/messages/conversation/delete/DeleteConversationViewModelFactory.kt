/*
 * Creates a DeleteConversationViewModel whatever class is requested, ignoring clazz; the unchecked
 * cast assumes callers only ask for that type.
 */
package com.cynoza.soulmates.app.messages.conversation.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DeleteConversationViewModelFactory(
    private val repository: DeleteConversationRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return DeleteConversationViewModel(
            repository
        ) as T
    }
}

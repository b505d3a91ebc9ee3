/*
 * Builds each view model of the conversation screen from repositories handed in at construction,
 * so ViewModelProvider can create models that need constructor arguments. create compares the
 * requested class with each known type in turn and builds a fresh instance of the first match.
 * Models built by one factory share the same repository instances.
 */
package com.cynoza.soulmates.app.messages.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.service.ProfileManager
import app.di.service.ProfileViewModel
import com.cynoza.soulmates.app.block.BlockMemberViewModel
import com.cynoza.soulmates.app.block.BlockRepository
import com.cynoza.soulmates.app.messages.conversation.conversationid.ConversationStartViewModel
import com.cynoza.soulmates.app.messages.conversation.conversationid.ConversationRepository as StartConversationRepository
import com.cynoza.soulmates.app.messages.conversation.footer.ConversationFooterViewModel
import com.cynoza.soulmates.app.messages.conversation.paging.ConversationRepository as GetConversationRepository
import com.cynoza.soulmates.app.messages.conversation.paging.MessagesViewModel
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationViewModel
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationRepository as SendingConversationRepository

class ConversationViewModelFactory(
    private val repository: GetConversationRepository,
    private val sendingRepository: SendingConversationRepository,
    private val conversationIdRepository: StartConversationRepository,
    private val blockRepository: BlockRepository,
    private val accountManager: ProfileManager
) : ViewModelProvider.Factory {

    private fun createSendingViewModel() =
        ConversationViewModel(
            sendingRepository
        )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {

        // isAssignableFrom is true when clazz is the listed class or a supertype of it, so order
        // matters: asking for ViewModel itself would match this first branch and get a
        // MessagesViewModel.
        val model = if (clazz.isAssignableFrom(MessagesViewModel::class.java)) {
            MessagesViewModel(
                repository
            )
        } else if (clazz.isAssignableFrom(ConversationViewModel::class.java)) {
            createSendingViewModel()
        } else if (clazz.isAssignableFrom(ProfileViewModel::class.java)) {
            ProfileViewModel(
                accountManager
            )
        } else if (clazz.isAssignableFrom(ConversationFooterViewModel::class.java)) {
            ConversationFooterViewModel()
        } else if (clazz.isAssignableFrom(
                ConversationStartViewModel::class.java
            )
        ) {
            createConversationIdViewModel()
        } else if (clazz.isAssignableFrom(BlockMemberViewModel::class.java)) {
            BlockMemberViewModel(
                blockRepository
            )
        } else {
            // Any class not listed above ends here, so a new view model for this screen needs its
            // own branch.
            throw IllegalStateException("Bad class")
        }

        // Erasure leaves this cast unchecked at runtime; it holds because every branch builds a
        // type that clazz was just shown to be assignable from.
        return model as T
    }

    private fun createConversationIdViewModel() =
        ConversationStartViewModel(
            conversationIdRepository
        )
}

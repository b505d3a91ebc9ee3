/*
 * Creates each view model used by the member profile screen, giving each the one dependency it
 * needs from those this factory holds. Every call returns a new instance. A class that matches no
 * entry throws IllegalStateException, and the result is cast to T without a check.
 */
package com.cynoza.soulmates.app.member.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.actions.MemberActionRepository
import com.cynoza.soulmates.app.actions.ProfileActionViewModel
import com.cynoza.soulmates.app.block.BlockMemberViewModel
import com.cynoza.soulmates.app.block.BlockRepository
import com.cynoza.soulmates.app.follow.FollowRepository
import com.cynoza.soulmates.app.follow.FollowViewModel
import app.di.service.ProfileManager
import app.di.service.ProfileViewModel

class ProfileViewModelFactory(
    private val repository: ProfileRepository,
    private val blockRepository: BlockRepository,
    private val hideRepository: MemberActionRepository,
    private val likesRepository: FollowRepository,
    private val accountManager: ProfileManager
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        // Matching runs top to bottom with isAssignableFrom, so a requested supertype that several
        // entries share resolves to the first one listed. When adding an entry, check its position
        // against broader types.
        return when {
            clazz.isAssignableFrom(MemberProfileViewModel::class.java) -> MemberProfileViewModel(
                repository
            )
            clazz.isAssignableFrom(
                BlockMemberViewModel::class.java
            ) -> BlockMemberViewModel(
                blockRepository
            )
            clazz.isAssignableFrom(
                ProfileActionViewModel::class.java
            ) -> ProfileActionViewModel(
                hideRepository
            )
            clazz.isAssignableFrom(
                FollowViewModel::class.java
            ) -> FollowViewModel(
                likesRepository
            )
            clazz.isAssignableFrom(
                ProfileViewModel::class.java
            ) -> ProfileViewModel(
                accountManager
            )
            // RefreshMemberViewModel is the only entry that takes none of the factory's
            // dependencies.
            clazz.isAssignableFrom(RefreshMemberViewModel::class.java) -> RefreshMemberViewModel()

            else -> throw IllegalStateException("Wrong type")
        } as T
    }
}

package com.cynoza.soulmates.app.you.location

import com.cynoza.soulmates.api.model.response.ProfileResponse
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.member.profile.ProfileMapper
import io.reactivex.functions.Function

/**
 * Adapts ProfileMapper to an RxJava Function so it can be passed straight to map(). A new
 * mapper is built on each call.
 */
object LocationProfileMapper : Function<Response<ProfileResponse>, Profile> {

    override fun apply(t: Response<ProfileResponse>): Profile { return toProfile(t)
    }

    private fun toProfile(it: Response<ProfileResponse>): Profile {
        return ProfileMapper().toProfile(it)
    }

}

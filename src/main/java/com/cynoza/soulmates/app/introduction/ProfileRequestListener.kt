/*
 * Passes a ProfileRequest to the host, which saves it only when it changed.
 */
package com.cynoza.soulmates.app.introduction

import com.cynoza.soulmates.api.model.request.ProfileRequest

interface ProfileRequestListener {
    fun onProfileRequest(profileRequest: ProfileRequest)
}

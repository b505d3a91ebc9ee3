/*
 * Builds the view model factory around a new ValuesRepository for the given profile manager.
 */
package com.cynoza.soulmates.app.you.info.values

import app.di.service.ProfileManager

class YourValuesModule {
    fun createFactory(accountManager: ProfileManager): YourValuesViewModelFactory {
        return YourValuesViewModelFactory(
            ValuesRepository(accountManager))
    }
}

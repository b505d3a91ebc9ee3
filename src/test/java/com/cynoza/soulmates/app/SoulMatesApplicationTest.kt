/*
 * Checks that the application receives its injected statistics initializer, and that services
 * built by Robolectric receive injected fields. Two separately created
 * UpdateUsernameJobIntentService objects must hold the same account manager.
 */
package com.cynoza.soulmates.app

import com.cynoza.soulmates.app.you.account.username.UpdateUsernameJobIntentService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SoulMatesApplicationTest {

    @Test
    fun buildsItsComponentAndInjectsItselfAndItsServices() {
        val application = RuntimeEnvironment.getApplication() as SoulMatesApplication
        assertNotNull(application.statsManagersInitializer)

        val first = Robolectric.setupService(UpdateUsernameJobIntentService::class.java)
        val second = Robolectric.setupService(UpdateUsernameJobIntentService::class.java)
        assertNotNull(first.apiClient)
        // assertSame requires one shared account manager, not one built for each service.
        assertSame(first.accountManager, second.accountManager)
    }
}

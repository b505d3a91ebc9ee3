/*
 * Registers five members through the API, with anna and eddy as men, and turns off the privacy and
 * location prompts. It then opens the main screen as anna to check the Explore pages: new users,
 * matches and search. The options, filter and sort screens are started for a result. result()
 * builds each one from the started intent, lets the test act, and hands its result code and intent
 * back to the paused main screen before resuming it. reloaded() then waits for the shown list to
 * differ from the one shown when it was called.
 */
package com.cynoza.soulmates.app.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefs
import app.prefs.PolicyPrefs
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsActivity
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsActivity
import com.cynoza.soulmates.app.explore.search.sort.SortOptionsActivity
import com.cynoza.soulmates.base.selects.single.SelectActivity
import com.cynoza.soulmates.base.ui.CustomSearchView
import com.cynoza.soulmates.base.ui.LabelValueView
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.waitUntil
import com.cynoza.soulmates.you.choose
import com.cynoza.soulmates.you.pick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Explore pages and the search's options, filter and sort, against members registered through the API. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    /**
     * anna's session id, returned by register and used both to open the main screen and to like
     * members as anna.
     */
    private lateinit var anna: String

    @Before
    fun start() {
        Backend.start()
        // Both prompts are switched off so no dialog sits over the pages.
        PolicyPrefs(RuntimeEnvironment.getApplication()).setDialogToShow(false)
        AppPrefs(RuntimeEnvironment.getApplication()).isLocationUpdateDialogToShow = false
        anna = register("anna", "Man")
        register("bella", age = 28)
        register("cleo", age = 33)
        register("dora", age = 50, ages = 40..60)
        register("eddy", "Man")
    }

    @After fun stop() = Backend.stop()

    /**
     * Switches the stored session back to anna before liking, because idOf leaves it on the other
     * member.
     */
    private fun likeFromAnna(id: String) {
        Backend.credentials().setSessionId(anna)
        Backend.api().likeProfile(id).blockingAwait()
    }

    /**
     * Leaves the stored session set to the given one.
     */
    private fun idOf(session: String): String {
        Backend.credentials().setSessionId(session)
        return Backend.api().getProfile().blockingGet().result.profile.id
    }

    /** Opens the screen the main screen started for a result, lets the test use it, and hands its result back. */
    private fun <T : Activity> ActivityController<MainActivity>.result(type: Class<T>, use: (T) -> Unit) {
        // Fails unless the main screen's latest start-for-result names the expected class.
        val started = shadowOf(get()).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        // Main is paused while the other screen is in front and resumed after it receives the
        // result.
        pause()
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        use(screen)
        // The screen must have finished itself inside use; if it has not, there is no result to
        // hand back.
        assertTrue(screen.isFinishing)
        shadowOf(get()).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        resume()
    }

    /**
     * A change that leaves the list the same never satisfies the wait.
     */
    private fun Fragment.reloaded(): List<String> {
        val before = shownMembers()
        waitUntil { shownMembers() != before }
        return shownMembers()
    }

    @Test
    fun newUsersShowsTheMembersOfTheIdealMatchGenderWhoJoinedThisMonth() {
        // dora, cleo, bella is the reverse of their registration order; the men anna and eddy are
        // absent.
        assertEquals(listOf("dora", "cleo", "bella"), openMain("anna", anna).get().explorePage(0).shownMembers())
    }

    @Test
    fun matchesShowsTheMembersThatFitTheIdealMatchAges() {
        // Only membership is compared, not order; dora (50) is not among the matches.
        assertEquals(setOf("bella", "cleo"), openMain("anna", anna).get().explorePage(1).shownMembers().toSet())
    }

    @Test
    fun searchStartsFromTheOwnProfileAndNarrowsByUsername() {
        val search = openMain("anna", anna).get().explorePage(2)
        assertEquals(setOf("bella", "cleo"), search.shownMembers().toSet())
        // The query "cl" leaves only cleo.
        search.requireView().allOf(CustomSearchView::class.java).single().query = "cl"
        assertEquals(listOf("cleo"), search.reloaded())
    }

    @Test
    fun searchOptionsChangeTheGenderAndAgesSearched() {
        // gary is a 50-year-old man seeking men with ideal ages 40..60. Choosing "Men" and ages
        // 45..55 is expected to leave him as the only result.
        register("gary", "Man", age = 50, ages = 40..60, seeks = "Man")
        val main = openMain("anna", anna)
        val search = main.get().explorePage(2)
        search.shownMembers()
        search.requireView().findViewById<View>(R.id.searchTextView).performClick()
        main.result(SearchOptionsActivity::class.java) { options ->
            options.pick(options.window.decorView.allOf(LabelValueView::class.java).first(), SelectActivity::class.java) { choose("Men") }
            // The age range is set by calling the activity's callback directly, and the main
            // looper is idled so the change settles before Update is pressed.
            options.onAgeRangeSelected(45, 55)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            options.window.decorView.allOf(Button::class.java).single { it.text == "Update" }.performClick()
        }
        assertEquals(listOf("gary"), search.reloaded())
    }

    @Test
    fun filtersCountLiveStayLockedWithoutASubscriptionAndNarrowTheSearchForTheTypedName() {
        // Anna likes flora (30) and hope (50). With the query "a", the count goes from 2 to 1 when
        // "You liked" is on, and the search then shows only flora, the liked member whose name
        // contains "a".
        likeFromAnna(idOf(register("flora", age = 30)))
        likeFromAnna(idOf(register("hope", age = 50)))
        val main = openMain("anna", anna)
        val search = main.get().explorePage(2)
        search.shownMembers()
        search.requireView().allOf(CustomSearchView::class.java).single().query = "a"
        assertTrue("dora" in search.reloaded())
        search.requireView().findViewById<View>(R.id.filterTextView).performClick()
        main.result(FilterOptionsActivity::class.java) { filter ->
            val update = filter.findViewById<Button>(R.id.updateFilterOptionsButton)
            waitUntil { update.text == "See 2 soulmates" }
            // Like-you and body-type filters must stay disabled, since anna has no subscription.
            assertFalse(filter.findViewById<SwitchCompat>(R.id.likeYouSwitch).isEnabled)
            assertFalse(filter.findViewById<View>(R.id.bodyTypeView).isEnabled)
            filter.findViewById<SwitchCompat>(R.id.youLikedSwitch).isChecked = true
            waitUntil { update.text == "See 1 soulmate" }
            update.performClick()
        }
        assertEquals(listOf("flora"), search.reloaded())
    }

    @Test
    fun sortOrdersTheSearchResults() {
        register("gwen", age = 26)
        val main = openMain("anna", anna)
        val search = main.get().explorePage(2)
        search.shownMembers()
        search.requireView().findViewById<View>(R.id.sortImageView).performClick()
        main.result(SortOptionsActivity::class.java) { sort ->
            val rows = sort.findViewById<RecyclerView>(R.id.recyclerView)
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .single { row -> row.allOf(TextView::class.java).any { it.text == "Oldest first" } }.performClick()
            sort.findViewById<View>(R.id.updateSortOptionButton).performClick()
        }
        // Only the first two are compared: cleo (33), then bella (28), ahead of gwen (26).
        assertEquals(listOf("cleo", "bella"), search.reloaded().take(2))
        assertTrue(search.requireView().findViewById<View>(R.id.sortBadgeView).isShown)
    }

    @Test
    fun moreMatchesArePagedInAndAFailedPageShowsTheErrorFooter() {
        // 40 extra members aged 30 need more than one page. At least 20 items are expected first,
        // and at least 40 after scrolling to the end.
        repeat(40) { register("memb$it", age = 30) }
        val matches = openMain("anna", anna).get().explorePage(1)
        val list = matches.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount >= 20 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { list.adapter!!.itemCount >= 40 }
        // With the backend stopped, later page loads fail. Scrolling is repeated inside the wait
        // so a load is tried again until the footer shows the error.
        Backend.stop()
        waitUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            matches.requireView().allOf(TextView::class.java).any { it.id == R.id.errorTextView && it.text == "No internet connection" }
        }
    }
}

package com.cynoza.soulmates.app.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.RegisterRequest
import com.cynoza.soulmates.app.explore.ExploreFragment
import com.cynoza.soulmates.app.splash.SplashActivity
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.waitUntil
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Calendar
import java.util.GregorianCalendar

/** Registers a member in London through the API, as the registration screen does; returns its session id. */
fun register(username: String, gender: String = "Woman", age: Int = 30, ages: IntRange = 25..35,
             seeks: String = if (gender == "Man") "Woman" else "Man"): String {
    val born = GregorianCalendar(Calendar.getInstance().get(Calendar.YEAR) - age, 0, 1).time
    return Backend.api().register(RegisterRequest("$username@mail.example", username, "secret123", gender,
        seeks, ages.first, ages.last, born, "United Kingdom", "gb-sw1a", null, false
    )).blockingGet().result.sessionId
}

/** Signs the member in and opens the main screen from the launcher, as the app does (with the image loader's provider). */
fun openMain(username: String, session: String): ActivityController<MainActivity> {
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    Backend.credentials().saveCredentials(session, username, "secret123")
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
}

/** The Explore page of the main screen at the given tab: 0 new users, 1 matches, 2 search. */
fun MainActivity.explorePage(position: Int): Fragment {
    val explore = supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
    return explore.childFragmentManager.fragments.single { it.javaClass == listOf(
        com.cynoza.soulmates.app.recentlyjoined.RecentlyJoinedFragment::class.java,
        com.cynoza.soulmates.app.matches.MatchesFragment::class.java,
        com.cynoza.soulmates.app.search.paging.SearchFragment::class.java)[position] }
}

/** The usernames a member list shows, once it shows some. */
fun Fragment.shownMembers(): List<String> {
    val names = { requireView().allOf(TextView::class.java).filter { it.id == R.id.usernameTextView }.map { it.text.toString() } }
    waitUntil { names().isNotEmpty() }
    return names()
}

/** Every view of the given type in this view's tree, in layout order. */
fun <T : View> View.allOf(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allOf(type) } else emptyList())

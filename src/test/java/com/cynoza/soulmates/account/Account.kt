package com.cynoza.soulmates.account

import android.view.View
import android.widget.EditText
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.splash.SplashActivity
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Registers a member and stores its session as the login screen does; returns the session id. */
fun signIn(username: String, password: String = "secret123"): String =
    Backend.register(username, password).also { Backend.credentials().saveCredentials(it, username, password) }

/** Passes through the launcher screen, which loads the signed-in member's profile. */
fun loadProfile() {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
}

/** Types into a LabelValueView's field and moves the focus away, as the user does. */
fun View.typeAndLeave(text: String) {
    val field = findViewById<EditText>(R.id.valueEditText)
    field.setText(text)
    field.onFocusChangeListener.onFocusChange(field, false)
}

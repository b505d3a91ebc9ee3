/*
 * Launches LookingForPersonActivity for a result, which returns a PersonType under the extra key
 * "person_type".
 */
package com.cynoza.soulmates.app.registration.person.type

import android.app.Activity
import android.content.Intent

fun Activity.startLookingForPersonActivityForResult() {
    val intent = Intent(this, LookingForPersonActivity::class.java)
    startActivityForResult(intent, 1003)
}

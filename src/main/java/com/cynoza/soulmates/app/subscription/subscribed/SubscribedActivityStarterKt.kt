package com.cynoza.soulmates.app.subscription.subscribed

import android.app.Activity
import android.content.Intent

/**
 * The caller's onActivityResult receives RESULT_OK when the user leaves with back.
 */
fun Activity.startSubscribedActivityForResult(){
    // 1071 is the request code under which the caller receives the result
    startActivityForResult(Intent(this, SubscribedActivity::class.java), 1071)
}

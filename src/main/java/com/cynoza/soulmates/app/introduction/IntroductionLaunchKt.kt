/*
 * Launches IntroductionActivity for a result under request code 1006.
 */
package com.cynoza.soulmates.app.introduction

import android.app.Activity
import android.content.Intent

fun Activity.startIntroductionActivityForResult() {
    startActivityForResult(Intent(this, IntroductionActivity::class.java), 1006)
}

/*
 * Extension that lets any Context open the your-photos screen with an explicit intent.
 */
package com.cynoza.soulmates.app.you.photos

import android.content.Context
import android.content.Intent

fun Context.startYourPhotosActivity() = startActivity(Intent(this, YourPhotosActivity::class.java))

package com.cynoza.soulmates.you

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.assets.Value
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.main.allOf
import com.cynoza.soulmates.base.ui.LabelValueView
import com.cynoza.soulmates.start.waitUntil
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The screen's LabelValueView rows, in layout order. */
fun Activity.rows(): List<LabelValueView> = window.decorView.allOf(LabelValueView::class.java)

/** The row labelled with the given string. */
fun Activity.row(label: Int): LabelValueView = rows().single { it.labelText == getString(label) }

/** Taps the view, answers in the screen it opens (checked to be that kind of screen) and hands its result back. */
fun <T : Activity> Activity.pick(view: View, screen: Class<T>, answer: T.() -> Unit = {}): T {
    view.performClick()
    val started = shadowOf(this).nextStartedActivityForResult
    val shown = Class.forName(started.intent.component!!.className)
    assertTrue("$shown is no ${screen.simpleName}", screen.isAssignableFrom(shown))
    val picker = Robolectric.buildActivity(shown.asSubclass(screen), started.intent).setup().get()
    picker.answer()
    if (!picker.isFinishing) picker.onBackPressed()
    shadowOf(this).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the next frame rebinds
    return picker
}

/** Taps the listed values of a single or multi select screen, by the text they show. */
fun Activity.choose(vararg values: String) = values.forEach { value ->
    val list = findViewById<RecyclerView>(R.id.recyclerView)
    val position = (list.adapter as MultiTypeAdapter).items.indexOfFirst { it is Value && it.value == value }
    list.scrollToPosition(position)
    waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

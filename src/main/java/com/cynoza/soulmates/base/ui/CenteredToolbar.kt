/*
 * Toolbar that clears the standard title and shows text in a centered TextView from the
 * toolbar_centered layout. Every constructor runs setup after any XML attributes are read, so a
 * title set in XML reaches the TextView once it is inflated. attachToActivity installs the toolbar
 * as the activity's action bar and routes the navigation button to back.
 */
package com.cynoza.soulmates.base.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cynoza.soulmates.R

class CenteredToolbar : Toolbar {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // readAttributes must come before setup, because setup copies centeredTitle into the
        // inflated view.
        readAttributes(context, attrs)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        setup()
    }

    private var centeredTitle: String? = null

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.centeredToolbar, 0, 0)
        try {
            centeredTitle = array.getString(0)
        } finally {
            array.recycle()
        }
    }

    private fun setup() {
        // Clearing the built-in title keeps it from showing beside the centered one.
        title = null
        View.inflate(context, R.layout.toolbar_centered, this)
        setCenteredTitle(centeredTitle)
    }

    fun getCenteredTitle(): String {
        val titleTextView = findViewById<TextView>(R.id.toolbarTitleTextView)
        return titleTextView.text.toString()
    }

    fun setCenteredTitle(text: String?) {
        val titleTextView = findViewById<TextView>(R.id.toolbarTitleTextView)
        titleTextView.text = text
    }

    @Suppress("unused")
    fun setCenteredTitle(@StringRes titleRes: Int) {
        val titleTextView = findViewById<TextView>(R.id.toolbarTitleTextView)
        titleTextView.setText(titleRes)
    }

    fun attachToActivity(activity: Activity, showBackButton: Boolean = true) {
        // The cast throws if the activity is not an AppCompatActivity. Turning off title display
        // keeps the action bar from drawing its own title over the centered one.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(this)
        val actionBar = appCompatActivity.supportActionBar!!
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(showBackButton)
        setNavigationOnClickListener(NavigateBackListener(activity))
    }
}

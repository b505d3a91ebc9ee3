/*
 * Shows one editable text field with a centred toolbar title, both taken from the launching
 * intent. When the user presses back, it returns the edited text as an OK result.
 */
package com.cynoza.soulmates.app.you.info.text

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cynoza.soulmates.R
import app.ui.base.ObservingActivity
import kotlinx.android.synthetic.main.activity_text.*

class TextActivity : ObservingActivity() {
    // These are read lazily, so the intent is consulted on first use in onCreate; each is null if
    // its extra is absent.
    private val title by lazy { intent.getStringExtra(EXTRA_TITLE) }
    private val value by lazy { intent.getStringExtra(EXTRA_VALUE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)

        toolbar.attachToActivity(this)
        toolbar.setCenteredTitle(title)

        editText.setText(value)
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_VALUE = "value"
    }

    // setResult must run before super.onBackPressed finishes the activity, or the caller would not
    // receive the text.
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result_text", editText.text.toString())
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}

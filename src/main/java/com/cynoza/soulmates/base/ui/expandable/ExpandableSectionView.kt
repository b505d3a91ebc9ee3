/*
 * Every constructor runs setup. It inflates the shared section layout into this vertical
 * LinearLayout, reads the title from the first styled attribute, and makes a header tap toggle the
 * ExpandableLayout. setup then calls inflateContent, so a subclass adds its rows while the
 * superclass constructor is still running, before any subclass property initializers.
 */
package com.cynoza.soulmates.base.ui.expandable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ids.ViewIds
import app.ui.helpers.hide
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.ui.VerticalLabelValueView
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * A titled section of a profile. Tapping the title expands or collapses the content that the
 * subclass inflates into the expandableSectionView container.
 */
abstract class ExpandableSectionView : LinearLayout {
  constructor(context: Context?) : super(context) {
    setup(null)
  }

  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
    setup(attrs)
  }

  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setup(attrs)
  }

  private fun setup(attrs: AttributeSet?) {
    orientation = VERTICAL
    View.inflate(context, R.layout.view_expandable_section, this)
    // With null attrs, from the code-only constructor, no attribute is found, so the title reads
    // as null.
    val array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableSectionView)
    findViewById<TextView>(ViewIds.sectionTextView).text = array.getString(0)
    // recycle hands the array back for reuse, so it must not be read after this.
    array.recycle()
    findViewById<View>(ViewIds.sectionLayout).setOnClickListener {
      findViewById<ExpandableLayout>(ViewIds.expandableSectionView).toggle()
    }
    inflateContent()
  }

  protected abstract fun inflateContent()

  fun setOnExpansionUpdateListener(listener: ExpandableLayout.OnExpansionUpdateListener) {
    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).setOnExpansionUpdateListener(listener)
  }

  /** An empty value hides its row. */
  protected fun bindValue(view: VerticalLabelValueView, value: String?) {
    if (value.isNullOrEmpty()) view.hide() else view.setValue(value)
  }
}

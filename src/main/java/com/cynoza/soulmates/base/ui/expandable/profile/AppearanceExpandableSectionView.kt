/*
 * Shows a profile's appearance section, which holds a single row: inflateContent adds the
 * profile_section_appearance layout to the ExpandableLayout, and setValues writes the style string
 * straight into the styleView row.
 */
package com.cynoza.soulmates.base.ui.expandable.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.ui.VerticalLabelValueView
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import app.resources.ids.ViewIds
import net.cachapa.expandablelayout.ExpandableLayout

class AppearanceExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  public override fun inflateContent() {
    val layout = R.layout.profile_section_appearance
    // Passing this as parent with attachToRoot false builds layout params from this view without
    // attaching, so the next line can add the result to the ExpandableLayout instead.
    val inflate = LayoutInflater.from(context).inflate(layout, this, false)
    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).addView(inflate)
  }

  fun setValues(style: String) {
    findViewById<VerticalLabelValueView>(ViewIds.styleView).setValue(style)
  }
}

/*
 * Shows a profile section with two rows, openness and feelings: inflateContent adds the
 * profile_section_finally layout to the ExpandableLayout, and setValues binds the two matching
 * fields of a FinallySection through the inherited bindValue.
 */
package com.cynoza.soulmates.base.ui.expandable.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.FinallySection
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import app.resources.ids.ViewIds
import net.cachapa.expandablelayout.ExpandableLayout

class FinallyExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  /**
   * All three constructors forward to ExpandableSectionView; the two- and three-argument forms
   * match the signatures Android uses when it inflates a view from XML.
   */
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  override fun inflateContent() {
    val layout = R.layout.profile_section_finally
    val inflate = LayoutInflater.from(
      context
    ).inflate(layout, this, false)

    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).addView(
      inflate
    )
  }

  fun setValues(finally: FinallySection) {
    bindValue(
      findViewById(ViewIds.opennessView),
      finally.openness
    )
    bindValue(
      findViewById(ViewIds.feelingsView),
      finally.feelings
    )
  }
}

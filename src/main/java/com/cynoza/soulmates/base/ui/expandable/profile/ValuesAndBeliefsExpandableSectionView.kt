/*
 * Shows the values-and-beliefs section in the same way. inflateContent puts the values layout
 * inside the expandable container. setValues binds religion, its importance and politics to their
 * rows, hiding any row whose value is null or empty.
 */
package com.cynoza.soulmates.base.ui.expandable.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.ValuesAndBeliefsSection
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import app.resources.ids.ViewIds
import net.cachapa.expandablelayout.ExpandableLayout

class ValuesAndBeliefsExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun inflateContent() {
    // Inflated unattached, then added to the ExpandableLayout so it expands and collapses with the
    // section.
    val inflate = LayoutInflater.from(context).inflate(R.layout.profile_section_values, this, false)
    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).addView(inflate)
  }

  fun setValues(valuesAndBeliefs: ValuesAndBeliefsSection) {
    bindValue(findViewById(ViewIds.religionView), valuesAndBeliefs.religion)
    bindValue(findViewById(ViewIds.religionImportanceView), valuesAndBeliefs.religionImportance)
    bindValue(findViewById(ViewIds.politicsView), valuesAndBeliefs.politics)
  }
}

/*
 * Shows a profile's lifestyle section: inflateContent adds the profile_section_lifestyle layout to
 * the ExpandableLayout, and setValues binds diet, smoking, alcohol and cooking as they stand. It
 * binds foods only after ListJoiner.joinWithSemicolons, with each value going to its row through
 * the inherited bindValue.
 */
package com.cynoza.soulmates.base.ui.expandable.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.LifestyleSection
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import app.resources.ids.ViewIds
import app.ui.helpers.ListJoiner
import net.cachapa.expandablelayout.ExpandableLayout

class LifestyleExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  override fun inflateContent() {
    val layout = R.layout.profile_section_lifestyle
    val inflate = LayoutInflater.from(
      context
    ).inflate(layout, this, false)

    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).addView(inflate)
  }

  /**
   * Rows are looked up afresh with findViewById on each call, so this must follow inflateContent;
   * the foods field fills the row with id kindsOfFoodView, whose name differs from the field.
   */
  fun setValues(lifestyle: LifestyleSection) {
    bindValue(
      findViewById(ViewIds.dietView),
      lifestyle.diet
    )
    bindValue(
      findViewById(ViewIds.smokingView),
      lifestyle.smoking
    )
    bindValue(
      findViewById(ViewIds.alcoholView),
      lifestyle.alcohol
    )
    bindValue(
      findViewById(ViewIds.cookingView),
      lifestyle.cooking
    )
    bindValue(
      findViewById(ViewIds.kindsOfFoodView),
      ListJoiner.joinWithSemicolons(lifestyle.foods)
    )
  }
}

/*
 * Shows what a profile's owner is looking for, built from the same nullable AboutSection that
 * AboutMeExpandableSectionView uses, plus separate free text. Genders come from the lookingFor
 * list joined by ListJoiner.joinWithSemicolons, location fills the liveIn row, and setAgeRange
 * turns the two age bounds into one string. inflateContent adds the profile_section_looking_for
 * layout to the ExpandableLayout, and the rows that setValues fills come from it.
 */
package com.cynoza.soulmates.base.ui.expandable.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.AboutSection
import com.cynoza.soulmates.base.ui.VerticalLabelValueView
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import app.resources.ids.ViewIds
import app.ui.helpers.ListJoiner
import app.ui.helpers.ViewVisibility
import net.cachapa.expandablelayout.ExpandableLayout

class LookingForExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  override fun inflateContent() {
    val layout = R.layout.profile_section_looking_for
    val inflate = LayoutInflater.from(
      context
    ).inflate(layout, this, false)

    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).addView(inflate)
  }

  fun setValues(section: AboutSection?, lookingForText: String?) {
    bindValue(findViewById(ViewIds.gendersView), ListJoiner.joinWithSemicolons(section?.lookingFor))
    bindValue(findViewById(ViewIds.liveInView), section?.location)
    setAgeRange(section?.minAge, section?.maxAge)
    bindValue(findViewById(ViewIds.lookingForView), lookingForText)
  }

  /**
   * Both bounds must be present: for minAge 25 and maxAge 40 the age_range string is formatted
   * with 25 then 40, while 25 with a null maxAge, or a null section, hands the agedBetweenView row
   * to ViewVisibility.hide.
   */
  private fun setAgeRange(minAge: Int?, maxAge: Int?) {
    if (minAge != null && maxAge != null) {
      val string = context.getString(R.string.age_range, minAge, maxAge)
      findViewById<VerticalLabelValueView>(ViewIds.agedBetweenView).setValue(string)
    } else {
      val view = findViewById<VerticalLabelValueView>(ViewIds.agedBetweenView)
      ViewVisibility.hide(view)
    }
  }
}

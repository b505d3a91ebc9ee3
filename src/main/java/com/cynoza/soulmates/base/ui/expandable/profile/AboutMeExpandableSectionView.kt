/*
 * Fills a profile's about-me section from a nullable AboutSection plus separate story text.
 * inflateContent places the profile_section_about_me layout in the ExpandableLayout, and setValues
 * then looks up each row by id and passes it one value through the inherited bindValue, except
 * height, which goes through setHeightView. Rows are found with findViewById, so setValues needs
 * inflateContent to have run first.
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
import app.ui.helpers.HeightFormatter
import app.ui.helpers.ListJoiner
import app.ui.helpers.ViewVisibility
import net.cachapa.expandablelayout.ExpandableLayout

class AboutMeExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Unlike its sibling sections, this passes the ExpandableLayout as root with attachToRoot true,
   * so the content is attached straight to it and takes its layout params from it.
   */
  override fun inflateContent() {
    LayoutInflater.from(context)
      .inflate(
        R.layout.profile_section_about_me,
        findViewById<ExpandableLayout>(ViewIds.expandableSectionView),
        true
      )
  }

  fun setValues(section: AboutSection?, story: String?) {
    setHeightView(section?.height)
    bindValue(findViewById(ViewIds.hairView), section?.hair)
    bindValue(findViewById(ViewIds.eyesView), section?.eyes)
    bindValue(findViewById(ViewIds.bodyTypeView), section?.bodyType)

    bindValue(findViewById(ViewIds.relationshipStatusView), section?.relationshipStatus)
    bindValue(
      findViewById(ViewIds.relationshipSoughtView), ListJoiner.joinWithSemicolons(section?.relationshipSought)
    )
    bindValue(findViewById(ViewIds.hasChildrenView), section?.haveChildren)
    bindValue(findViewById(ViewIds.wantChildrenView), section?.wantChildren)
    bindValue(findViewById(ViewIds.starSignView), section?.starSign)

    bindValue(findViewById(ViewIds.storyView), story)
  }

  private fun setHeightView(height: Int?) {
    // A null height, as when the section itself is null, skips let and takes the elvis branch to
    // ViewVisibility.hide; a height such as 170 is formatted by HeightFormatter with this view's
    // context.
    height?.let {
      findViewById<VerticalLabelValueView>(ViewIds.heightView).setValue(formatHeight(it))
    } ?: ViewVisibility.hide(findViewById<VerticalLabelValueView>(ViewIds.heightView))
  }

  private fun formatHeight(height: Int?) = height?.let {
    HeightFormatter().formatHeight(context, it)
  }
}

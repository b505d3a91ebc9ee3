/*
 * Shows a profile's education and career section: inflateContent adds the
 * profile_section_education layout to the ExpandableLayout found by ViewIds.expandableSectionView,
 * and setValues binds six fields of an EducationAndCareerSection, one per row, through the
 * inherited bindValue. Every field is passed as it stands, with no list joining or formatting.
 */
package com.cynoza.soulmates.base.ui.expandable.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.EducationAndCareerSection
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import app.resources.ids.ViewIds
import net.cachapa.expandablelayout.ExpandableLayout

class EducationAndCareerExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun inflateContent() {
    val layout = R.layout.profile_section_education
    val inflate = LayoutInflater.from(context).inflate(layout, this, false)
    // The rows that setValues looks up come from this inflated layout, so setValues needs this to
    // have run first.
    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).addView(inflate)
  }

  fun setValues(educationAndCareer: EducationAndCareerSection) {
    bindValue(findViewById(ViewIds.educationView), educationAndCareer.levelOfEducation)
    bindValue(findViewById(ViewIds.workSectorView), educationAndCareer.workSector)
    bindValue(findViewById(ViewIds.jobTitleView), educationAndCareer.jobTitle)
    bindValue(findViewById(ViewIds.timeInWorkView), educationAndCareer.timeInWork)
    bindValue(findViewById(ViewIds.retirementView), educationAndCareer.retirement)
    bindValue(findViewById(ViewIds.levelOfAffluenceView), educationAndCareer.levelOfAffluence)
  }
}

/*
 * Shows a profile's background section: inflateContent adds the profile_section_background layout
 * to the ExpandableLayout found by ViewIds.expandableSectionView, and setValues binds four fields
 * of a BackgroundSection (birthplace, ethnicity, first language and other languages) to rows found
 * by id through the inherited bindValue.
 */
package com.cynoza.soulmates.base.ui.expandable.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.BackgroundSection
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import app.resources.ids.ViewIds
import app.ui.helpers.ListJoiner
import net.cachapa.expandablelayout.ExpandableLayout

class BackgroundExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  public override fun inflateContent() {
    val layout = R.layout.profile_section_background
    val inflate = LayoutInflater.from(context).inflate(layout, this, false)
    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).addView(inflate)
  }

  /**
   * The section is non-null here, unlike in AboutMeExpandableSectionView; otherLanguages is first
   * merged into one string by ListJoiner.joinWithSemicolons before it is bound.
   */
  fun setValues(background: BackgroundSection) {
    bindValue(findViewById(ViewIds.bornPlaceView), background.bornPlace)
    bindValue(findViewById(ViewIds.ethnicityView), background.ethnicity)
    bindValue(findViewById(ViewIds.firstLanguageView), background.firstLanguage)
    bindValue(findViewById(ViewIds.otherLanguagesView), ListJoiner.joinWithSemicolons(background.otherLanguages))
  }
}

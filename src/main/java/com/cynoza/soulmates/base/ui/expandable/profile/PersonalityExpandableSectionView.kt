/*
 * Shows the personality section. inflateContent puts the personality layout inside the expandable
 * container. setValues then copies each PersonalitySection field into its row, hiding rows whose
 * value is null or empty. Partner qualities are first joined into one string through ListJoiner.
 */
package com.cynoza.soulmates.base.ui.expandable.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.PersonalitySection
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import app.resources.ids.ViewIds
import app.ui.helpers.ListJoiner
import net.cachapa.expandablelayout.ExpandableLayout

class PersonalityExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun inflateContent() {
    // With attachToRoot false, inflate returns the new view itself, so it can go into the
    // expandable container instead of this view. This view is passed only to build the layout
    // params.
    val inflate = LayoutInflater.from(context).inflate(R.layout.profile_section_personality, this, false)
    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).addView(inflate)
  }

  fun setValues(personality: PersonalitySection) {
    bindValue(findViewById(ViewIds.senseOfHumourView), personality.senseOfHumour)
    bindValue(findViewById(ViewIds.partyView), personality.party)
    bindValue(findViewById(ViewIds.happyLifeView), personality.happyLife)
    bindValue(findViewById(ViewIds.freeTimeView), personality.freeTime)
    bindValue(findViewById(ViewIds.paceOfLifeView), personality.paceOfLife)
    bindValue(findViewById(ViewIds.placeToLiveView), personality.placeToLive)
    bindValue(findViewById(ViewIds.partnerQualitiesView), ListJoiner.joinWithSemicolons(personality.partnerQualities))
  }
}

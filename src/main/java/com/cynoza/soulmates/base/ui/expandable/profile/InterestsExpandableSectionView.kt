/*
 * Shows a profile's interests as five rows: music, books, watching, films and sports.
 * inflateContent adds the profile_section_interests layout to the ExpandableLayout found by
 * ViewIds.expandableSectionView, and setValues fills each row from an InterestsSection. Every
 * field is first passed through ListJoiner.joinWithSemicolons, so the inherited bindValue receives
 * one string per row.
 */
package com.cynoza.soulmates.base.ui.expandable.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.InterestsSection
import com.cynoza.soulmates.base.ui.expandable.ExpandableSectionView
import app.resources.ids.ViewIds
import app.ui.helpers.ListJoiner
import net.cachapa.expandablelayout.ExpandableLayout

class InterestsExpandableSectionView : ExpandableSectionView {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  override fun inflateContent() {
    val layout = R.layout.profile_section_interests
    // The inflated view takes layout params from this view but is not attached to it; the next
    // step puts it inside the ExpandableLayout instead.
    val inflate = LayoutInflater.from(
      context
    ).inflate(layout, this, false)

    findViewById<ExpandableLayout>(ViewIds.expandableSectionView).addView(
      inflate
    )
  }

  fun setValues(interests: InterestsSection) {
    bindValue(
      findViewById(ViewIds.musicView),
      ListJoiner.joinWithSemicolons(interests.music)
    )
    bindValue(
      findViewById(ViewIds.booksView),
      ListJoiner.joinWithSemicolons(interests.books)
    )
    bindValue(
      findViewById(ViewIds.watchingView),
      ListJoiner.joinWithSemicolons(interests.watching)
    )
    bindValue(
      findViewById(ViewIds.filmsView),
      ListJoiner.joinWithSemicolons(interests.films)
    )
    bindValue(
      findViewById(ViewIds.sportsView),
      ListJoiner.joinWithSemicolons(interests.sports)
    )
  }
}

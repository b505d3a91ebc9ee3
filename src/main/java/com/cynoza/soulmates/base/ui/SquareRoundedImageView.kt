/*
 * A rounded image view kept square by measuring with the width spec for both sides.
 */
package com.cynoza.soulmates.base.ui

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

class SquareRoundedImageView : RoundedImageView
{
    constructor(context: Context?) : super(context)

    override fun onMeasure (widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height makes height follow width; with an exact 120px
        // width spec the view measures 120x120 whatever height was offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

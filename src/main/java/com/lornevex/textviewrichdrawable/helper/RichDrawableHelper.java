/*
 * The compound drawable size is read from the TextViewRichDrawable attributes once, at
 * construction. The four vector ids start at zero and are set afterwards. apply takes the view's
 * current relative drawables (start, top, end, bottom) and swaps in the vector for each side whose
 * id is nonzero. It then sets bounds on each drawable. The setters must run before apply for their
 * vectors to appear.
 */
package com.lornevex.textviewrichdrawable.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.cynoza.soulmates.R;

/**
 * Sets the compound drawables of a rich drawable view: a vector id set here replaces the drawable on its
 * side, and every drawable is sized to compoundDrawableWidth x compoundDrawableHeight when those are set.
 */
public class RichDrawableHelper {
    private final Context context;
    private final int compoundDrawableWidth;
    private final int compoundDrawableHeight;
    private int drawableStartVectorId;
    private int drawableTopVectorId;
    private int drawableEndVectorId;
    private int drawableBottomVectorId;

    public RichDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewRichDrawable, defStyleAttr, defStyleRes);
        // A missing attribute reads as 0, which sized treats as "use the drawable's intrinsic
        // size".
        compoundDrawableHeight = array.getDimensionPixelSize(R.styleable.TextViewRichDrawable_compoundDrawableHeight, 0);
        compoundDrawableWidth = array.getDimensionPixelSize(R.styleable.TextViewRichDrawable_compoundDrawableWidth, 0);
        array.recycle();
    }

    public void apply(TextView view) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        // setCompoundDrawablesRelative keeps the bounds that sized set, unlike the
        // WithIntrinsicBounds form.
        view.setCompoundDrawablesRelative(sized(drawableStartVectorId, drawables[0]), sized(drawableTopVectorId, drawables[1]),
                sized(drawableEndVectorId, drawables[2]), sized(drawableBottomVectorId, drawables[3]));
    }

    private Drawable sized(int vectorId, Drawable drawable) {
        // A nonzero id replaces whatever drawable that side already had, including one from XML.
        if (vectorId != 0) drawable = AppCompatResources.getDrawable(context, vectorId);
        if (drawable != null) {
            // Each axis is chosen on its own. With width 24 px set and height unset, a drawable
            // 48x48 by intrinsic size gets bounds 24x48.
            drawable.setBounds(0, 0, compoundDrawableWidth > 0 ? compoundDrawableWidth : drawable.getIntrinsicWidth(),
                    compoundDrawableHeight > 0 ? compoundDrawableHeight : drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    public int getCompoundDrawableHeight() {
        return compoundDrawableHeight;
    }

    public int getCompoundDrawableWidth() {
        return compoundDrawableWidth;
    }

    public void setDrawableBottomVectorId(int resourceId) {
        drawableBottomVectorId = resourceId;
    }

    public void setDrawableEndVectorId(int resourceId) {
        drawableEndVectorId = resourceId;
    }

    public void setDrawableStartVectorId(int resourceId) {
        drawableStartVectorId = resourceId;
    }

    public void setDrawableTopVectorId(int resourceId) {
        drawableTopVectorId = resourceId;
    }
}

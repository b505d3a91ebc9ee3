/*
 * An AppCompatEditText that hands all compound-drawable work to a RichDrawableHelper. Every
 * constructor first lets the superclass finish, then builds the helper from the same context,
 * attrs and defStyleAttr (with defStyleRes fixed at 0) and applies it once to this view. After
 * that, each vector-id setter updates the helper and applies it again, and the size getters read
 * straight from the helper.
 */
package com.lornevex.textviewrichdrawable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextRichDrawable extends AppCompatEditText implements DrawableEnriched {
    /**
     * Assigned only in initRichDrawable, which every constructor calls right after super returns.
     */
    private com.lornevex.textviewrichdrawable.helper.RichDrawableHelper drawableHelper;

    public EditTextRichDrawable(Context context) {
        super(context);
        // With no attrs and a defStyleAttr of 0, the helper receives no XML or theme style input
        // here.
        initRichDrawable(context, null, 0, 0);
    }

    public EditTextRichDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRichDrawable(context, attrs, 0, 0);
    }

    public EditTextRichDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRichDrawable(context, attrs, defStyleAttr, 0);
    }

    /**
     * The helper must exist before any setter or getter runs, because they all dereference
     * drawableHelper. Calling apply right after creation makes the styled drawables appear from
     * the start.
     */
    private void initRichDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        drawableHelper = new com.lornevex.textviewrichdrawable.helper.RichDrawableHelper(context, attrs, defStyleAttr, defStyleRes);
        drawableHelper.apply(this);
    }

    /**
     * Returns the helper's value directly. This view keeps no size of its own.
     */
    public int getCompoundDrawableHeight() {
        return drawableHelper.getCompoundDrawableHeight();
    }

    public int getCompoundDrawableWidth() {
        return drawableHelper.getCompoundDrawableWidth();
    }

    /**
     * Changing the helper's id alone would not update this view. The apply call that follows
     * pushes the change onto the view immediately.
     */
    public void setDrawableBottomVectorId(int resourceId) {
        drawableHelper.setDrawableBottomVectorId(resourceId);
        drawableHelper.apply(this);
    }

    /**
     * Same update-then-apply sequence as the bottom setter, for the end position.
     */
    public void setDrawableEndVectorId(int resourceId) {
        drawableHelper.setDrawableEndVectorId(resourceId);
        drawableHelper.apply(this);
    }

    /**
     * Same update-then-apply sequence, for the start position.
     */
    public void setDrawableStartVectorId(int resourceId) {
        drawableHelper.setDrawableStartVectorId(resourceId);
        drawableHelper.apply(this);
    }

    /**
     * Same update-then-apply sequence, for the top position.
     */
    public void setDrawableTopVectorId(int resourceId) {
        drawableHelper.setDrawableTopVectorId(resourceId);
        drawableHelper.apply(this);
    }
}

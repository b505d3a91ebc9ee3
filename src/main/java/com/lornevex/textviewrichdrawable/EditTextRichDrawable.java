package com.lornevex.textviewrichdrawable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.i_2;

/**
 * Edit text view that passes its drawable setup through a helper created once per instance.
 */
public class EditTextRichDrawable extends i_2 implements a {
    private com.lornevex.textviewrichdrawable.b.a drawableHelper;

    /**
     * With no attributes, the helper gets null attrs and zero for both style values.
     */
    public EditTextRichDrawable(Context context) {
        super(context);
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
     * The helper is created only after the superclass constructor returns, so it is null while
     * that constructor runs. defStyleRes is always 0 here.
     */
    private void initRichDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        drawableHelper = new com.lornevex.textviewrichdrawable.b.a(context, attrs, defStyleAttr, defStyleRes);
        drawableHelper.a(this);
    }

    public int getCompoundDrawableHeight() {
        return drawableHelper.a();
    }

    public int getCompoundDrawableWidth() {
        return drawableHelper.b();
    }

    public void setDrawableBottomVectorId(int resourceId) {
        // The setter records the id, then repeats the call made at construction, so every change
        // goes through it again.
        drawableHelper.a(resourceId);
        drawableHelper.a(this);
    }

    public void setDrawableEndVectorId(int resourceId) {
        drawableHelper.b(resourceId);
        drawableHelper.a(this);
    }

    public void setDrawableStartVectorId(int resourceId) {
        drawableHelper.c(resourceId);
        drawableHelper.a(this);
    }

    public void setDrawableTopVectorId(int resourceId) {
        drawableHelper.d(resourceId);
        drawableHelper.a(this);
    }
}

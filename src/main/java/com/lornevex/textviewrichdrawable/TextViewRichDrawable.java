package com.lornevex.textviewrichdrawable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view counterpart of EditTextRichDrawable; it uses the same helper and the same setter
 * pattern.
 */
public class TextViewRichDrawable extends AppCompatTextView implements a {
    private com.lornevex.textviewrichdrawable.b.a drawableHelper;

    /**
     * With no attributes, the helper gets null attrs and zero for both style values.
     */
    public TextViewRichDrawable(Context context) {
        super(context);
        initRichDrawable(context, null, 0, 0);
    }

    public TextViewRichDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRichDrawable(context, attrs, 0, 0);
    }

    public TextViewRichDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRichDrawable(context, attrs, defStyleAttr, 0);
    }

    /**
     * The helper exists only after super returns, so it is null during the superclass constructor.
     * Every caller passes 0 for defStyleRes.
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
        // Each setter stores the id and then repeats the construction-time call with this view.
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

package app.resources.ids;

import com.cynoza.soulmates.R;

/** Attribute sets of the custom views, declared in res/values/attrs.xml; the views read them by index. */
public final class StyleableAttrs {

    public static final int[] labelValueView = R.styleable.labelValueView;
    public static final int[] loadingView = R.styleable.loadingView;
    public static final int[] nonSwipeableViewPager = R.styleable.nonSwipeableViewPager;
    public static final int[] profileItemView = R.styleable.profileItemView;
    public static final int[] VerticalLabelValueView = R.styleable.VerticalLabelValueView;

}

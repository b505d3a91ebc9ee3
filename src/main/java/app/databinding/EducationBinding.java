/*
 * Declares the abstract binding for a screen of twelve label-value views, keeping a reference to
 * each of them plus three bindable variables: an info listener, a profile formatter and an info
 * view model. A concrete subclass supplies the three setters, so it decides how storing a variable
 * schedules the views to be refreshed. The getters just return whatever the last setter stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.info.InfoListener;
import com.cynoza.soulmates.app.you.info.YourInfoViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.LabelValueView;

public abstract class EducationBinding extends ViewDataBinding {

    /**
     * Hands the binding component, root view and observable-field count to ViewDataBinding, then
     * keeps the views it was given. The count sizes the slots that a subclass registers its
     * observed fields under, so it must cover every local field id the subclass uses.
     */
    protected EducationBinding(java.lang.Object bindingComponent,
                               View root,
                               int localFieldCount,
                               LabelValueView valueView1,
                               LabelValueView valueView2,
                               LabelValueView valueView3,
                               LabelValueView valueView4,
                               LabelValueView valueView5,
                               LabelValueView valueView6,
                               LabelValueView valueView7,
                               LabelValueView valueView8,
                               LabelValueView valueView9,
                               LabelValueView valueView10,
                               LabelValueView valueView11,
                               CenteredToolbar toolbar,
                               LabelValueView valueView12
                              ) {
        super(bindingComponent, root, localFieldCount);

        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.valueView4 = valueView4;
        this.valueView5 = valueView5;
        this.valueView6 = valueView6;
        this.valueView7 = valueView7;
        this.valueView8 = valueView8;
        this.valueView9 = valueView9;
        this.valueView10 = valueView10;
        this.valueView11 = valueView11;
        this.valueView12 = valueView12;
    }

    public final LabelValueView valueView1;
    public final LabelValueView valueView2;
    public final LabelValueView valueView3;
    public final LabelValueView valueView4;
    public final LabelValueView valueView5;
    public final LabelValueView valueView6;
    public final LabelValueView valueView7;
    public final LabelValueView valueView8;
    public final LabelValueView valueView9;
    public final LabelValueView valueView10;
    public final LabelValueView valueView11;
    public final LabelValueView valueView12;

    /**
     * Backing stores for the three bindable variables; each stays null until its setter runs, and
     * the matching getter returns null until then.
     */
    protected InfoListener infoListener;
    protected ProfileFormatter formatter;
    protected YourInfoViewModel infoViewModel;

    /**
     * Each setter is abstract so the subclass can record which of its bindings the new value makes
     * stale; the annotation allows null for every variable.
     */
    public abstract void setInfoListener(@Nullable InfoListener variable);
    public InfoListener getInfoListener() { return infoListener; }
    public abstract void setFormatter(@Nullable ProfileFormatter variable);
    public ProfileFormatter getFormatter() { return formatter; }
    public abstract void setInfoViewModel(@Nullable YourInfoViewModel variable);
    public YourInfoViewModel getInfoViewModel() { return infoViewModel; }
}

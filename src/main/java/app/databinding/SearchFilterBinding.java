/*
 * Abstract binding base for a search filter layout. It holds public references to its label-value
 * rows and protected slots for a FilterOptionsViewModel and a FilterSelectionController, and
 * leaves setting those two variables to a concrete subclass. Screen code reaches the rows through
 * the public final fields, which are fixed once the constructor returns. The constructor copies
 * LabelValueView arguments into fields by a mapping that shifts by one after valueView14.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsViewModel;
import com.cynoza.soulmates.app.explore.search.filter.FilterSelectionController;
import com.cynoza.soulmates.base.ui.CustomSwitchCompat;
import com.cynoza.soulmates.base.ui.LabelValueView;

public abstract class SearchFilterBinding extends ViewDataBinding {

    /**
     * Fields valueView1 to valueView14 each hold the constructor argument of the same name.
     */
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
    public final LabelValueView valueView13;
    public final LabelValueView valueView14;
    /**
     * The numbering shifts here: this field holds the argument valueView16, and each later field
     * holds the argument one number higher, ending with valueView22 holding valueView23.
     */
    public final LabelValueView valueView15;
    public final LabelValueView valueView16;
    public final LabelValueView valueView17;
    public final LabelValueView valueView18;
    public final LabelValueView valueView19;
    public final LabelValueView valueView20;
    public final LabelValueView valueView21;
    public final LabelValueView valueView22;
    /**
     * No code in this class writes these two fields, so they start null and only a subclass can
     * fill them.
     */
    protected FilterOptionsViewModel mFilterViewModel;
    protected FilterSelectionController mFilterValues;

    /**
     * Adding or removing a row means changing both this parameter list and the assignments below,
     * keeping the shift after valueView14 in step.
     */
    protected SearchFilterBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount,
                                  LabelValueView valueView1,
                                  CustomSwitchCompat switchView1,
                                  LabelValueView valueView2,
                                  LabelValueView valueView3,
                                  LabelValueView valueView4,
                                  LabelValueView valueView5,
                                  LabelValueView valueView6,
                                  LabelValueView valueView7,
                                  LabelValueView valueView8,
                                  LinearLayout linearLayout1,
                                  LabelValueView valueView9,
                                  LinearLayout linearLayout2,
                                  LinearLayout linearLayout3,
                                  LabelValueView valueView10,
                                  LabelValueView valueView11,
                                  CustomSwitchCompat switchView2,
                                  LabelValueView valueView12,
                                  LabelValueView valueView13,
                                  LabelValueView valueView14,
                                  LabelValueView valueView15,
                                  LabelValueView valueView16,
                                  CustomSwitchCompat switchView3,
                                  CustomSwitchCompat switchView4,
                                  LabelValueView valueView17,
                                  LabelValueView valueView18,
                                  LabelValueView valueView19,
                                  LinearLayout linearLayout4,
                                  LinearLayout linearLayout5,
                                  LinearLayout linearLayout6,
                                  LabelValueView valueView20,
                                  LinearLayout linearLayout7,
                                  CustomSwitchCompat switchView5,
                                  LabelValueView valueView21,
                                  LabelValueView valueView22,
                                  LabelValueView valueView23,
                                  CustomSwitchCompat switchView6,
                                  CustomSwitchCompat switchView7) {
        // _localFieldCount tells ViewDataBinding how many observed fields to keep registration
        // slots for.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.valueView13 = valueView13;
        this.valueView14 = valueView14;
        // This is where the argument name and the field name first stop matching.
        this.valueView15 = valueView16;
        this.valueView16 = valueView17;
        this.valueView17 = valueView18;
        this.valueView18 = valueView19;
        this.valueView19 = valueView20;
        this.valueView20 = valueView21;
        this.valueView21 = valueView22;
        this.valueView22 = valueView23;
    }

    /**
     * This base class defines no behaviour for setting the view model; mFilterViewModel is the
     * slot a subclass may use.
     */
    public abstract void setFilterViewModel(FilterOptionsViewModel filterViewModel);

    /**
     * The same holds for the selection controller and mFilterValues.
     */
    public abstract void setFilterValues(FilterSelectionController filterValues);
}

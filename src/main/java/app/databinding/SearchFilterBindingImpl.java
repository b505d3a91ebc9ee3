/*
 * Binds a search filter screen on which twenty-two LabelValueView rows each get a click listener,
 * and a tap hands the matching value from FilterOptionsViewModel.getFilterOptions() to a
 * FilterSelectionController. mapBindings fills a 39-slot array from the static tables. The
 * constructor passes those views to SearchFilterBinding, wraps the included
 * subscription_prompt_text_view binding as a child, builds one ClickCallback per row and calls
 * invalidateAll. The two setters only store a variable, flag it and request a rebind, while
 * executeBindings attaches listeners only after a full invalidation and then runs the child.
 * handleClick reads both variables at tap time, so they may be set before or after the listeners
 * exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.generated.callback.ClickCallback;

import com.cynoza.soulmates.app.explore.search.filter.FilterOptions;
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsViewModel;
import com.cynoza.soulmates.app.explore.search.filter.FilterSelectionController;

public class SearchFilterBindingImpl extends SearchFilterBinding implements ClickCallback.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes subscription_prompt_text_view, whose binding lands at index
        // 23 of the 39-slot array. Slots 1 to 22 hold LabelValueViews, and slots 24 to 38 hold the
        // views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"subscription_prompt_text_view"},
            new int[] {23},
            new int[] {com.cynoza.soulmates.R.layout.subscription_prompt_text_view});
        // These views are located by id rather than by binding tag, and their fixed slots let the
        // constructor pass the switches, section layouts and keywordsView to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cynoza.soulmates.R.id.keywordsView, 24);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.youLikedSwitch, 25);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.youMessagedSwitch, 26);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.firstSectionLayout, 27);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.likeYouSwitch, 28);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.viewedYouSwitch, 29);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.havePhotoSwitch, 30);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.secondSectionLayout, 31);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.areOnlineSwitch, 32);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.recentlyUpdatedSwitch, 33);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.thirdSectionLayout, 34);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.fourthSectionLayout, 35);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.fifthSectionLayout, 36);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.sixthSectionLayout, 37);
        sViewsWithIds.put(com.cynoza.soulmates.R.id.seventhSectionLayout, 38);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included subscription prompt. It is invalidated, given the lifecycle owner
     * and executed together with this binding.
     */
    private final app.databinding.TextViewBaseBinding mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback22;
    /**
     * The number given to each ClickCallback, not the field name, picks the case in handleClick.
     * For example mCallback19 carries 19 and goes to valueView1.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated tree once and fills all 39 slots before the private
     * constructor casts them.
     */
    public SearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private SearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), which leaves onFieldChange with nothing
        // to react to.
        super(bindingComponent, root, 0
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[19]
            , (com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[32]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[21]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[5]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[15]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[12]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[14]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[16]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[7]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[10]
            , (com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[30]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[3]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[4]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[2]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[24]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[1]
            , (com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[28]
            , (com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[33]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[9]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[8]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[29]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[11]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[18]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[17]
            , (com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[25]
            , (com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[26]
            );
        // Clears the tag each mapped value view carried, so it does not linger on the view after
        // binding.
        this.valueView1.setTag(null);
        this.valueView2.setTag(null);
        this.valueView3.setTag(null);
        this.valueView4.setTag(null);
        this.valueView5.setTag(null);
        this.valueView6.setTag(null);
        this.valueView7.setTag(null);
        this.valueView8.setTag(null);
        this.valueView9.setTag(null);
        this.valueView10.setTag(null);
        this.valueView11.setTag(null);
        this.valueView12.setTag(null);
        this.valueView13.setTag(null);
        this.valueView14.setTag(null);
        this.valueView15.setTag(null);
        // Index 23 is the include slot from sIncludes, and registering it as contained ties its
        // rebinds to this binding's.
        this.mboundView1 = (app.databinding.TextViewBaseBinding) bindings[23];
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView16.setTag(null);
        this.valueView17.setTag(null);
        this.valueView18.setTag(null);
        this.valueView19.setTag(null);
        this.valueView20.setTag(null);
        this.valueView21.setTag(null);
        this.valueView22.setTag(null);
        // Links the root view back to this binding so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        this.mCallback7 = new ClickCallback(this, 7);
        this.mCallback15 = new ClickCallback(this, 15);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback11 = new ClickCallback(this, 11);
        this.mCallback10 = new ClickCallback(this, 10);
        this.mCallback18 = new ClickCallback(this, 18);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback16 = new ClickCallback(this, 16);
        this.mCallback12 = new ClickCallback(this, 12);
        this.mCallback19 = new ClickCallback(this, 19);
        this.mCallback17 = new ClickCallback(this, 17);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback13 = new ClickCallback(this, 13);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback20 = new ClickCallback(this, 20);
        this.mCallback8 = new ClickCallback(this, 8);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback14 = new ClickCallback(this, 14);
        this.mCallback22 = new ClickCallback(this, 22);
        this.mCallback9 = new ClickCallback(this, 9);
        this.mCallback21 = new ClickCallback(this, 21);
        // Sets flag 0x4 and schedules the first executeBindings, which is the pass that attaches
        // these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value and any pending
                // variable bits. 0x4 alone still triggers listener setup, and the variable bits
                // need no view work.
                mDirtyFlags = 0x4L;
        }
        // The included binding must be invalidated on its own because this flag does not reach it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set, including bit 0x1 or 0x2 left by a setter, or while
        // the child has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFilterValues(com.cynoza.soulmates.app.explore.search.filter.FilterSelectionController FilterValues) {
        // handleClick reads this field on every tap, so a new controller takes effect on the next
        // tap even though executeBindings does no view work for bit 0x1.
        this.mFilterValues = FilterValues;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding which variable changed, using its generated id.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(com.cynoza.soulmates.app.explore.search.filter.FilterOptionsViewModel FilterViewModel) {
        // Follows the same pattern as setFilterValues but with bit 0x2. While this is null, every
        // row tap does nothing.
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so the included layout's lifecycle-aware bindings follow
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, then acted on outside it. A setter called
        // in the meantime sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x4) attaches listeners, since the callbacks never change, and
        // setter bits 0x1 and 0x2 are cleared without view work. For example, setFilterValues
        // alone leaves dirtyFlags at 0x1, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.valueView1.setOnClickListener(mCallback19);
            this.valueView2.setOnClickListener(mCallback21);
            this.valueView3.setOnClickListener(mCallback5);
            this.valueView4.setOnClickListener(mCallback15);
            this.valueView5.setOnClickListener(mCallback12);
            this.valueView6.setOnClickListener(mCallback14);
            this.valueView7.setOnClickListener(mCallback16);
            this.valueView8.setOnClickListener(mCallback6);
            this.valueView9.setOnClickListener(mCallback22);
            this.valueView10.setOnClickListener(mCallback7);
            this.valueView11.setOnClickListener(mCallback10);
            this.valueView12.setOnClickListener(mCallback3);
            this.valueView13.setOnClickListener(mCallback4);
            this.valueView14.setOnClickListener(mCallback2);
            this.valueView15.setOnClickListener(mCallback1);
            this.valueView16.setOnClickListener(mCallback9);
            this.valueView17.setOnClickListener(mCallback8);
            this.valueView18.setOnClickListener(mCallback20);
            this.valueView19.setOnClickListener(mCallback13);
            this.valueView20.setOnClickListener(mCallback11);
            this.valueView21.setOnClickListener(mCallback18);
            this.valueView22.setOnClickListener(mCallback17);
        }
        // The child runs on every pass, whichever bits were set.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    // Each row hands the matching part of the filter options to the controller,
    // but only when both variables and the options are present.
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to the ClickCallback. For example, a tap on valueView9
        // calls mCallback22, so sourceId is 22 and the first-language case runs.
        switch(sourceId) {
            // The fields are copied to locals first so the checks and the call see the same
            // objects even if a setter runs in between, and every case repeats this pattern.
            case 1: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    // getFilterOptions is read at tap time, so a tap before any options exist is
                    // ignored with no feedback.
                    if (filterOptions != null) {
                        // Sent by valueView15.
                        filterValues.selectLastSignIn(filterOptions.getLastSignIn());
                    }
                }
                break;
            }
            // Reached through mCallback2 on valueView14. The listener is attached only in a pass
            // with bit 0x4, so a tap cannot arrive here before the first executeBindings.
            case 2: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView14.
                        filterValues.selectJoined(filterOptions.getJoined());
                    }
                }
                break;
            }
            // Cases 3 and 4 form a pair on valueView12 and valueView13. The From selector gets
            // getMinHeight and the To selector gets getMaxHeight, each read from the options
            // current at that tap.
            case 3: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView12.
                        filterValues.selectHeightFrom(filterOptions.getMinHeight());
                    }
                }
                break;
            }
            // Reads getFilterOptions again instead of reusing what case 3 read, so if the view
            // model swapped its options between the two taps, each side sees its own.
            case 4: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView13.
                        filterValues.selectHeightTo(filterOptions.getMaxHeight());
                    }
                }
                break;
            }
            // Reached through mCallback5. The getBodyTypes result goes straight to selectBodyType
            // with no filtering here, so whatever the options hold is what the controller
            // receives.
            case 5: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView3.
                        filterValues.selectBodyType(filterOptions.getBodyTypes());
                    }
                }
                break;
            }
            // Reached through mCallback6. If the controller is set but the view model is still
            // null, the tap falls through to break and nothing is selected.
            case 6: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView8.
                        filterValues.selectEyeColor(filterOptions.getEyeColors());
                    }
                }
                break;
            }
            // Reached through mCallback7. A null getFilterOptions result is treated exactly like a
            // missing variable, and the tap is dropped without any message.
            case 7: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView10.
                        filterValues.selectHairColor(filterOptions.getHairColors());
                    }
                }
                break;
            }
            // mCallback8 sits on valueView17, so the callback and view numbers differ. Moving a
            // listener to another view in executeBindings changes which case that view triggers.
            case 8: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView17.
                        filterValues.selectRelationshipStatus(filterOptions.getRelationshipStatuses());
                    }
                }
                break;
            }
            // Reached through mCallback9 on valueView16. Cases 8 and 9 read different option
            // getters, so swapping their two listeners would swap the values sent.
            case 9: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView16.
                        filterValues.selectRelationshipSought(filterOptions.getRelationshipSought());
                    }
                }
                break;
            }
            // Reached through mCallback10 on valueView11. Each case keeps its locals inside
            // braces, so the repeated names do not clash between cases.
            case 10: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView11.
                        filterValues.selectHaveChildren(filterOptions.getHaveChildren());
                    }
                }
                break;
            }
            // Reached through mCallback11 on valueView20. Nothing here debounces, so each tap with
            // both variables and options present calls selectWantChildren once more.
            case 11: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView20.
                        filterValues.selectWantChildren(filterOptions.getWantChildren());
                    }
                }
                break;
            }
            // Reached through mCallback12 on valueView5. The controller is the only receiver, and
            // this binding neither records the selection nor requests a rebind afterwards.
            case 12: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView5.
                        filterValues.selectDiet(filterOptions.getDiet());
                    }
                }
                break;
            }
            // Reached through mCallback13 on valueView19. No case reads the clicked View argument,
            // so the route depends only on the callback number.
            case 13: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView19.
                        filterValues.selectSmoking(filterOptions.getSmoking());
                    }
                }
                break;
            }
            // Reached through mCallback14 on valueView6. Calling setFilterViewModel with a new
            // view model changes what the next tap here sends, with no rebind needed.
            case 14: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView6.
                        filterValues.selectDrinking(filterOptions.getDrinking());
                    }
                }
                break;
            }
            // Reached through mCallback15 on valueView4. The cases differ only in getter and
            // selector, so a row is told apart by its callback number alone.
            case 15: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView4.
                        filterValues.selectCooking(filterOptions.getCooking());
                    }
                }
                break;
            }
            // Reached through mCallback16 on valueView7. The getEducation value is passed even
            // when it is null, because only the options object and the two variables are
            // null-checked.
            case 16: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView7.
                        filterValues.selectEducation(filterOptions.getEducation());
                    }
                }
                break;
            }
            // Reached through mCallback17 on valueView22, the last view that executeBindings gives
            // a listener.
            case 17: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView22.
                        filterValues.selectWorkSector(filterOptions.getWorkSector());
                    }
                }
                break;
            }
            // Reached through mCallback18 on valueView21. The getter is getWorkTime and the
            // selector is selectWorkHours, and the value passes between them as is.
            case 18: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView21.
                        filterValues.selectWorkHours(filterOptions.getWorkTime());
                    }
                }
                break;
            }
            // Worked trace: valueView1 holds mCallback19, so a tap there yields sourceId 19 and,
            // with both variables and the options present, makes one selectAffluence call.
            case 19: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView1.
                        filterValues.selectAffluence(filterOptions.getAffluence());
                    }
                }
                break;
            }
            // Reached through mCallback20 on valueView18. Every case uses the same guards, so a
            // missing controller silences all rows at once.
            case 20: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView18.
                        filterValues.selectReligion(filterOptions.getReligion());
                    }
                }
                break;
            }
            // Reached through mCallback21 on valueView2. Cases 19 and 21 sit on the first two
            // value views even though their numbers are near the top.
            case 21: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView2.
                        filterValues.selectBirthCountry(filterOptions.getBirthCountry());
                    }
                }
                break;
            }
            // Reached through mCallback22 on valueView9. This is the highest callback number, and
            // no callback carries a larger one.
            case 22: {
                FilterSelectionController filterValues = mFilterValues;
                FilterOptionsViewModel filterViewModel = mFilterViewModel;
                if (filterValues != null && filterViewModel != null) {
                    FilterOptions filterOptions = filterViewModel.getFilterOptions();
                    if (filterOptions != null) {
                        // Sent by valueView9.
                        filterValues.selectFirstLanguage(filterOptions.getFirstLanguage());
                    }
                }
                break;
            }
            // All 22 callbacks carry numbers from 1 to 22, so this branch runs only for a number
            // that no case covers.
            default:
                break;
        }
    }
}

/*
 * Binds three variables to 22 LabelValueViews, one switch and an included layout: a
 * ProfileFormatter, an IdealMatchSelector and an IdealMatchViewModel. The setters, and the 24
 * observables registered from the IdealMatchViewModel, only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads and re-registers each
 * affected observable, formats it through the ProfileFormatter and writes the matching view.
 * Clicks go the other way: each ClickCallback carries a source id that handleClick maps to one
 * observable and one selector method, and a switch toggle is written straight back through
 * handleCheckedChange. The constructor has to finish mapping views and creating callbacks before
 * its closing invalidateAll, because that first full pass is what attaches every listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.assets.Value;
import app.generated.callback.CheckedCallback;
import app.generated.callback.ClickCallback;
import app.location.RadiusResult;
import com.cynoza.soulmates.R;
import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchSelector;
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchViewModel;
import com.cynoza.soulmates.base.location.post.code.PostCodeResult;
import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.CustomSwitchCompat;
import com.cynoza.soulmates.base.ui.LabelValueView;
import com.cynoza.soulmates.base.ui.LabelValueViewKt;

import java.util.ArrayList;

/**
 * Binds the ideal-match form. Each LabelValueView shows one formatted preference, and clicks hand
 * the current value to the selector. The switch mirrors the opt-in flag and reports toggles back
 * to it. All view writes are gated by bits in mDirtyFlags.
 */
public class IdealMatchBindingImpl extends IdealMatchBinding implements ClickCallback.ClickHandler, CheckedCallback.BindingSetters  {

    /**
     * Both tables are static, built once for the class and shared by every instance. Only the
     * public constructor reads them, through mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 29 matches the slot count used by mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1 (mboundView1) holds the include, whose binding lands in slot 25 and whose layout
        // is subscription_prompt_text_view.
        sIncludes.setIncludes(
            1, new String[] {"subscription_prompt_text_view"}, new int[] {25}, new int[] {R.layout.subscription_prompt_text_view});
        // These views have ids but no expressions: the toolbar in slot 26 and the two section
        // layouts in slots 27 and 28. They are passed to the superclass and never updated here.
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the slot that view fills in the bindings array. The private
        // constructor then casts slot 26 to CenteredToolbar and slots 27 and 28 to LinearLayout,
        // so the view types in the layout must match those casts.
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.countrySectionLayout, 27);
        sViewsWithIds.put(R.id.locationSectionLayout, 28);
    }
    /**
     * Dirty bits work as follows. Bits 0-23 are the 24 observed preference fields, one per
     * registration id, where id n is 1L << n. Bit 24 (0x1000000) is idealMatchViewModel, bit 25
     * (0x2000000) commonViewModel, bit 26 (0x4000000) idealMatchPreferences, and bit 27
     * (0x8000000) a full invalidation. The constructor ends with invalidateAll, which replaces the
     * starting -1 with bit 27 alone before any pass reads the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0 and the LinearLayout holding the include from slot 1.
     * Neither is handed to the superclass; here they only have their tags cleared and are never
     * written during a pass.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextViewBaseBinding mboundView11;
    /**
     * Click listeners, one per LabelValueView. The number in each name is the source id given to
     * its ClickCallback and the case it reaches in handleClick, not a slot number or a
     * registration id. For example, mClickCallback18 is set on religionView and reaches case 18,
     * which reads getWantChildren(), the observable registered under id 0.
     */
    private final View.OnClickListener mClickCallback21;
    private final View.OnClickListener mClickCallback15;
    private final View.OnClickListener mClickCallback3;
    private final View.OnClickListener mClickCallback22;
    /**
     * Source id 4 belongs to this switch listener. That is why no click case uses 4 and the click
     * ids run 1 to 3 and 5 to 23.
     */
    private final CompoundButton.OnCheckedChangeListener mCheckedCallback4;
    private final View.OnClickListener mClickCallback16;
    private final View.OnClickListener mClickCallback10;
    private final View.OnClickListener mClickCallback13;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback14;
    private final View.OnClickListener mClickCallback8;
    private final View.OnClickListener mClickCallback20;
    private final View.OnClickListener mClickCallback7;
    private final View.OnClickListener mClickCallback11;
    private final View.OnClickListener mClickCallback9;
    private final View.OnClickListener mClickCallback12;
    private final View.OnClickListener mClickCallback23;
    private final View.OnClickListener mClickCallback17;
    private final View.OnClickListener mClickCallback5;
    private final View.OnClickListener mClickCallback19;
    private final View.OnClickListener mClickCallback6;
    private final View.OnClickListener mClickCallback18;

    /**
     * Entry point for the data-binding mapper. mapBindings walks the tree under root and places
     * each tagged view, each view listed by id and the include into a 29-element array, which the
     * private constructor then unpacks.
     */
    public IdealMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the number of view slots. Slots 0-24 are views bound here, slot 25 is the included
        // layout, and slots 26-28 are views known only by id. mapBindings fills the array by these
        // slots, so this count must equal the size passed to IncludedLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. Every index here must match the slot the layout's
     * tags assign; if a tag put a plain view in slot 5, for example, the CustomSwitchCompat cast
     * would throw. The callbacks are created before invalidateAll so the first pass has listeners
     * to attach.
     */
    private IdealMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable registration ids, 0-23. It sizes the table of field
        // listeners, so every updateRegistration id must stay below it.
        super(bindingComponent, root, 24
            , (LabelValueView) bindings[3]
            , (LabelValueView) bindings[2]
            , (LinearLayout) bindings[27]
            , (LabelValueView) bindings[21]
            , (LabelValueView) bindings[22]
            , (LabelValueView) bindings[19]
            , (LabelValueView) bindings[20]
            , (LabelValueView) bindings[15]
            , (LabelValueView) bindings[16]
            , (LabelValueView) bindings[4]
            , (CustomSwitchCompat) bindings[5]
            , (LabelValueView) bindings[11]
            , (LabelValueView) bindings[12]
            , (LabelValueView) bindings[6]
            , (LabelValueView) bindings[7]
            , (LabelValueView) bindings[8]
            , (LinearLayout) bindings[28]
            , (LabelValueView) bindings[24]
            , (LabelValueView) bindings[9]
            , (LabelValueView) bindings[10]
            , (LabelValueView) bindings[17]
            , (LabelValueView) bindings[18]
            , (CenteredToolbar) bindings[26]
            , (LabelValueView) bindings[13]
            , (LabelValueView) bindings[14]
            , (LabelValueView) bindings[23]
            );
        // Clears the tags used to locate these views during mapping now that the views are held in
        // fields.
        this.ageView.setTag(null);
        this.heightView.setTag(null);
        this.educationView.setTag(null);
        this.ethnicityView.setTag(null);
        this.religionView.setTag(null);
        this.smokingView.setTag(null);
        this.drinkingView.setTag(null);
        this.childrenView.setTag(null);
        this.maritalView.setTag(null);
        this.toggleSwitch.setTag(null);
        this.incomeView.setTag(null);
        this.languageView.setTag(null);
        this.occupationView.setTag(null);
        this.petsView.setTag(null);
        this.politicsView.setTag(null);
        this.relationshipView.setTag(null);
        // Slot 0 is the root passed in. Its layout/<name>_0 tag has done its job for the mapper
        // and is cleared like the others, and setRootTag below then attaches this binding to that
        // same root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The object in slot 25 must be a TextViewBaseBinding, so the included layout has to
        // produce that class or this cast throws ClassCastException.
        this.mboundView11 = (TextViewBaseBinding) bindings[25];
        // Attaches the included binding so that its rebinds and lifecycle follow this binding.
        setContainedBinding(mboundView11);
        this.zodiacView.setTag(null);
        this.relationshipStatusView.setTag(null);
        this.hobbiesView.setTag(null);
        this.lookingForView.setTag(null);
        this.aboutView.setTag(null);
        this.genderView.setTag(null);
        this.nationalityView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mClickCallback21 = new ClickCallback(this, 21);
        // The number passed to each ClickCallback is the sourceId that handleClick switches on.
        // Changing a number here without moving its case sends that click to another selector
        // method or drops it.
        mClickCallback15 = new ClickCallback(this, 15);
        mClickCallback3 = new ClickCallback(this, 3);
        mClickCallback22 = new ClickCallback(this, 22);
        mCheckedCallback4 = new CheckedCallback(this, 4);
        mClickCallback16 = new ClickCallback(this, 16);
        mClickCallback10 = new ClickCallback(this, 10);
        mClickCallback13 = new ClickCallback(this, 13);
        mClickCallback1 = new ClickCallback(this, 1);
        mClickCallback2 = new ClickCallback(this, 2);
        mClickCallback14 = new ClickCallback(this, 14);
        mClickCallback8 = new ClickCallback(this, 8);
        mClickCallback20 = new ClickCallback(this, 20);
        mClickCallback7 = new ClickCallback(this, 7);
        mClickCallback11 = new ClickCallback(this, 11);
        mClickCallback9 = new ClickCallback(this, 9);
        mClickCallback12 = new ClickCallback(this, 12);
        mClickCallback23 = new ClickCallback(this, 23);
        mClickCallback17 = new ClickCallback(this, 17);
        mClickCallback5 = new ClickCallback(this, 5);
        mClickCallback19 = new ClickCallback(this, 19);
        mClickCallback6 = new ClickCallback(this, 6);
        mClickCallback18 = new ClickCallback(this, 18);
        // invalidateAll comes last because it requests a rebind. The first pass then sees bit 27
        // alone: it attaches every listener, writes each label with whatever the formatter gives,
        // or null while no formatter is set, and sets the switch to false until preferences with a
        // getHavePhoto() observable arrive.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed. Bit 27 is in every mask, so it alone forces a
     * complete pass, including re-attaching the listeners. The included binding is invalidated
     * separately because its flags are its own.
     */
    @Override
    public void invalidateAll() {
        // Overwriting also drops a pending bit 24. That loses nothing, because no block reads bit
        // 24.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // The include is marked dirty before this binding requests its rebind. That way the
        // include's own flags are already set when executeBindingsOn reaches it at the end of this
        // binding's next pass.
        mboundView11.invalidateAll();
        // requestRebind schedules a pass instead of running one. executeBindings runs later, or at
        // once through executePendingBindings.
        requestRebind();
    }

    /**
     * Returns true while this binding or the included one has dirty bits. A bit with no effect in
     * executeBindings, such as bit 24 after a selector change, still counts as pending until the
     * next pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the include is asked. Its check therefore never runs while
        // this binding's monitor is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the formatter and marks bit 25. Every text block tests that bit, so all labels are
     * reformatted on the next pass. notifyPropertyChanged lets observers of this binding see the
     * change under the variable's id.
     */
    @Override
    public void setCommonViewModel(@Nullable ProfileFormatter CommonViewModel) {
        // The field is written outside the lock and only the flag change is guarded.
        // executeBindings reads the field only after taking the lock for its snapshot, so a pass
        // that sees bit 25 also sees this formatter.
        this.commonViewModel = CommonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // The other two setters pass 2 for the selector and 4 for the preferences. Each number
        // identifies one variable to property observers of this binding.
        notifyPropertyChanged(5);
        // A null formatter is accepted. The next pass still re-registers every observable but
        // writes null text into all 22 labels, while the switch keeps its state because its mask
        // 0xc800000 leaves out bit 25.
        super.requestRebind();
    }

    /**
     * Marks bit 24, which no block in executeBindings tests. A new selector takes effect on the
     * next click, because handleClick reads the field at that moment.
     */
    @Override
    public void setIdealMatchViewModel(@Nullable IdealMatchSelector IdealMatchViewModel) {
            // Worked case: with only this setter called, dirtyFlags is 0x1000000. ANDed with
            // 0xeffffff that gives 0, and ANDed with 0x8000000 also 0, so the pass writes no view
            // of its own and only runs the include.
            this.idealMatchViewModel = IdealMatchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Marks bit 26, which every block tests. The next pass re-reads all fields of the new object,
     * moves all 24 registrations over to it and rewrites every view and the switch.
     */
    @Override
    public void setIdealMatchPreferences(@Nullable IdealMatchViewModel IdealMatchPreferences) {
        // Null is accepted. Each block then calls updateRegistration(id, null), which releases the
        // old object's observables, and the formatter is handed null values, or (0, 0) for the age
        // range. Every label is rewritten and the switch is set to false.
        this.idealMatchPreferences = IdealMatchPreferences;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * One flag snapshot drives four steps: recompute strings and re-register observables, attach
     * listeners on a full invalidation, write the views whose masks match, then run the include.
     * Each mask constant appears twice, once on a compute block and once on its write, and the two
     * copies must stay equal.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits for the next pass instead of being wiped when this one
        // finishes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Results start as null, 0 or false. A block skipped by its mask leaves its result unused,
        // because the matching view write below is gated by the same mask.
        String commonViewModelFormatStringListReligionsJavaUtilArrayListJavaLangString = null;
        // The three variables are read once into locals, after the snapshot. A setter called
        // during this pass changes only the next pass, through the bit it sets, and not the values
        // used here.
        ProfileFormatter commonViewModel = this.commonViewModel;
        String commonViewModelFormatValueOrDefaultIdealMatchPreferencesLanguages = null;
        IdealMatchViewModel idealMatchPreferences = this.idealMatchPreferences;
        String commonViewModelFormatValueOrDefaultIdealMatchPreferencesHavingChildrenValue = null;
        // The age bounds start at 0 and stay 0 when their block is skipped or their observable is
        // absent. Only the age-range block reads them.
        int idealMatchPreferencesMaxAge = 0;
        int idealMatchPreferencesMinAge = 0;
        String commonViewModelFormatStringListInterestsJavaUtilArrayListJavaLangString = null;
        String commonViewModelFormatValueOrDefaultIdealMatchPreferencesGenderOption = null;
        String commonViewModelFormatRadiusIdealMatchPreferencesRadiusValueRadiusResult = null;
        String commonViewModelFormatValueOrDefaultIdealMatchPreferencesAgeOption = null;
        String commonViewModelFormatValueOrDefaultIdealMatchPreferencesMaxAgeOption = null;
        String commonViewModelFormatValueOrDefaultIdealMatchPreferencesSmokingOption = null;
        String commonViewModelTextOrRatherNotSayIdealMatchPreferencesDescription = null;
        String commonViewModelFormatValueOrDefaultIdealMatchPreferencesEthnicity = null;
        String commonViewModelFormatHeightIdealMatchPreferencesMinHeight = null;
        String commonViewModelFormatAgeRangeIdealMatchPreferencesMinAgeValueIntegerIdealMatchPreferencesMaxAgeValueInteger = null;
        String commonViewModelFormatStringListDietsJavaUtilArrayListJavaLangString = null;
        String commonViewModelFormatHeightIdealMatchPreferencesMinHeightOption = null;
        String commonViewModelFormatStringListSmokingJavaUtilArrayListJavaLangString = null;
        String commonViewModelFormatStringListEducationsJavaUtilArrayListJavaLangString = null;
        String commonViewModelFormatStringListDrinkingJavaUtilArrayListJavaLangString = null;
        String commonViewModelFormatValueOrDefaultIdealMatchPreferencesPoliticsOption = null;
        String commonViewModelFormatSearchTermIdealMatchPreferencesLocation = null;
        String commonViewModelFormatStringListGendersJavaUtilArrayListJavaLangString = null;
        boolean idealMatchPreferencesOptedInViewModelOptedIn = false;
        String commonViewModelFormatStringListRelationshipsJavaUtilArrayListJavaLangString = null;

        // 0xeffffff is bits 0-23 plus bits 25-27. Bit 24 is left out because the selector is never
        // read during binding, only at click time in handleClick. Setting only the selector
        // therefore skips every formatting block below.
        if ((dirtyFlags & 0xeffffffL) != 0) {


                // Each block's mask is its own field bit plus 0xe000000, which covers a new
                // formatter, a new preferences object or a full invalidation. For religions,
                // 0xe000001 = 0x8000000 | 0x4000000 | 0x2000000 | 0x1. So swapping the formatter
                // recomputes this text even if the list itself did not change.
                if ((dirtyFlags & 0xe000001L) != 0) {
                        // read idealMatchPreferences.religions
                        androidx.databinding.ObservableField<ArrayList<String>> idealMatchPreferencesReligions = null;
                        ArrayList<String> idealMatchPreferencesReligionsGetValue = null;
                        // Registration id 0 watches getWantChildren(), an ObservableField holding
                        // a string list, and formats it with formatStringList.
                        if (idealMatchPreferences != null) {
                            idealMatchPreferencesReligions = idealMatchPreferences.getWantChildren();
                        }
                        // Registration happens before the formatter check, so the field is watched
                        // even while commonViewModel is null and its changes still schedule a
                        // pass. Passing null here, when there are no preferences or no such field,
                        // drops the watch held under this id. Id 0 must match case 0 in
                        // onFieldChange and bit 0x1L.
                        updateRegistration(0, idealMatchPreferencesReligions);


                        // An observable that exists but holds null reaches formatStringList as
                        // null, the same as when the observable is missing.
                        if (idealMatchPreferencesReligions != null) {
                            // read idealMatchPreferences.religions.get()
                            idealMatchPreferencesReligionsGetValue = idealMatchPreferencesReligions.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatStringList(idealMatchPreferences.religions.get())
                            commonViewModelFormatStringListReligionsJavaUtilArrayListJavaLangString = commonViewModel.formatStringList(idealMatchPreferencesReligionsGetValue);
                        }
                }
                // 0xe000002 is 0x8000000 | 0x4000000 | 0x2000000 | 0x2, where 0x2 is 1L << 1 for
                // registration id 1.
                if ((dirtyFlags & 0xe000002L) != 0) {
                        // read idealMatchPreferences.languages
                        androidx.databinding.ObservableField<Value> idealMatchPreferencesLanguages = null;
                        Value idealMatchPreferencesLanguagesGetValue = null;
                        // Id 1 watches getHaveChildrenImportance(), an ObservableField of Value,
                        // formatted with formatValueOrDefault.
                        if (idealMatchPreferences != null) {
                            idealMatchPreferencesLanguages = idealMatchPreferences.getHaveChildrenImportance();
                        }
                        updateRegistration(1, idealMatchPreferencesLanguages);


                        // A missing observable and an observable holding null both give
                        // formatValueOrDefault a null argument, so the two cases produce the same
                        // text.
                        if (idealMatchPreferencesLanguages != null) {
                            // read idealMatchPreferences.languages.get()
                            idealMatchPreferencesLanguagesGetValue = idealMatchPreferencesLanguages.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatValueOrDefault(idealMatchPreferences.languages.get())
                            commonViewModelFormatValueOrDefaultIdealMatchPreferencesLanguages = commonViewModel.formatValueOrDefault(idealMatchPreferencesLanguagesGetValue);
                        }
                }
                if ((dirtyFlags & 0xe000004L) != 0) {
                        // read idealMatchPreferences.incomes
                        androidx.databinding.ObservableField<ArrayList<String>> idealMatchPreferencesIncomes = null;
                        ArrayList<String> idealMatchPreferencesIncomesGetValue = null;
                        // Id 2 watches getHaveChildren(), a string list formatted with
                        // formatStringList.
                        if (idealMatchPreferences != null) {
                            idealMatchPreferencesIncomes = idealMatchPreferences.getHaveChildren();
                        }
                        updateRegistration(2, idealMatchPreferencesIncomes);


                        if (idealMatchPreferencesIncomes != null) {
                            // read idealMatchPreferences.incomes.get()
                            idealMatchPreferencesIncomesGetValue = idealMatchPreferencesIncomes.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatStringList(idealMatchPreferences.incomes.get())
                            commonViewModelFormatStringListInterestsJavaUtilArrayListJavaLangString = commonViewModel.formatStringList(idealMatchPreferencesIncomesGetValue);
                        }
                }
                if ((dirtyFlags & 0xe000008L) != 0) {
                        // read idealMatchPreferences.genderOption
                        androidx.databinding.ObservableField<Value> idealMatchPreferencesGenderOption = null;
                        Value idealMatchPreferencesGenderOptionGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 3 watches getRelationshipStatusImportance(), a Value formatted
                            // with formatValueOrDefault.
                            idealMatchPreferencesGenderOption = idealMatchPreferences.getRelationshipStatusImportance();
                        }
                        updateRegistration(3, idealMatchPreferencesGenderOption);


                        if (idealMatchPreferencesGenderOption != null) {
                            // read idealMatchPreferences.genderOption.get()
                            idealMatchPreferencesGenderOptionGetValue = idealMatchPreferencesGenderOption.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatValueOrDefault(idealMatchPreferences.genderOption.get())
                            commonViewModelFormatValueOrDefaultIdealMatchPreferencesGenderOption = commonViewModel.formatValueOrDefault(idealMatchPreferencesGenderOptionGetValue);
                        }
                }
                if ((dirtyFlags & 0xe000010L) != 0) {
                        // read idealMatchPreferences.lookingFors
                        androidx.databinding.ObservableField<ArrayList<String>> idealMatchPreferencesLookingFors = null;
                        ArrayList<String> idealMatchPreferencesLookingForsGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 4 watches getDrinking(), a string list formatted with
                            // formatStringList.
                            idealMatchPreferencesLookingFors = idealMatchPreferences.getDrinking();
                        }
                        updateRegistration(4, idealMatchPreferencesLookingFors);


                        if (idealMatchPreferencesLookingFors != null) {
                            // read idealMatchPreferences.lookingFors.get()
                            idealMatchPreferencesLookingForsGetValue = idealMatchPreferencesLookingFors.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatStringList(idealMatchPreferences.lookingFors.get())
                            commonViewModelFormatStringListDrinkingJavaUtilArrayListJavaLangString = commonViewModel.formatStringList(idealMatchPreferencesLookingForsGetValue);
                        }
                }
                if ((dirtyFlags & 0xe000020L) != 0) {
                        // read idealMatchPreferences.children
                        androidx.databinding.ObservableField<Value> idealMatchPreferencesChildren = null;
                        Value idealMatchPreferencesChildrenGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 5 watches getEducationImportance(), a Value formatted with
                            // formatValueOrDefault.
                            idealMatchPreferencesChildren = idealMatchPreferences.getEducationImportance();
                        }
                        updateRegistration(5, idealMatchPreferencesChildren);


                        if (idealMatchPreferencesChildren != null) {
                            // read idealMatchPreferences.children.get()
                            idealMatchPreferencesChildrenGetValue = idealMatchPreferencesChildren.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatValueOrDefault(idealMatchPreferences.children.get())
                            commonViewModelFormatValueOrDefaultIdealMatchPreferencesHavingChildrenValue = commonViewModel.formatValueOrDefault(idealMatchPreferencesChildrenGetValue);
                        }
                }
                // minAge and maxAge share one block because a single string is built from both.
                // Mask 0xe004040 is bit 6 (maxAge, 0x40) plus bit 14 (minAge, 0x4000), so a change
                // to either bound recomputes the range.
                if ((dirtyFlags & 0xe004040L) != 0) {
                        // read idealMatchPreferences.maxAge
                        androidx.databinding.ObservableInt idealMatchPreferencesMaxAge1 = null;
                        // read idealMatchPreferences.minAge
                        androidx.databinding.ObservableInt idealMatchPreferencesMinAge1 = null;
                        // These two are ObservableInt, not ObservableField. An absent observable
                        // therefore leaves 0 rather than null, and formatAgeRange receives two
                        // ints whenever a formatter is set.
                        if (idealMatchPreferences != null) {
                            idealMatchPreferencesMaxAge1 = idealMatchPreferences.getMaxAge();
                            idealMatchPreferencesMinAge1 = idealMatchPreferences.getMinAge();
                        }
                        updateRegistration(6, idealMatchPreferencesMaxAge1);
                        // minAge is registered under id 14 although it is read in the same block
                        // as id 6. Its bit is 0x4000 and its dispatch is case 14 in onFieldChange,
                        // so these three must change together.
                        updateRegistration(14, idealMatchPreferencesMinAge1);


                        // If either ObservableInt is absent, its value stays 0. With only minAge
                        // 25 present, formatAgeRange receives (25, 0).
                        if (idealMatchPreferencesMaxAge1 != null) {
                            // read idealMatchPreferences.maxAge.get()
                            idealMatchPreferencesMaxAge = idealMatchPreferencesMaxAge1.get();
                        }
                        if (idealMatchPreferencesMinAge1 != null) {
                            // read idealMatchPreferences.minAge.get()
                            idealMatchPreferencesMinAge = idealMatchPreferencesMinAge1.get();
                        }
                        // Worked case: minAge 25 and maxAge 40 call formatAgeRange(25, 40),
                        // minimum first even though maxAge was read first.
                        if (commonViewModel != null) {
                            // read commonViewModel.formatAgeRange(idealMatchPreferences.minAge.get(),idealMatchPreferences.maxAge.get())
                            commonViewModelFormatAgeRangeIdealMatchPreferencesMinAgeValueIntegerIdealMatchPreferencesMaxAgeValueInteger = commonViewModel.formatAgeRange(idealMatchPreferencesMinAge, idealMatchPreferencesMaxAge);
                        }
                }
                if ((dirtyFlags & 0xe000080L) != 0) {
                        // read idealMatchPreferences.interests
                        androidx.databinding.ObservableField<ArrayList<String>> idealMatchPreferencesInterests = null;
                        ArrayList<String> idealMatchPreferencesInterestsGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 7 watches getDiet(), a string list formatted with
                            // formatStringList.
                            idealMatchPreferencesInterests = idealMatchPreferences.getDiet();
                        }
                        updateRegistration(7, idealMatchPreferencesInterests);


                        if (idealMatchPreferencesInterests != null) {
                            // read idealMatchPreferences.interests.get()
                            idealMatchPreferencesInterestsGetValue = idealMatchPreferencesInterests.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatStringList(idealMatchPreferences.interests.get())
                            commonViewModelFormatStringListGendersJavaUtilArrayListJavaLangString = commonViewModel.formatStringList(idealMatchPreferencesInterestsGetValue);
                        }
                }
                // 0xe000100 adds bit 8, 0x100 or 1L << 8, to the three shared bits.
                if ((dirtyFlags & 0xe000100L) != 0) {
                        // read idealMatchPreferences.ageOption
                        androidx.databinding.ObservableField<Value> idealMatchPreferencesAgeOption = null;
                        Value idealMatchPreferencesAgeOptionGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 8 watches getWantChildrenImportance(), a Value formatted with
                            // formatValueOrDefault.
                            idealMatchPreferencesAgeOption = idealMatchPreferences.getWantChildrenImportance();
                        }
                        updateRegistration(8, idealMatchPreferencesAgeOption);


                        if (idealMatchPreferencesAgeOption != null) {
                            // read idealMatchPreferences.ageOption.get()
                            idealMatchPreferencesAgeOptionGetValue = idealMatchPreferencesAgeOption.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatValueOrDefault(idealMatchPreferences.ageOption.get())
                            commonViewModelFormatValueOrDefaultIdealMatchPreferencesAgeOption = commonViewModel.formatValueOrDefault(idealMatchPreferencesAgeOptionGetValue);
                        }
                }
                // formatRadius receives null when there is no radius observable or no RadiusResult
                // set.
                if ((dirtyFlags & 0xe000200L) != 0) {
                        // read idealMatchPreferences.radiusValue
                        androidx.databinding.ObservableField<RadiusResult> idealMatchPreferencesRadiusValue = null;
                        RadiusResult idealMatchPreferencesRadiusValueGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 9 watches getRadiusResult(), an ObservableField of RadiusResult
                            // that formatRadius turns into text.
                            idealMatchPreferencesRadiusValue = idealMatchPreferences.getRadiusResult();
                        }
                        updateRegistration(9, idealMatchPreferencesRadiusValue);


                        if (idealMatchPreferencesRadiusValue != null) {
                            // read idealMatchPreferences.radiusValue.get()
                            idealMatchPreferencesRadiusValueGetValue = idealMatchPreferencesRadiusValue.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatRadius(idealMatchPreferences.radiusValue.get())
                            commonViewModelFormatRadiusIdealMatchPreferencesRadiusValueRadiusResult = commonViewModel.formatRadius(idealMatchPreferencesRadiusValueGetValue);
                        }
                }
                if ((dirtyFlags & 0xe000400L) != 0) {
                        // read idealMatchPreferences.maxAgeOption
                        androidx.databinding.ObservableField<Value> idealMatchPreferencesMaxAgeOption = null;
                        Value idealMatchPreferencesMaxAgeOptionGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 10 watches getAgeImportance(), a Value formatted with
                            // formatValueOrDefault.
                            idealMatchPreferencesMaxAgeOption = idealMatchPreferences.getAgeImportance();
                        }
                        updateRegistration(10, idealMatchPreferencesMaxAgeOption);


                        if (idealMatchPreferencesMaxAgeOption != null) {
                            // read idealMatchPreferences.maxAgeOption.get()
                            idealMatchPreferencesMaxAgeOptionGetValue = idealMatchPreferencesMaxAgeOption.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatValueOrDefault(idealMatchPreferences.maxAgeOption.get())
                            commonViewModelFormatValueOrDefaultIdealMatchPreferencesMaxAgeOption = commonViewModel.formatValueOrDefault(idealMatchPreferencesMaxAgeOptionGetValue);
                        }
                }
                if ((dirtyFlags & 0xe000800L) != 0) {
                        // read idealMatchPreferences.smokingOption
                        androidx.databinding.ObservableField<Value> idealMatchPreferencesSmokingOption = null;
                        Value idealMatchPreferencesSmokingOptionGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 11 watches getSmokingImportance(), a Value formatted with
                            // formatValueOrDefault.
                            idealMatchPreferencesSmokingOption = idealMatchPreferences.getSmokingImportance();
                        }
                        updateRegistration(11, idealMatchPreferencesSmokingOption);


                        if (idealMatchPreferencesSmokingOption != null) {
                            // read idealMatchPreferences.smokingOption.get()
                            idealMatchPreferencesSmokingOptionGetValue = idealMatchPreferencesSmokingOption.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatValueOrDefault(idealMatchPreferences.smokingOption.get())
                            commonViewModelFormatValueOrDefaultIdealMatchPreferencesSmokingOption = commonViewModel.formatValueOrDefault(idealMatchPreferencesSmokingOptionGetValue);
                        }
                }
                if ((dirtyFlags & 0xe001000L) != 0) {
                        // read idealMatchPreferences.maritals
                        androidx.databinding.ObservableField<ArrayList<String>> idealMatchPreferencesMaritals = null;
                        ArrayList<String> idealMatchPreferencesMaritalsGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 12 watches getMatchingGenders(), a string list formatted with
                            // formatStringList.
                            idealMatchPreferencesMaritals = idealMatchPreferences.getMatchingGenders();
                        }
                        updateRegistration(12, idealMatchPreferencesMaritals);


                        if (idealMatchPreferencesMaritals != null) {
                            // read idealMatchPreferences.maritals.get()
                            idealMatchPreferencesMaritalsGetValue = idealMatchPreferencesMaritals.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatStringList(idealMatchPreferences.maritals.get())
                            commonViewModelFormatStringListRelationshipsJavaUtilArrayListJavaLangString = commonViewModel.formatStringList(idealMatchPreferencesMaritalsGetValue);
                        }
                }
                // The value is an Integer and stays null when the observable or its value is
                // absent. formatHeight then receives null.
                if ((dirtyFlags & 0xe002000L) != 0) {
                        // read idealMatchPreferences.minHeightOption
                        androidx.databinding.ObservableField<Integer> idealMatchPreferencesMinHeightOption = null;
                        Integer idealMatchPreferencesMinHeightOptionGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 13 watches getMaxHeight(), an ObservableField of Integer
                            // formatted with formatHeight.
                            idealMatchPreferencesMinHeightOption = idealMatchPreferences.getMaxHeight();
                        }
                        updateRegistration(13, idealMatchPreferencesMinHeightOption);


                        if (idealMatchPreferencesMinHeightOption != null) {
                            // read idealMatchPreferences.minHeightOption.get()
                            idealMatchPreferencesMinHeightOptionGetValue = idealMatchPreferencesMinHeightOption.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatHeight(idealMatchPreferences.minHeightOption.get())
                            commonViewModelFormatHeightIdealMatchPreferencesMinHeightOption = commonViewModel.formatHeight(idealMatchPreferencesMinHeightOptionGetValue);
                        }
                }
                // 0xe008000 carries 0x8000, which is 1L << 15. Bit 14 sits unused between this
                // mask and the previous block's because it belongs to minAge in the age-range
                // block.
                if ((dirtyFlags & 0xe008000L) != 0) {
                        // read idealMatchPreferences.dietaryRestrictions
                        androidx.databinding.ObservableField<ArrayList<String>> idealMatchPreferencesDietaryRestrictions = null;
                        ArrayList<String> idealMatchPreferencesDietaryRestrictionsGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 15 watches getSmoking(), a string list formatted with
                            // formatStringList.
                            idealMatchPreferencesDietaryRestrictions = idealMatchPreferences.getSmoking();
                        }
                        updateRegistration(15, idealMatchPreferencesDietaryRestrictions);


                        if (idealMatchPreferencesDietaryRestrictions != null) {
                            // read idealMatchPreferences.dietaryRestrictions.get()
                            idealMatchPreferencesDietaryRestrictionsGetValue = idealMatchPreferencesDietaryRestrictions.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatStringList(idealMatchPreferences.dietaryRestrictions.get())
                            commonViewModelFormatStringListSmokingJavaUtilArrayListJavaLangString = commonViewModel.formatStringList(idealMatchPreferencesDietaryRestrictionsGetValue);
                        }
                }
                if ((dirtyFlags & 0xe010000L) != 0) {
                        // read idealMatchPreferences.ethnicityOption
                        androidx.databinding.ObservableField<Value> idealMatchPreferencesEthnicityOption = null;
                        Value idealMatchPreferencesEthnicityOptionGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 16 watches getLocationImportance(), a Value formatted with
                            // formatValueOrDefault.
                            idealMatchPreferencesEthnicityOption = idealMatchPreferences.getLocationImportance();
                        }
                        updateRegistration(16, idealMatchPreferencesEthnicityOption);


                        if (idealMatchPreferencesEthnicityOption != null) {
                            // read idealMatchPreferences.ethnicityOption.get()
                            idealMatchPreferencesEthnicityOptionGetValue = idealMatchPreferencesEthnicityOption.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatValueOrDefault(idealMatchPreferences.ethnicityOption.get())
                            commonViewModelFormatValueOrDefaultIdealMatchPreferencesEthnicity = commonViewModel.formatValueOrDefault(idealMatchPreferencesEthnicityOptionGetValue);
                        }
                }
                // formatSearchTerm receives null when there is no location observable or no
                // PostCodeResult set.
                if ((dirtyFlags & 0xe020000L) != 0) {
                        // read idealMatchPreferences.location
                        androidx.databinding.ObservableField<PostCodeResult> idealMatchPreferencesLocation = null;
                        PostCodeResult idealMatchPreferencesLocationGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 17 watches getPostCodeResult(), an ObservableField of
                            // PostCodeResult that formatSearchTerm turns into text.
                            idealMatchPreferencesLocation = idealMatchPreferences.getPostCodeResult();
                        }
                        updateRegistration(17, idealMatchPreferencesLocation);


                        if (idealMatchPreferencesLocation != null) {
                            // read idealMatchPreferences.location.get()
                            idealMatchPreferencesLocationGetValue = idealMatchPreferencesLocation.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatSearchTerm(idealMatchPreferences.location.get())
                            commonViewModelFormatSearchTermIdealMatchPreferencesLocation = commonViewModel.formatSearchTerm(idealMatchPreferencesLocationGetValue);
                        }
                }
                if ((dirtyFlags & 0xe040000L) != 0) {
                        // read idealMatchPreferences.training
                        androidx.databinding.ObservableField<ArrayList<String>> idealMatchPreferencesTraining = null;
                        ArrayList<String> idealMatchPreferencesTrainingGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 18 watches getEducation(), a string list formatted with
                            // formatStringList.
                            idealMatchPreferencesTraining = idealMatchPreferences.getEducation();
                        }
                        updateRegistration(18, idealMatchPreferencesTraining);


                        if (idealMatchPreferencesTraining != null) {
                            // read idealMatchPreferences.training.get()
                            idealMatchPreferencesTrainingGetValue = idealMatchPreferencesTraining.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatStringList(idealMatchPreferences.training.get())
                            commonViewModelFormatStringListEducationsJavaUtilArrayListJavaLangString = commonViewModel.formatStringList(idealMatchPreferencesTrainingGetValue);
                        }
                }
                if ((dirtyFlags & 0xe080000L) != 0) {
                        // read idealMatchPreferences.drinks
                        androidx.databinding.ObservableField<ArrayList<String>> idealMatchPreferencesDrinks = null;
                        ArrayList<String> idealMatchPreferencesDrinksGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 19 watches getRelationshipStatuses(), a string list formatted
                            // with formatStringList.
                            idealMatchPreferencesDrinks = idealMatchPreferences.getRelationshipStatuses();
                        }
                        updateRegistration(19, idealMatchPreferencesDrinks);


                        if (idealMatchPreferencesDrinks != null) {
                            // read idealMatchPreferences.drinks.get()
                            idealMatchPreferencesDrinksGetValue = idealMatchPreferencesDrinks.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatStringList(idealMatchPreferences.drinks.get())
                            commonViewModelFormatStringListDietsJavaUtilArrayListJavaLangString = commonViewModel.formatStringList(idealMatchPreferencesDrinksGetValue);
                        }
                }
                // 0xe100000 carries 0x100000, which is 1L << 20 for registration id 20.
                if ((dirtyFlags & 0xe100000L) != 0) {
                        // read idealMatchPreferences.minHeight
                        androidx.databinding.ObservableField<Integer> idealMatchPreferencesMinHeight = null;
                        Integer idealMatchPreferencesMinHeightGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 20 watches getMinHeight(), an Integer formatted with
                            // formatHeight, the same formatter that id 13's getMaxHeight() uses.
                            idealMatchPreferencesMinHeight = idealMatchPreferences.getMinHeight();
                        }
                        updateRegistration(20, idealMatchPreferencesMinHeight);


                        if (idealMatchPreferencesMinHeight != null) {
                            // read idealMatchPreferences.minHeight.get()
                            idealMatchPreferencesMinHeightGetValue = idealMatchPreferencesMinHeight.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatHeight(idealMatchPreferences.minHeight.get())
                            commonViewModelFormatHeightIdealMatchPreferencesMinHeight = commonViewModel.formatHeight(idealMatchPreferencesMinHeightGetValue);
                        }
                }
                if ((dirtyFlags & 0xe200000L) != 0) {
                        // read idealMatchPreferences.politicsOption
                        androidx.databinding.ObservableField<Value> idealMatchPreferencesPoliticsOption = null;
                        Value idealMatchPreferencesPoliticsOptionGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 21 watches getHeightImportance(), a Value formatted with
                            // formatValueOrDefault.
                            idealMatchPreferencesPoliticsOption = idealMatchPreferences.getHeightImportance();
                        }
                        updateRegistration(21, idealMatchPreferencesPoliticsOption);


                        if (idealMatchPreferencesPoliticsOption != null) {
                            // read idealMatchPreferences.politicsOption.get()
                            idealMatchPreferencesPoliticsOptionGetValue = idealMatchPreferencesPoliticsOption.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.formatValueOrDefault(idealMatchPreferences.politicsOption.get())
                            commonViewModelFormatValueOrDefaultIdealMatchPreferencesPoliticsOption = commonViewModel.formatValueOrDefault(idealMatchPreferencesPoliticsOptionGetValue);
                        }
                }
                // textOrRatherNotSay receives null when no description observable exists or its
                // value is unset.
                if ((dirtyFlags & 0xe400000L) != 0) {
                        // read idealMatchPreferences.description
                        androidx.databinding.ObservableField<String> idealMatchPreferencesDescription = null;
                        String idealMatchPreferencesDescriptionGetValue = null;
                        if (idealMatchPreferences != null) {
                            // Id 22 watches getCountry(), a plain String passed through
                            // textOrRatherNotSay. Click cases 20 and 23 read the same observable.
                            idealMatchPreferencesDescription = idealMatchPreferences.getCountry();
                        }
                        updateRegistration(22, idealMatchPreferencesDescription);


                        if (idealMatchPreferencesDescription != null) {
                            // read idealMatchPreferences.description.get()
                            idealMatchPreferencesDescriptionGetValue = idealMatchPreferencesDescription.get();
                        }
                        if (commonViewModel != null) {
                            // read commonViewModel.textOrRatherNotSay(idealMatchPreferences.description.get())
                            commonViewModelTextOrRatherNotSayIdealMatchPreferencesDescription = commonViewModel.textOrRatherNotSay(idealMatchPreferencesDescriptionGetValue);
                        }
                }
                // 0xc800000 is bit 23 (0x800000) plus bits 26 and 27 only. The formatter bit 25 is
                // left out since the opt-in flag is used as a raw boolean and needs no formatting.
                // Without preferences or without optedIn, the switch is set to false.
                if ((dirtyFlags & 0xc800000L) != 0) {
                        // read idealMatchPreferences.optedIn
                        androidx.databinding.ObservableBoolean idealMatchPreferencesOptedInViewModelOptedIn1 = null;
                        if (idealMatchPreferences != null) {
                            // Id 23 watches getHavePhoto(), an ObservableBoolean whose get returns
                            // a primitive, so the switch always receives a definite true or false.
                            idealMatchPreferencesOptedInViewModelOptedIn1 = idealMatchPreferences.getHavePhoto();
                        }
                        // This registration lets a model-side change to getHavePhoto(), including
                        // the one handleCheckedChange makes, come back as bit 0x800000.
                        updateRegistration(23, idealMatchPreferencesOptedInViewModelOptedIn1);


                        if (idealMatchPreferencesOptedInViewModelOptedIn1 != null) {
                            // read idealMatchPreferences.optedIn.get()
                            idealMatchPreferencesOptedInViewModelOptedIn = idealMatchPreferencesOptedInViewModelOptedIn1.get();
                        }
                }
        }
        // Only invalidateAll sets bit 27, so listeners are attached once after construction and
        // again on each full invalidation. The callbacks are final fields, so re-attaching hands
        // over the same objects.
        if ((dirtyFlags & 0x8000000L) != 0) {

            // setOnClickListener replaces whatever listener a view had, so a listener set on these
            // views elsewhere is overwritten on every full invalidation. The view and source-id
            // pairs here must match the handleClick cases: ageView 2, heightView 1, educationView
            // 20, ethnicityView 21, religionView 18, smokingView 19, drinkingView 14, childrenView
            // 15, maritalView 3.
            this.ageView.setOnClickListener(mClickCallback2);
            this.heightView.setOnClickListener(mClickCallback1);
            this.educationView.setOnClickListener(mClickCallback20);
            this.ethnicityView.setOnClickListener(mClickCallback21);
            this.religionView.setOnClickListener(mClickCallback18);
            this.smokingView.setOnClickListener(mClickCallback19);
            this.drinkingView.setOnClickListener(mClickCallback14);
            this.childrenView.setOnClickListener(mClickCallback15);
            this.maritalView.setOnClickListener(mClickCallback3);
            // The null third argument means there is no inverse listener. User toggles reach the
            // model only through mCheckedCallback4 and handleCheckedChange, not through two-way
            // binding.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, mCheckedCallback4, null);
            // Remaining pairs: incomeView 10, languageView 11, occupationView 5, petsView 6,
            // politicsView 7, relationshipView 23, zodiacView 8, relationshipStatusView 9,
            // hobbiesView 16, lookingForView 17, aboutView 12, genderView 13, nationalityView 22.
            this.incomeView.setOnClickListener(mClickCallback10);
            this.languageView.setOnClickListener(mClickCallback11);
            this.occupationView.setOnClickListener(mClickCallback5);
            this.petsView.setOnClickListener(mClickCallback6);
            this.politicsView.setOnClickListener(mClickCallback7);
            this.relationshipView.setOnClickListener(mClickCallback23);
            this.zodiacView.setOnClickListener(mClickCallback8);
            this.relationshipStatusView.setOnClickListener(mClickCallback9);
            this.hobbiesView.setOnClickListener(mClickCallback16);
            this.lookingForView.setOnClickListener(mClickCallback17);
            this.aboutView.setOnClickListener(mClickCallback12);
            this.genderView.setOnClickListener(mClickCallback13);
            this.nationalityView.setOnClickListener(mClickCallback22);
        }
        // Each view write uses the same mask as the block that computed its string, so a view is
        // touched only when its string was recomputed. When the formatter or the preferences are
        // null, the string stays null and is still written.
        if ((dirtyFlags & 0xe000400L) != 0) {

            // ageView shows the text from id 10, getAgeImportance(). A change there sets 0x400,
            // which passes only this test and its compute block's, so no other view is repainted.
            LabelValueViewKt.setValueText(this.ageView, commonViewModelFormatValueOrDefaultIdealMatchPreferencesMaxAgeOption);
        }
        if ((dirtyFlags & 0xe004040L) != 0) {

            // heightView is written when bit 6 or bit 14 is set. A minAge change sets 0x4000, and
            // 0x4000 & 0xe004040 is nonzero, so this write runs, while 0x4000 & 0xe000400 is 0, so
            // ageView's write is skipped.
            LabelValueViewKt.setValueText(this.heightView, commonViewModelFormatAgeRangeIdealMatchPreferencesMinAgeValueIntegerIdealMatchPreferencesMaxAgeValueInteger);
        }
        if ((dirtyFlags & 0xe400000L) != 0) {

            // educationView shows the text from id 22, getCountry(). A setCommonViewModel call
            // alone leaves 0x2000000, which passes this test and every other text write but not
            // the switch's 0xc800000, so all 22 labels are rewritten and the switch keeps its
            // state.
            LabelValueViewKt.setValueText(this.educationView, commonViewModelTextOrRatherNotSayIdealMatchPreferencesDescription);
        }
        if ((dirtyFlags & 0xe010000L) != 0) {

            // ethnicityView shows the text from id 16, getLocationImportance(), gated by bit
            // 0x10000.
            LabelValueViewKt.setValueText(this.ethnicityView, commonViewModelFormatValueOrDefaultIdealMatchPreferencesEthnicity);
        }
        if ((dirtyFlags & 0xe000001L) != 0) {

            // The write sits outside the compute block, so null preferences still reach it.
            // religionView then gets whatever formatStringList returns for null, or null when
            // there is no formatter.
            LabelValueViewKt.setValueText(this.religionView, commonViewModelFormatStringListReligionsJavaUtilArrayListJavaLangString);
        }
        if ((dirtyFlags & 0xe008000L) != 0) {

            // Worked case: a change to getSmoking() sets 0x8000. The compute block and this write
            // both test 0xe008000, so they run together and no other view is touched.
            LabelValueViewKt.setValueText(this.smokingView, commonViewModelFormatStringListSmokingJavaUtilArrayListJavaLangString);
        }
        if ((dirtyFlags & 0xe080000L) != 0) {

            // drinkingView shows the text from id 19, getRelationshipStatuses(); aboutView is the
            // one fed by getDrinking().
            LabelValueViewKt.setValueText(this.drinkingView, commonViewModelFormatStringListDietsJavaUtilArrayListJavaLangString);
        }
        if ((dirtyFlags & 0xe000020L) != 0) {

            // childrenView shows the text from id 5, getEducationImportance(), gated by bit 0x20.
            LabelValueViewKt.setValueText(this.childrenView, commonViewModelFormatValueOrDefaultIdealMatchPreferencesHavingChildrenValue);
        }
        if ((dirtyFlags & 0xe001000L) != 0) {

            // maritalView shows the text from id 12, getMatchingGenders(), gated by bit 0x1000.
            LabelValueViewKt.setValueText(this.maritalView, commonViewModelFormatStringListRelationshipsJavaUtilArrayListJavaLangString);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the button already has
            // that state. This keeps a model update that merely confirms a user toggle from firing
            // the checked listener a second time.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, idealMatchPreferencesOptedInViewModelOptedIn);
        }
        if ((dirtyFlags & 0xe000004L) != 0) {

            // incomeView shows the text from id 2, getHaveChildren(), gated by bit 0x4.
            LabelValueViewKt.setValueText(this.incomeView, commonViewModelFormatStringListInterestsJavaUtilArrayListJavaLangString);
        }
        if ((dirtyFlags & 0xe000002L) != 0) {

            // languageView shows the text from id 1, getHaveChildrenImportance(), gated by bit
            // 0x2.
            LabelValueViewKt.setValueText(this.languageView, commonViewModelFormatValueOrDefaultIdealMatchPreferencesLanguages);
        }
        if ((dirtyFlags & 0xe100000L) != 0) {

            // occupationView shows the formatHeight text of id 20, getMinHeight(), gated by bit
            // 0x100000.
            LabelValueViewKt.setValueText(this.occupationView, commonViewModelFormatHeightIdealMatchPreferencesMinHeight);
        }
        if ((dirtyFlags & 0xe002000L) != 0) {

            // petsView shows the formatHeight text of id 13, getMaxHeight(), gated by bit 0x2000.
            LabelValueViewKt.setValueText(this.petsView, commonViewModelFormatHeightIdealMatchPreferencesMinHeightOption);
        }
        if ((dirtyFlags & 0xe200000L) != 0) {

            // politicsView shows the text from id 21, getHeightImportance(), gated by bit
            // 0x200000.
            LabelValueViewKt.setValueText(this.politicsView, commonViewModelFormatValueOrDefaultIdealMatchPreferencesPoliticsOption);
        }
        if ((dirtyFlags & 0xe020000L) != 0) {

            // relationshipView shows the text from id 17, getPostCodeResult(), alone; its click
            // also reads getCountry(), but a change to getCountry() does not repaint this view.
            LabelValueViewKt.setValueText(this.relationshipView, commonViewModelFormatSearchTermIdealMatchPreferencesLocation);
        }
        if ((dirtyFlags & 0xe040000L) != 0) {

            // zodiacView shows the text from id 18, getEducation(), gated by bit 0x40000.
            LabelValueViewKt.setValueText(this.zodiacView, commonViewModelFormatStringListEducationsJavaUtilArrayListJavaLangString);
        }
        if ((dirtyFlags & 0xe000008L) != 0) {

            // relationshipStatusView shows the text from id 3, getRelationshipStatusImportance(),
            // gated by bit 0x8.
            LabelValueViewKt.setValueText(this.relationshipStatusView, commonViewModelFormatValueOrDefaultIdealMatchPreferencesGenderOption);
        }
        if ((dirtyFlags & 0xe000080L) != 0) {

            // hobbiesView shows the text from id 7, getDiet(), gated by bit 0x80.
            LabelValueViewKt.setValueText(this.hobbiesView, commonViewModelFormatStringListGendersJavaUtilArrayListJavaLangString);
        }
        if ((dirtyFlags & 0xe000800L) != 0) {

            // lookingForView shows the text from id 11, getSmokingImportance(), gated by bit
            // 0x800.
            LabelValueViewKt.setValueText(this.lookingForView, commonViewModelFormatValueOrDefaultIdealMatchPreferencesSmokingOption);
        }
        if ((dirtyFlags & 0xe000010L) != 0) {

            // aboutView shows the text from id 4, getDrinking(), gated by bit 0x10.
            LabelValueViewKt.setValueText(this.aboutView, commonViewModelFormatStringListDrinkingJavaUtilArrayListJavaLangString);
        }
        if ((dirtyFlags & 0xe000100L) != 0) {

            // genderView shows the text from id 8, getWantChildrenImportance(), gated by bit
            // 0x100.
            LabelValueViewKt.setValueText(this.genderView, commonViewModelFormatValueOrDefaultIdealMatchPreferencesAgeOption);
        }
        if ((dirtyFlags & 0xe000200L) != 0) {

            // nationalityView shows the formatRadius text of id 9, getRadiusResult(), gated by bit
            // 0x200; it is the last view write before the include runs.
            LabelValueViewKt.setValueText(this.nationalityView, commonViewModelFormatRadiusIdealMatchPreferencesRadiusValueRadiusResult);
        }
        // The included layout's bindings run at the end of the same pass. That binding keeps its
        // own dirty state, which is why hasPendingBindings and invalidateAll also reach into it.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Values are read from the observables at click time, not from the last binding pass, so
        // the selector gets the current value even while a pass is pending.
        IdealMatchSelector viewModel = idealMatchViewModel;
        // Both variables are copied to locals once, so a setter running during the click cannot
        // swap either object partway through a case.
        IdealMatchViewModel idealMatchPreferences = this.idealMatchPreferences;

        // idealMatchPreferences != null
        boolean idealMatchPreferencesJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        idealMatchPreferencesJavaLangObjectNull = (idealMatchPreferences) != (null);
        // A click does nothing unless both the selector and the preferences are set. A source id
        // without a case also falls through silently.
        if (viewModelJavaLangObjectNull) {
            if (idealMatchPreferencesJavaLangObjectNull) {
                // Cases are source ids, not registration ids. Each case reads the same observable
                // that its view displays, so the selector gets the value behind the label the
                // member tapped; for example case 18 and registration id 0 both read
                // getWantChildren().
                switch(sourceId) {
                    case 1: {
                        // The dialog is shown only when both age observables exist. minAge is read
                        // first, so a missing maxAge drops the click after that read.
                        androidx.databinding.ObservableInt idealMatchPreferencesMinAge = idealMatchPreferences.getMinAge();
                        if((idealMatchPreferencesMinAge) != (null)) {
                            int minAge = idealMatchPreferencesMinAge.get();
                            androidx.databinding.ObservableInt idealMatchPreferencesMaxAge = idealMatchPreferences.getMaxAge();
                            if((idealMatchPreferencesMaxAge) != (null)) {
                                // Worked case: minAge 25 and maxAge 40 call showDialog(25, 40),
                                // the same pair that heightView's text was formatted from.
                                viewModel.showDialog(minAge, idealMatchPreferencesMaxAge.get());
                            }
                        }
                        break;
                    }
                    case 2: {
                        // In each case below, the observable must exist, but its value is passed
                        // on as is, even if it is null.
                        androidx.databinding.ObservableField<Value> dataidealMatchPreferencesMaxAgeOption = idealMatchPreferences.getAgeImportance();
                        Value datadataidealMatchPreferencesMaxAgeOptionGetValue = null;
                        if ((dataidealMatchPreferencesMaxAgeOption) != (null)) {
                            datadataidealMatchPreferencesMaxAgeOptionGetValue = dataidealMatchPreferencesMaxAgeOption.get();
                            // Source 2 comes from ageView, and selectSmokingOption receives the
                            // getAgeImportance() value behind ageView's text.
                            viewModel.selectSmokingOption(datadataidealMatchPreferencesMaxAgeOptionGetValue);
                        }
                        break;
                    }
                    case 3: {
                        androidx.databinding.ObservableField<ArrayList<String>> dataidealMatchPreferencesMaritals = idealMatchPreferences.getMatchingGenders();
                        ArrayList<String> datadataidealMatchPreferencesMaritalsGetValue = null;
                        if ((dataidealMatchPreferencesMaritals) != (null)) {
                            datadataidealMatchPreferencesMaritalsGetValue = dataidealMatchPreferencesMaritals.get();
                            // Source 3 comes from maritalView, and selectGenders receives the
                            // getMatchingGenders() list.
                            viewModel.selectGenders(datadataidealMatchPreferencesMaritalsGetValue);
                        }
                        break;
                    }
                    case 5: {
                        androidx.databinding.ObservableField<Integer> dataidealMatchPreferencesMinHeight = idealMatchPreferences.getMinHeight();
                        if ((dataidealMatchPreferencesMinHeight) != (null)) {
                            // Source 5 comes from occupationView, and selectMinAge receives the
                            // getMinHeight() Integer, possibly null.
                            viewModel.selectMinAge(dataidealMatchPreferencesMinHeight.get());
                        }
                        break;
                    }
                    case 6: {
                        androidx.databinding.ObservableField<Integer> dataidealMatchPreferencesMinHeightOption = idealMatchPreferences.getMaxHeight();
                        Integer datadataidealMatchPreferencesMinHeightOptionGetValue = null;
                        if ((dataidealMatchPreferencesMinHeightOption) != (null)) {
                            datadataidealMatchPreferencesMinHeightOptionGetValue = dataidealMatchPreferencesMinHeightOption.get();
                            // Source 6 comes from petsView, and selectMinHeight receives the
                            // getMaxHeight() Integer.
                            viewModel.selectMinHeight(datadataidealMatchPreferencesMinHeightOptionGetValue);
                        }
                        break;
                    }
                    case 7: {
                        androidx.databinding.ObservableField<Value> dataidealMatchPreferencesPoliticsOption = idealMatchPreferences.getHeightImportance();
                        Value datadataidealMatchPreferencesPoliticsOptionGetValue = null;
                        if ((dataidealMatchPreferencesPoliticsOption) != (null)) {
                            datadataidealMatchPreferencesPoliticsOptionGetValue = dataidealMatchPreferencesPoliticsOption.get();
                            // Source 7 comes from politicsView, and selectHaveChildren receives
                            // the getHeightImportance() Value.
                            viewModel.selectHaveChildren(datadataidealMatchPreferencesPoliticsOptionGetValue);
                        }
                        break;
                    }
                    case 8: {
                        androidx.databinding.ObservableField<ArrayList<String>> dataidealMatchPreferencesTraining = idealMatchPreferences.getEducation();
                        ArrayList<String> datadataidealMatchPreferencesTrainingGetValue = null;
                        if ((dataidealMatchPreferencesTraining) != (null)) {
                            datadataidealMatchPreferencesTrainingGetValue = dataidealMatchPreferencesTraining.get();
                            // Source 8 comes from zodiacView, and selectEducations receives the
                            // getEducation() list.
                            viewModel.selectEducations(datadataidealMatchPreferencesTrainingGetValue);
                        }
                        break;
                    }
                    case 9: {
                        androidx.databinding.ObservableField<Value> dataidealMatchPreferencesGenderOption = idealMatchPreferences.getRelationshipStatusImportance();
                        if ((dataidealMatchPreferencesGenderOption) != (null)) {
                            // Source 9 comes from relationshipStatusView, and
                            // selectRelationshipOption receives the
                            // getRelationshipStatusImportance() Value.
                            viewModel.selectRelationshipOption(dataidealMatchPreferencesGenderOption.get());
                        }
                        break;
                    }
                    case 10: {
                        androidx.databinding.ObservableField<ArrayList<String>> dataidealMatchPreferencesIncomes = idealMatchPreferences.getHaveChildren();
                        if ((dataidealMatchPreferencesIncomes) != (null)) {
                            // Source 10 comes from incomeView, and selectEducation receives the
                            // getHaveChildren() list.
                            viewModel.selectEducation(dataidealMatchPreferencesIncomes.get());
                        }
                        break;
                    }
                    case 11: {
                        androidx.databinding.ObservableField<Value> dataidealMatchPreferencesLanguages = idealMatchPreferences.getHaveChildrenImportance();
                        Value datadataidealMatchPreferencesLanguagesGetValue = null;
                        if ((dataidealMatchPreferencesLanguages) != (null)) {
                            datadataidealMatchPreferencesLanguagesGetValue = dataidealMatchPreferencesLanguages.get();
                            // Source 11 comes from languageView, and selectDrinkingOption receives
                            // the getHaveChildrenImportance() Value.
                            viewModel.selectDrinkingOption(datadataidealMatchPreferencesLanguagesGetValue);
                        }
                        break;
                    }
                    case 12: {
                        androidx.databinding.ObservableField<ArrayList<String>> dataidealMatchPreferencesLookingFors = idealMatchPreferences.getDrinking();
                        ArrayList<String> datadataidealMatchPreferencesLookingForsGetValue = null;
                        if ((dataidealMatchPreferencesLookingFors) != (null)) {
                            datadataidealMatchPreferencesLookingForsGetValue = dataidealMatchPreferencesLookingFors.get();
                            // Source 12 comes from aboutView, and selectDrinking receives the
                            // getDrinking() list.
                            viewModel.selectDrinking(datadataidealMatchPreferencesLookingForsGetValue);
                        }
                        break;
                    }
                    case 13: {
                        androidx.databinding.ObservableField<Value> dataidealMatchPreferencesAgeOption = idealMatchPreferences.getWantChildrenImportance();
                        Value datadataidealMatchPreferencesAgeOptionGetValue = null;
                        if ((dataidealMatchPreferencesAgeOption) != (null)) {
                            datadataidealMatchPreferencesAgeOptionGetValue = dataidealMatchPreferencesAgeOption.get();
                            // Source 13 comes from genderView, and selectHeightOption receives the
                            // getWantChildrenImportance() Value.
                            viewModel.selectHeightOption(datadataidealMatchPreferencesAgeOptionGetValue);
                        }
                        break;
                    }
                    case 14: {
                        androidx.databinding.ObservableField<ArrayList<String>> dataidealMatchPreferencesDrinks = idealMatchPreferences.getRelationshipStatuses();
                        ArrayList<String> datadataidealMatchPreferencesDrinksGetValue = null;
                        if ((dataidealMatchPreferencesDrinks) != (null)) {
                            datadataidealMatchPreferencesDrinksGetValue = dataidealMatchPreferencesDrinks.get();
                            // Source 14 comes from drinkingView, and selectRelationshipStatuses
                            // receives the getRelationshipStatuses() list.
                            viewModel.selectRelationshipStatuses(datadataidealMatchPreferencesDrinksGetValue);
                        }
                        break;
                    }
                    case 15: {
                        androidx.databinding.ObservableField<Value> dataidealMatchPreferencesChildren = idealMatchPreferences.getEducationImportance();
                        Value datadataidealMatchPreferencesChildrenGetValue = null;
                        if ((dataidealMatchPreferencesChildren) != (null)) {
                            datadataidealMatchPreferencesChildrenGetValue = dataidealMatchPreferencesChildren.get();
                            // Source 15 comes from childrenView, and selectDietOption receives the
                            // getEducationImportance() Value.
                            viewModel.selectDietOption(datadataidealMatchPreferencesChildrenGetValue);
                        }
                        break;
                    }
                    case 16: {
                        androidx.databinding.ObservableField<ArrayList<String>> dataidealMatchPreferencesInterests = idealMatchPreferences.getDiet();
                        ArrayList<String> datadataidealMatchPreferencesInterestsGetValue = null;
                        if ((dataidealMatchPreferencesInterests) != (null)) {
                            datadataidealMatchPreferencesInterestsGetValue = dataidealMatchPreferencesInterests.get();
                            // Source 16 comes from hobbiesView, and selectDiets receives the
                            // getDiet() list.
                            viewModel.selectDiets(datadataidealMatchPreferencesInterestsGetValue);
                        }
                        break;
                    }
                    case 17: {
                        androidx.databinding.ObservableField<Value> dataidealMatchPreferencesSmokingOption = idealMatchPreferences.getSmokingImportance();
                        Value datadataidealMatchPreferencesSmokingOptionGetValue = null;
                        if ((dataidealMatchPreferencesSmokingOption) != (null)) {
                            datadataidealMatchPreferencesSmokingOptionGetValue = dataidealMatchPreferencesSmokingOption.get();
                            // Source 17 comes from lookingForView, and selectCountryOption
                            // receives the getSmokingImportance() Value.
                            viewModel.selectCountryOption(datadataidealMatchPreferencesSmokingOptionGetValue);
                        }
                        break;
                    }
                    case 18: {
                        androidx.databinding.ObservableField<ArrayList<String>> dataidealMatchPreferencesReligions = idealMatchPreferences.getWantChildren();
                        if ((dataidealMatchPreferencesReligions) != (null)) {
                            // Source 18 comes from religionView, and selectInterests receives the
                            // getWantChildren() list.
                            viewModel.selectInterests(dataidealMatchPreferencesReligions.get());
                        }
                        break;
                    }
                    case 19: {
                        androidx.databinding.ObservableField<ArrayList<String>> dataidealMatchPreferencesDietaryRestrictions = idealMatchPreferences.getSmoking();
                        ArrayList<String> datadataidealMatchPreferencesDietaryRestrictionsGetValue = null;
                        if ((dataidealMatchPreferencesDietaryRestrictions) != (null)) {
                            datadataidealMatchPreferencesDietaryRestrictionsGetValue = dataidealMatchPreferencesDietaryRestrictions.get();
                            // Source 19 comes from smokingView, and selectSmoking receives the
                            // getSmoking() list.
                            viewModel.selectSmoking(datadataidealMatchPreferencesDietaryRestrictionsGetValue);
                        }
                        break;
                    }
                    case 20: {
                        androidx.databinding.ObservableField<String> dataidealMatchPreferencesDescription = idealMatchPreferences.getCountry();
                        String datadataidealMatchPreferencesDescriptionGetValue = null;
                        if ((dataidealMatchPreferencesDescription) != (null)) {
                            datadataidealMatchPreferencesDescriptionGetValue = dataidealMatchPreferencesDescription.get();
                            // Source 20 comes from educationView, and selectText receives the raw
                            // getCountry() string, not the textOrRatherNotSay text shown in the
                            // view.
                            viewModel.selectText(datadataidealMatchPreferencesDescriptionGetValue);
                        }
                        break;
                    }
                    case 21: {
                        androidx.databinding.ObservableField<Value> dataidealMatchPreferencesEthnicityOption = idealMatchPreferences.getLocationImportance();
                        Value datadataidealMatchPreferencesEthnicityOptionGetValue = null;
                        if ((dataidealMatchPreferencesEthnicityOption) != (null)) {
                            datadataidealMatchPreferencesEthnicityOptionGetValue = dataidealMatchPreferencesEthnicityOption.get();
                            // Source 21 comes from ethnicityView, and selectMaxAge receives the
                            // getLocationImportance() Value.
                            viewModel.selectMaxAge(datadataidealMatchPreferencesEthnicityOptionGetValue);
                        }
                        break;
                    }
                    case 22: {
                        androidx.databinding.ObservableField<RadiusResult> dataidealMatchPreferencesRadiusValue = idealMatchPreferences.getRadiusResult();
                        if ((dataidealMatchPreferencesRadiusValue) != (null)) {
                            // Source 22 comes from nationalityView, and selectSingleNumber
                            // receives the getRadiusResult() RadiusResult, possibly null.
                            viewModel.selectSingleNumber(dataidealMatchPreferencesRadiusValue.get());
                        }
                        break;
                    }
                    case 23: {
                        // Both the description and the location observables must exist here. The
                        // description value is read before the location check, and a missing
                        // location observable drops the click.
                        androidx.databinding.ObservableField<String> dataidealMatchPreferencesDescription = idealMatchPreferences.getCountry();
                        String datadataidealMatchPreferencesDescriptionGetValue = null;
                        if ((dataidealMatchPreferencesDescription) != (null)) {
                            datadataidealMatchPreferencesDescriptionGetValue = dataidealMatchPreferencesDescription.get();
                            androidx.databinding.ObservableField<PostCodeResult> dataidealMatchPreferencesPostcodeResult = idealMatchPreferences.getPostCodeResult();
                            if ((dataidealMatchPreferencesPostcodeResult) != (null)) {
                                // Source 23 comes from relationshipView, whose text uses only the
                                // PostCodeResult; the selector gets both the getCountry() string
                                // and that PostCodeResult.
                                viewModel.selectLocation(datadataidealMatchPreferencesDescriptionGetValue, dataidealMatchPreferencesPostcodeResult.get());
                            }
                        }
                        break;
                    }
                }
            }
        }

    }
    @Override
    public final void handleCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The only checked listener has source id 4, so sourceId is not inspected. Only the
        // preferences object is needed here, not the selector. If the model updates optedIn, bit
        // 23 brings the switch in line on the next pass.
        IdealMatchViewModel idealMatchPreferences = this.idealMatchPreferences;

        // idealMatchPreferences != null
        boolean idealMatchPreferencesJavaLangObjectNull = false;

        // The selector is not consulted, so a toggle is stored even when setIdealMatchViewModel
        // was never called.
        idealMatchPreferencesJavaLangObjectNull = (idealMatchPreferences) != (null);
        // With no preferences set, the switch keeps its new checked state but nothing in the model
        // records it until a later pass resets the switch.
        if (idealMatchPreferencesJavaLangObjectNull) {


            // callbackArg_1 is the switch's new checked state.
            idealMatchPreferences.setHavePhoto(callbackArg_1);
        }

    }
    // Dispatches a change of a registered observable to its dirty flag
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration notifies, with
        // localFieldId being the id it was registered under. Returning true schedules a rebind. An
        // unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                // Each case's cast must match the type registered under that id. Ids 6 and 14 are
                // ObservableInt and id 23 is ObservableBoolean; the rest are ObservableField.
                return onChangeIdealMatchPreferencesReligions((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeIdealMatchPreferencesLanguages((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeIdealMatchPreferencesIncomes((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeIdealMatchPreferencesGenderOption((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeIdealMatchPreferencesLookingFors((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeIdealMatchPreferencesChildren((androidx.databinding.ObservableField) object, fieldId);
            // Ids 6 and 14 are the two ObservableInt registrations. They sit apart in this switch
            // but feed one age-range block and one heightView write.
            case 6 :
                return onChangeIdealMatchPreferencesMaxAge((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeIdealMatchPreferencesInterests((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeIdealMatchPreferencesAgeOption((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeIdealMatchPreferencesRadiusValue((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeIdealMatchPreferencesMaxAgeOption((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeIdealMatchPreferencesSmokingOption((androidx.databinding.ObservableField) object, fieldId);
            case 12 :
                return onChangeIdealMatchPreferencesMaritals((androidx.databinding.ObservableField) object, fieldId);
            case 13 :
                return onChangeIdealMatchPreferencesMinHeightOption((androidx.databinding.ObservableField) object, fieldId);
            case 14 :
                return onChangeIdealMatchPreferencesMinAge((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeIdealMatchPreferencesDietaryRestrictions((androidx.databinding.ObservableField) object, fieldId);
            case 16 :
                return onChangeIdealMatchPreferencesEthnicityOption((androidx.databinding.ObservableField) object, fieldId);
            case 17 :
                return onChangeIdealMatchPreferencesLocation((androidx.databinding.ObservableField) object, fieldId);
            case 18 :
                return onChangeIdealMatchPreferencesTraining((androidx.databinding.ObservableField) object, fieldId);
            case 19 :
                return onChangeIdealMatchPreferencesDrinks((androidx.databinding.ObservableField) object, fieldId);
            case 20 :
                return onChangeIdealMatchPreferencesMinHeight((androidx.databinding.ObservableField) object, fieldId);
            case 21 :
                return onChangeIdealMatchPreferencesPoliticsOption((androidx.databinding.ObservableField) object, fieldId);
            case 22 :
                return onChangeIdealMatchPreferencesDescription((androidx.databinding.ObservableField) object, fieldId);
            // Id 23 is the only ObservableBoolean, and the only id whose bit leads to the switch
            // mask rather than a text mask.
            case 23 :
                return onChangeIdealMatchPreferencesOptedInViewModelOptedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Reached only for an id outside 0 to 23, which no updateRegistration call in
        // executeBindings uses.
        return false;
    }
    private boolean onChangeIdealMatchPreferencesReligions(androidx.databinding.ObservableField<ArrayList<String>> IdealMatchPreferencesReligions, int fieldId) {
        // fieldId 0 is what a whole-value change on an observable reports, and any other property
        // id is ignored. The bit set, 0x1L, is 1L << 0 for registration id 0, the same bit that
        // gates the religions block.
        switch (fieldId) {
            case 0 :
                // This is the same lock executeBindings takes to copy and clear the flags, so a
                // change cannot land between the copy and the clear.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesLanguages(androidx.databinding.ObservableField<Value> IdealMatchPreferencesLanguages, int fieldId) {
        // Bit 0x2, 1L << 1, reruns only the languageView block and write. The handlers below
        // follow the same pattern and differ only in the bit they set.
        switch (fieldId) {
            case 0 :
                // ORing a bit that is already set changes nothing. Two changes to
                // getHaveChildrenImportance() before a pass still leave 0x2, so the latest value
                // is formatted once.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesIncomes(androidx.databinding.ObservableField<ArrayList<String>> IdealMatchPreferencesIncomes, int fieldId) {
        // Bit 0x4 drives incomeView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesGenderOption(androidx.databinding.ObservableField<Value> IdealMatchPreferencesGenderOption, int fieldId) {
        // Bit 0x8 drives relationshipStatusView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesLookingFors(androidx.databinding.ObservableField<ArrayList<String>> IdealMatchPreferencesLookingFors, int fieldId) {
        // Bit 0x10 drives aboutView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesChildren(androidx.databinding.ObservableField<Value> IdealMatchPreferencesChildren, int fieldId) {
        // Bit 0x20 drives childrenView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x40 joins minAge's 0x4000 in the shared age-range mask 0xe004040.
     */
    private boolean onChangeIdealMatchPreferencesMaxAge(androidx.databinding.ObservableInt IdealMatchPreferencesMaxAge, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                // Returning true tells the base class to schedule a rebind; unlike the setters,
                // these handlers do not call requestRebind themselves.
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesInterests(androidx.databinding.ObservableField<ArrayList<String>> IdealMatchPreferencesInterests, int fieldId) {
        // Bit 0x80 drives hobbiesView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesAgeOption(androidx.databinding.ObservableField<Value> IdealMatchPreferencesAgeOption, int fieldId) {
        // Bit 0x100 drives genderView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesRadiusValue(androidx.databinding.ObservableField<RadiusResult> IdealMatchPreferencesRadiusValue, int fieldId) {
        // Bit 0x200 drives nationalityView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesMaxAgeOption(androidx.databinding.ObservableField<Value> IdealMatchPreferencesMaxAgeOption, int fieldId) {
        // Bit 0x400 drives ageView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesSmokingOption(androidx.databinding.ObservableField<Value> IdealMatchPreferencesSmokingOption, int fieldId) {
        // Bit 0x800 drives lookingForView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesMaritals(androidx.databinding.ObservableField<ArrayList<String>> IdealMatchPreferencesMaritals, int fieldId) {
        // Bit 0x1000 drives maritalView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesMinHeightOption(androidx.databinding.ObservableField<Integer> IdealMatchPreferencesMinHeightOption, int fieldId) {
        // Bit 0x2000 drives petsView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is id 14; it shares the age-range block with maxAge rather than having a block of
     * its own.
     */
    private boolean onChangeIdealMatchPreferencesMinAge(androidx.databinding.ObservableInt IdealMatchPreferencesMinAge, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                // As with maxAge, returning true lets a single minAge change repaint heightView
                // alone.
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesDietaryRestrictions(androidx.databinding.ObservableField<ArrayList<String>> IdealMatchPreferencesDietaryRestrictions, int fieldId) {
        // Bit 0x8000, 1L << 15, drives smokingView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesEthnicityOption(androidx.databinding.ObservableField<Value> IdealMatchPreferencesEthnicityOption, int fieldId) {
        // Bit 0x10000 drives ethnicityView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesLocation(androidx.databinding.ObservableField<PostCodeResult> IdealMatchPreferencesLocation, int fieldId) {
        // Bit 0x20000 drives relationshipView's text only; a getCountry() change reaches
        // educationView instead.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesTraining(androidx.databinding.ObservableField<ArrayList<String>> IdealMatchPreferencesTraining, int fieldId) {
        // Bit 0x40000 drives zodiacView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesDrinks(androidx.databinding.ObservableField<ArrayList<String>> IdealMatchPreferencesDrinks, int fieldId) {
        // Bit 0x80000 drives drinkingView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesMinHeight(androidx.databinding.ObservableField<Integer> IdealMatchPreferencesMinHeight, int fieldId) {
        // Bit 0x100000 drives occupationView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesPoliticsOption(androidx.databinding.ObservableField<Value> IdealMatchPreferencesPoliticsOption, int fieldId) {
        // Bit 0x200000 drives politicsView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdealMatchPreferencesDescription(androidx.databinding.ObservableField<String> IdealMatchPreferencesDescription, int fieldId) {
        // Bit 0x400000 drives educationView.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 is tested only by mask 0xc800000, which drives the switch's checked state.
     */
    private boolean onChangeIdealMatchPreferencesOptedInViewModelOptedIn(androidx.databinding.ObservableBoolean IdealMatchPreferencesOptedInViewModelOptedIn, int fieldId) {
        // Only fieldId 0 counts; a whole-value change on an ObservableBoolean, such as the one set
        // makes, reports that id.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
        }
        return false;
    }
}

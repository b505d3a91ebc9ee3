/*
 * Binds the explore search options screen. Five label-value rows and a submit button show values
 * formatted from a search options view model, and clicks are handed to a navigator. Setters and
 * observable callbacks OR bits into the shared dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock. It re-reads only the observables whose group
 * mask matches, formats them through the account formatter, and writes the text into the matching
 * rows. Observables are registered by local field id so that later changes come back through
 * onFieldChange, and ClickCallback ids 1 to 6 tie each row and the button to a case in
 * handleClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsNavigator;
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsViewModel;
import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.base.location.post.code.PostCodeResult;

import app.generated.callback.ClickCallback;
import app.assets.Value;
import app.location.RadiusResult;

/**
 * Bit layout of dirtyFlags: 0x1 postCode, 0x2 minAge, 0x4 radius, 0x8 country, 0x10 lookingFor,
 * 0x20 maxAge, 0x40 searchViewModel, 0x80 accountViewModel, 0x100 searchResultsViewModel and 0x200
 * full invalidation. Every mask tested in executeBindings includes 0x200, so invalidateAll
 * refreshes every view.
 */
@SuppressWarnings("unchecked")
public class ExploreSearchBinding extends SearchBinding implements ClickCallback.ClickHandler {

    /**
     * Null means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry, mapping the toolbar's view id to slot 7 of the bindings array; the other
     * views are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private final View.OnClickListener onKeywordClickListener;
    /**
     * Each listener is a ClickCallback that wraps this binding with a fixed source id, assigned in
     * the private constructor, so every click ends up in handleClick under that id.
     */
    private final View.OnClickListener onPostcodeClickListener;
    private final View.OnClickListener onAgeRangeClickListener;
    private final View.OnClickListener onPersonTypeClickListener;
    private final View.OnClickListener onLocationClickListener;
    /**
     * Attached to submitButton; its id 6 makes handleClick call notifyFinished on the navigator.
     */
    private final View.OnClickListener onResetClickListener;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 7);
    }

    // views
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView locationView;
    /**
     * The five rows come from bindings slots 1 to 5 in the private constructor. Each gets its
     * value text in executeBindings and its click listener only on a full invalidation.
     */
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView ageRangeView;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView keywordView;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView postcodeView;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView personTypeView;

    /**
     * Starts with every bit set, but the private constructor's invalidateAll replaces this with
     * 0x200 before the first pass.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks root and fills an array of 8 slots (0 to 7), which the private constructor
     * casts into the typed view fields.
     */
    public ExploreSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the navigator and sets bit 0x40. No mask in executeBindings contains 0x40, so this
     * changes no view; the navigator is read only at click time in handleClick.
     */
    @Override
    public void setSearchViewModel(@Nullable SearchOptionsNavigator SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        // The lock keeps this OR from racing with executeBindings' read-and-clear of dirtyFlags,
        // so the bit cannot be lost.
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its own property changed, then requestRebind
        // schedules a binding pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Runs one binding pass: it snapshots the pending bits, computes strings only for groups whose
     * mask hits, then writes only to views whose masks hit. Example: if only minAge changed, the
     * snapshot is 0x2. The masks 0x3bf and 0x3a2 match, so both age observables are re-read and
     * formatAgeRange runs, while the post code, radius, country and looking-for groups and their
     * views are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets bits that survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass uses one formatter and one model
        // even if a setter replaces them meanwhile.
        ProfileFormatter accountViewModel = this.accountViewModel;
        ObservableInt searchResultsViewModelMaxAge = null;
        ObservableField<PostCodeResult> searchResultsViewModelPostCode = null;
        PostCodeResult postCode = null;
        ObservableField<Value> searchResultsViewModelLookingFor = null;
        ObservableInt searchResultsViewModelMinAge = null;
        SearchOptionsViewModel searchResultsViewModel = this.searchResultsViewModel;
        boolean postCodeNonNull;
        java.lang.String accountViewModelFormatSearchTermPostCodeJavaLangString = null;
        boolean postCodeNonNullPostCodeGetCountryNonNullPostCodeEmpty = false;
        int searchResultsViewModelMinAgeGet = 0;
        int searchResultsViewModelMaxAgeGet = 0;
        java.lang.String accountViewModelFormatAgeRangeSearchResultsViewModelMinAgeSearchResultsViewModelMaxAgeShaJavaLangString = null;
        ObservableField<RadiusResult> searchResultsViewModelRadius = null;
        RadiusResult searchResultsViewModelRadiusGet = null;
        java.lang.String accountViewModelFormatCountrySearchResultsViewModelCountryJavaLangString = null;
        java.lang.String accountViewModelFormatSearchTermPostCodeGetCountryNonNullPostCodeEmptyHolde = null;
        java.lang.String accountViewModelFormatValueOrDefaultSearchResultsViewModelLookingForGetJava = null;
        ObservableField<java.lang.String> searchResultsViewModelCountry1 = null;
        java.lang.String searchResultsViewModelCountryGet = null;
        Value searchResultsViewModelLookingForGet = null;

        // 0x3bf is every bit except 0x40, so a navigator change alone skips all value reads.
        if ((dirtyFlags & 0x3bfL) != 0) {

                // 0x381 joins the post code bit with the results model, formatter and
                // full-invalidation bits, since any of them can change the post code text.
                if ((dirtyFlags & 0x381L) != 0) {


                    // With no results model the observable stays null and postCode stays null;
                    // passing null to updateRegistration below drops any earlier registration for
                    // id 0.
                    if (searchResultsViewModel != null) {
                        // read searchResultsViewModel.postCode
                        searchResultsViewModelPostCode = searchResultsViewModel.getPostCode();
                    }
                    // Registers the post code observable under local field id 0, so its later
                    // changes reach onFieldChange case 0.
                    updateRegistration(0, searchResultsViewModelPostCode);


                    if (searchResultsViewModelPostCode != null) {
                        // read searchResultsViewModel.postCode.get()
                        postCode = searchResultsViewModelPostCode.get();
                    }


                    // read searchResultsViewModel.postCode.get() != null
                    postCodeNonNull = (postCode) != null;

                        // the submit button is enabled only once a post code is set
                        postCodeNonNullPostCodeGetCountryNonNullPostCodeEmpty = ((dirtyFlags & 0x301L) != 0) && postCodeNonNull;

                        // read accountViewModel != null ? accountViewModel.formatSearchTerm(searchResultsViewModel.postCode.get()) : null
                        accountViewModelFormatSearchTermPostCodeJavaLangString = ((accountViewModel != null) ? (accountViewModel.formatSearchTerm(postCode)) : (null));
                }
                // 0x3a2 covers both minAge (0x2) and maxAge (0x20), so a change to either re-reads
                // and re-registers both, and the range is reformatted from the pair.
                if ((dirtyFlags & 0x3a2L) != 0) {


                    // Both age observables come from the same model, so a null model leaves both
                    // null and both registrations are dropped.
                    if (searchResultsViewModel != null) {
                        // read searchResultsViewModel.minAge
                        searchResultsViewModelMinAge = searchResultsViewModel.getMinAge();


                        // read searchResultsViewModel.maxAge
                        searchResultsViewModelMaxAge = searchResultsViewModel.getMaxAge();
                    }
                    // Ids 1 and 5 match the minAge and maxAge cases in onFieldChange.
                    updateRegistration(1, searchResultsViewModelMinAge);
                    updateRegistration(5, searchResultsViewModelMaxAge);


                    // A missing observable leaves its bound at 0. For example, minAge 25 with no
                    // maxAge observable calls formatAgeRange(25, 0).
                    if (searchResultsViewModelMinAge != null) {
                        // read searchResultsViewModel.minAge.get()
                        searchResultsViewModelMinAgeGet = searchResultsViewModelMinAge.get();
                    }

                    if (searchResultsViewModelMaxAge != null) {
                        // read searchResultsViewModel.maxAge.get()
                        searchResultsViewModelMaxAgeGet = searchResultsViewModelMaxAge.get();
                    }
                    // Without a formatter the age text stays null, and that null is still written
                    // to ageRangeView when its mask matches.
                    if (accountViewModel != null) {
                        // read accountViewModel.formatAgeRange(searchResultsViewModel.minAge.get(), searchResultsViewModel.maxAge.get())
                        accountViewModelFormatAgeRangeSearchResultsViewModelMinAgeSearchResultsViewModelMaxAgeShaJavaLangString = accountViewModel.formatAgeRange(searchResultsViewModelMinAgeGet, searchResultsViewModelMaxAgeGet);
                    }
                }
                // Radius group: bit 0x4, registered as local field id 2 (the PersonType case of
                // onFieldChange); its formatted text is shown in personTypeView.
                if ((dirtyFlags & 0x384L) != 0) {


                    if (searchResultsViewModel != null) {
                        // read searchResultsViewModel.radius
                        searchResultsViewModelRadius = searchResultsViewModel.getRadius();
                    }
                    updateRegistration(2, searchResultsViewModelRadius);


                    // A null radius observable passes null to formatRadius.
                    if (searchResultsViewModelRadius != null) {
                        // read searchResultsViewModel.radius.get()
                        searchResultsViewModelRadiusGet = searchResultsViewModelRadius.get();
                    }
                    if (accountViewModel != null) {
                        // read accountViewModel.formatRadius(searchResultsViewModel.radius.get())
                        accountViewModelFormatCountrySearchResultsViewModelCountryJavaLangString = accountViewModel.formatRadius(searchResultsViewModelRadiusGet);
                    }
                }
                // Country group: bit 0x8, registered as id 3; the result of formatCountry is shown
                // in keywordView.
                if ((dirtyFlags & 0x388L) != 0) {


                    if (searchResultsViewModel != null) {
                        // read searchResultsViewModel.country
                        searchResultsViewModelCountry1 = searchResultsViewModel.getCountry();
                    }
                    updateRegistration(3, searchResultsViewModelCountry1);


                    if (searchResultsViewModelCountry1 != null) {
                        // read searchResultsViewModel.country.get()
                        searchResultsViewModelCountryGet = searchResultsViewModelCountry1.get();
                    }
                    if (accountViewModel != null) {
                        // read accountViewModel.formatCountry(searchResultsViewModel.country.get())
                        accountViewModelFormatSearchTermPostCodeGetCountryNonNullPostCodeEmptyHolde = accountViewModel.formatCountry(searchResultsViewModelCountryGet);
                    }
                }
                // Looking-for group: bit 0x10, registered as id 4; the result of
                // formatValueOrDefault is shown in locationView.
                if ((dirtyFlags & 0x390L) != 0) {


                    if (searchResultsViewModel != null) {
                        // read searchResultsViewModel.lookingFor
                        searchResultsViewModelLookingFor = searchResultsViewModel.getLookingFor();
                    }
                    updateRegistration(4, searchResultsViewModelLookingFor);


                    if (searchResultsViewModelLookingFor != null) {
                        // read searchResultsViewModel.lookingFor.get()
                        searchResultsViewModelLookingForGet = searchResultsViewModelLookingFor.get();
                    }
                    if (accountViewModel != null) {
                        // read accountViewModel.formatValueOrDefault(searchResultsViewModel.lookingFor.get())
                        accountViewModelFormatValueOrDefaultSearchResultsViewModelLookingForGetJava = accountViewModel.formatValueOrDefault(searchResultsViewModelLookingForGet);
                    }
                }
        }
        // Each view write reuses its group's compute mask, so a view is touched only when the
        // value it shows could have changed.
        if ((dirtyFlags & 0x390L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.locationView, accountViewModelFormatValueOrDefaultSearchResultsViewModelLookingForGetJava);
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x200L) != 0) {

            this.locationView.setOnClickListener(onLocationClickListener);
            this.ageRangeView.setOnClickListener(onAgeRangeClickListener);
            this.keywordView.setOnClickListener(onKeywordClickListener);
            this.postcodeView.setOnClickListener(onPostcodeClickListener);
            this.personTypeView.setOnClickListener(onPersonTypeClickListener);
            this.submitButton.setOnClickListener(onResetClickListener);
        }
        if ((dirtyFlags & 0x3a2L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.ageRangeView, accountViewModelFormatAgeRangeSearchResultsViewModelMinAgeSearchResultsViewModelMaxAgeShaJavaLangString);
        }
        if ((dirtyFlags & 0x388L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.keywordView, accountViewModelFormatSearchTermPostCodeGetCountryNonNullPostCodeEmptyHolde);
        }
        // postcodeView shows the result of formatSearchTerm for the current post code.
        if ((dirtyFlags & 0x381L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.postcodeView, accountViewModelFormatSearchTermPostCodeJavaLangString);
        }
        if ((dirtyFlags & 0x384L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.personTypeView, accountViewModelFormatCountrySearchResultsViewModelCountryJavaLangString);
        }
        // 0x301 leaves out the formatter bit because the enabled state depends only on whether a
        // post code is set; a null post code leaves the flag false and the button disabled.
        if ((dirtyFlags & 0x301L) != 0) {

            this.submitButton.setEnabled(postCodeNonNullPostCodeGetCountryNonNullPostCodeEmpty);
        }
    }

    /**
     * Slot layout: 0 content layout, 1 to 5 the rows, 6 submit button, 7 toolbar. The 6 passed to
     * super is the number of observable local field ids (0 to 5) that updateRegistration uses.
     */
    private ExploreSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            , (com.cynoza.soulmates.base.ui.CenteredToolbar) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view.
        this.contentLayout.setTag(null);
        this.locationView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[1];
        this.locationView.setTag(null);
        this.ageRangeView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[2];
        this.ageRangeView.setTag(null);
        this.keywordView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[3];
        this.keywordView.setTag(null);
        this.postcodeView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[4];
        this.postcodeView.setTag(null);
        this.personTypeView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[5];
        this.personTypeView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        onLocationClickListener = new ClickCallback(this, 1);
        // These ids, together with 1 for location above, must match the cases in handleClick: 2
        // age range, 3 keyword, 4 postcode, 5 person type, 6 submit.
        onPersonTypeClickListener = new ClickCallback(this, 5);
        onKeywordClickListener = new ClickCallback(this, 3);
        onAgeRangeClickListener = new ClickCallback(this, 2);
        onResetClickListener = new ClickCallback(this, 6);
        onPostcodeClickListener = new ClickCallback(this, 4);
        // Must come after the listeners are assigned, because the pass it requests attaches them
        // to the views through bit 0x200.
        invalidateAll();
    }

    /**
     * Dispatches by the local field id given to updateRegistration: 0 post code, 1 min age, 2
     * radius, 3 country, 4 looking for, 5 max age. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostcode((ObservableField<com.cynoza.soulmates.base.location.post.code.PostCodeResult>) object, fieldId);
            case 1 :
                return onChangeViewModelMinAge((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPersonType((ObservableField<RadiusResult>) object, fieldId);
            case 3 :
                return onChangeViewModelKeyword((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLocation((ObservableField<Value>) object, fieldId);
            case 5 :
                return onChangeViewModelMaxAge((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its bit only when fieldId is 0, the id an ObservableInt or
     * ObservableField reports when its value is set. It returns true so the base class schedules a
     * rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelMaxAge(ObservableInt ViewModelMaxAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of locationView.
     */
    private boolean onChangeViewModelLocation(ObservableField<Value> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 affects both postcodeView and the enabled state of submitButton.
     */
    private boolean onChangeViewModelPostcode(ObservableField<com.cynoza.soulmates.base.location.post.code.PostCodeResult> ViewModelPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes keywordView from the country value.
     */
    private boolean onChangeViewModelKeyword(ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes personTypeView from the radius value.
     */
    private boolean onChangeViewModelPersonType(ObservableField<RadiusResult> ViewModelPersonType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares mask 0x3a2 with maxAge, so both bounds are re-read together.
     */
    private boolean onChangeViewModelMinAge(ObservableInt ViewModelMinAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears in all five row masks but not in 0x301, so a new formatter reformats every
     * row and leaves the button state and listeners alone.
     */
    @Override
    public void setAccountViewModel(@Nullable ProfileFormatter AccountViewModel) {
        this.accountViewModel = AccountViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in all five row masks and in 0x301, so a new model re-reads and
     * re-registers all six observables and recomputes the button state.
     */
    @Override
    public void setSearchResultsViewModel(@Nullable SearchOptionsViewModel SearchResultsViewModel) {
        this.searchResultsViewModel = SearchResultsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Reports true for any pending bit, including 0x40 alone, which leads to a pass that changes
     * no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing: 0x200 alone satisfies every mask, so any earlier specific bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {

        // Cases 1 to 5 need both the navigator and the results model; if either is null, or the
        // needed observable is null, the click does nothing. Values are read from the observables
        // at click time, not taken from the last bound text.
        switch(sourceId) {
            // Location row: opens the matching genders picker with the model's picker file and the
            // current looking-for value.
            case 1: {
                SearchOptionsNavigator searchViewModel = this.searchViewModel;
                SearchOptionsViewModel searchResultsViewModel = this.searchResultsViewModel;
                boolean viewModelNonNull = searchViewModel != null;
                boolean resultsViewModelNonNull = searchResultsViewModel != null;
                if (viewModelNonNull && resultsViewModelNonNull) {
                    String genderPickerFile = searchResultsViewModel.getMatchingGendersPickerFile();
                    ObservableField<Value> lookingFor = searchResultsViewModel.getLookingFor();
                    boolean lookingForNonNull = lookingFor != null;
                    if (lookingForNonNull) {
                        searchViewModel.showMatchingGendersPicker(genderPickerFile, lookingFor.get());
                    }
                }
                break;
            }
            // Age range row: reads min then max; if either observable is missing, no picker opens.
            case 2: {
                SearchOptionsNavigator searchViewModel = this.searchViewModel;
                SearchOptionsViewModel searchResultsViewModel = this.searchResultsViewModel;
                boolean viewModelNonNull = searchViewModel != null;
                boolean resultsViewModelNonNull = searchResultsViewModel != null;
                if (viewModelNonNull && resultsViewModelNonNull) {
                    ObservableInt minAge = searchResultsViewModel.getMinAge();
                    boolean minAgeNonNull = minAge != null;
                    if (minAgeNonNull) {
                        int minAge1 = minAge.get();
                        ObservableInt maxAge = searchResultsViewModel.getMaxAge();
                        boolean maxAgeNonNull = maxAge != null;
                        if (maxAgeNonNull) {
                            searchViewModel.showAgeRangePicker(minAge1, maxAge.get());
                        }
                    }
                }
                break;
            }
            // Keyword row: opens the country picker seeded with the current country.
            case 3: {
                SearchOptionsNavigator searchViewModel = this.searchViewModel;
                SearchOptionsViewModel searchResultsViewModel = this.searchResultsViewModel;
                boolean viewModelNonNull = searchViewModel != null;
                boolean resultsViewModelNonNull = searchResultsViewModel != null;
                if (viewModelNonNull && resultsViewModelNonNull) {
                    ObservableField<String> country = searchResultsViewModel.getCountry();
                    boolean countryNonNull = country != null;
                    if (countryNonNull) {
                        searchViewModel.showCountryPicker(country.get());
                    }
                }
                break;
            }
            // Postcode row: needs both the country and post code observables; their contents may
            // still be null when passed on.
            case 4: {
                SearchOptionsNavigator searchViewModel = this.searchViewModel;
                SearchOptionsViewModel searchResultsViewModel = this.searchResultsViewModel;
                boolean viewModelNonNull = searchViewModel != null;
                boolean resultsViewModelNonNull = searchResultsViewModel != null;
                if (viewModelNonNull && resultsViewModelNonNull) {
                    ObservableField<String> country = searchResultsViewModel.getCountry();
                    boolean countryNonNull = country != null;
                    if (countryNonNull) {
                        String country1 = country.get();
                        ObservableField<PostCodeResult> postCode = searchResultsViewModel.getPostCode();
                        boolean postCodeNonNull = postCode != null;
                        if (postCodeNonNull) {
                            searchViewModel.showPostCodePicker(country1, postCode.get());
                        }
                    }
                }
                break;
            }
            // Person type row: opens the radius picker with the current radius.
            case 5: {
                SearchOptionsNavigator searchViewModel = this.searchViewModel;
                SearchOptionsViewModel searchResultsViewModel = this.searchResultsViewModel;
                boolean viewModelNonNull = searchViewModel != null;
                boolean resultsViewModelNonNull = searchResultsViewModel != null;
                if (viewModelNonNull && resultsViewModelNonNull) {
                    ObservableField<RadiusResult> radius = searchResultsViewModel.getRadius();
                    boolean radiusNonNull = radius != null;
                    if (radiusNonNull) {
                        searchViewModel.showRadiusPicker(radius.get());
                    }
                }
                break;
                }
            // Submit needs only the navigator, since it passes no model values.
            case 6: {
                SearchOptionsNavigator searchViewModel = this.searchViewModel;
                boolean notNull = searchViewModel != null;
                if (notNull) {
                    searchViewModel.notifyFinished();
                }
                break;
            }
        }
    }
}

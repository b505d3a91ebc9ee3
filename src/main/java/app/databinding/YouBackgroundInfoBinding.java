/*
 * Shows a user's background answers in four label-value rows and turns a tap on a row into a
 * selection call. Each row's text is read from an ObservableField of the backgroundHeader view
 * model, formatted by clickHandler (textOrRatherNotSay for birth country, first language and
 * ethnicity, formatStringList for other languages) and written with setValueText. Setters and
 * field-change callbacks only set bits in mDirtyFlags and schedule a rebind, and executeBindings
 * then recomputes just the rows whose bits are set. Clicks arrive through four ClickCallback
 * listeners at handleClick, which forwards the field's current raw value to backgroundInfo.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.cynoza.soulmates.R;

/**
 * Binds the four label-value rows of the background screen. Each row's value text comes from one
 * observable field of backgroundHeader, and each row's clicks go through a ClickCallback to
 * handleClick.
 */
public class YouBackgroundInfoBinding extends ToolbarContentBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is found by its view id rather than a binding tag and lands at index 5 of
        // the bindings array, after the root layout and the four rows at indexes 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Row order matches both the ClickCallback ids and the value shown: first is birth country,
     * second first language, third ethnicity, fourth other languages.
     */
    private final com.cynoza.soulmates.base.ui.LabelValueView firstRow;
    private final com.cynoza.soulmates.base.ui.LabelValueView secondRow;
    private final com.cynoza.soulmates.base.ui.LabelValueView thirdRow;
    private final com.cynoza.soulmates.base.ui.LabelValueView fourthRow;
    // OnClickListeners for the handlers
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener fourthClickListener;

    public YouBackgroundInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: five tagged views plus the toolbar taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YouBackgroundInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves local observable slots 0 to 3, which updateRegistration and
        // onFieldChange use for the four backgroundHeader fields.
        super(bindingComponent, root, 4
            , (com.cynoza.soulmates.base.ui.CenteredToolbar) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags only serve to locate the views during mapBindings and are cleared once the fields
        // are assigned.
        this.rootLayout.setTag(null);
        this.firstRow = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[1];
        this.firstRow.setTag(null);
        this.secondRow = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[2];
        this.secondRow.setTag(null);
        this.thirdRow = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[3];
        this.thirdRow.setTag(null);
        this.fourthRow = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[4];
        this.fourthRow.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickCallback(this, 1);
        this.secondClickListener = new ClickCallback(this, 2);
        this.thirdClickListener = new ClickCallback(this, 3);
        this.fourthClickListener = new ClickCallback(this, 4);
        // Starts the first bind; until executeBindings runs, mDirtyFlags holds 0x80 and
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 is inside every mask
                // executeBindings tests, so all four rows and the listeners are refreshed anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(com.cynoza.soulmates.app.you.ProfileFormatter ClickHandler) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads the field into a local once per pass.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x20 lies in all four row masks (0xe1, 0xe2, 0xe4, 0xe8), so a new formatter
            // reformats every row.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBackgroundHeader(com.cynoza.soulmates.app.you.info.background.YourBackgroundViewModel BackgroundHeader) {
        this.backgroundHeader = BackgroundHeader;
        synchronized(this) {
            // Bit 0x40 is also in every row mask, so a new view model makes each row re-read its
            // field and move its listener to that field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBackgroundInfo(com.cynoza.soulmates.app.you.info.background.BackgroundSelectDelegate BackgroundInfo) {
        this.backgroundInfo = BackgroundInfo;
        synchronized(this) {
            // Bit 0x10 is in none of the masks executeBindings tests (0xef excludes it), so
            // setting backgroundInfo alone changes no view; it is read only when a row is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 other languages, 1 ethnicity, 2
        // first language, 3 birth country. Returning true makes the base class schedule a rebind,
        // and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the slot having been registered in executeBindings with the
                // same field type it is read as here.
                return onChangeFourthRowList((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeThirdRowLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSecondRowLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFirstRowLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFourthRowList(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> FourthRowList, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; any other id is
        // ignored and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 holds otherLanguages, so this marks bit 0x1, which only the fourth
                    // row's mask 0xe1 contains.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdRowLabel(androidx.databinding.ObservableField<java.lang.String> ThirdRowLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The ethnicity slot sets 0x2, which only the third row's mask 0xe2 picks up.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondRowLabel(androidx.databinding.ObservableField<java.lang.String> SecondRowLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstRowLabel(androidx.databinding.ObservableField<java.lang.String> FirstRowLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Birth country sets 0x8, which only the first row's mask 0xe8 contains.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while this pass runs
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> backgroundHeaderOtherLanguagesGet = null;
        java.lang.String backgroundHeaderEthnicityGet = null;
        java.lang.String clickHandlerFormatStringListBackgroundHeaderOtherLanguagesGet = null;
        java.lang.String backgroundHeaderFirstLanguageGet = null;
        java.lang.String clickHandlerTextOrRatherNotSayBackgroundHeaderFirstLanguageGet = null;
        // Both variables are read once into locals, so every row in one pass uses the same
        // formatter and view model even if a setter runs meanwhile.
        com.cynoza.soulmates.app.you.ProfileFormatter clickHandler = this.clickHandler;
        androidx.databinding.ObservableField<java.lang.String> backgroundHeaderBirthCountry = null;
        com.cynoza.soulmates.app.you.info.background.YourBackgroundViewModel backgroundHeader = this.backgroundHeader;
        java.lang.String clickHandlerTextOrRatherNotSayBackgroundHeaderBirthCountryGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> backgroundHeaderOtherLanguages = null;
        java.lang.String clickHandlerTextOrRatherNotSayBackgroundHeaderEthnicityGet = null;
        androidx.databinding.ObservableField<java.lang.String> backgroundHeaderFirstLanguage = null;
        androidx.databinding.ObservableField<java.lang.String> backgroundHeaderEthnicity = null;
        java.lang.String backgroundHeaderBirthCountryGet = null;

        // 0xef is every bit except backgroundInfo's 0x10; when only that bit is set, nothing is
        // computed here.
        if ((dirtyFlags & 0xefL) != 0) {


            // Example: ethnicity.set(...) sets only 0x2, so 0x2 & 0xe1 is 0 and this block is
            // skipped; only the 0xe2 block below runs again.
            if ((dirtyFlags & 0xe1L) != 0) {

                    // read backgroundHeader.otherLanguages
                    backgroundHeaderOtherLanguages = (backgroundHeader != null) ? backgroundHeader.getOtherLanguages() : null;
                    // Moves the slot-0 listener onto the current field, or drops it when the field
                    // is null, so a later set() on that field comes back through onFieldChange
                    // case 0.
                    updateRegistration(0, backgroundHeaderOtherLanguages);


                    if (backgroundHeaderOtherLanguages != null) {
                        // read backgroundHeader.otherLanguages.get()
                        backgroundHeaderOtherLanguagesGet = backgroundHeaderOtherLanguages.get();
                    }


                    // With no formatter the text stays null, and null is what the fourth row
                    // receives, whatever the field holds.
                    if (clickHandler != null) {
                        // read clickHandler.formatStringList(backgroundHeader.otherLanguages.get())
                        clickHandlerFormatStringListBackgroundHeaderOtherLanguagesGet = clickHandler.formatStringList(backgroundHeaderOtherLanguagesGet);
                    }
            }
            if ((dirtyFlags & 0xe2L) != 0) {

                    // read backgroundHeader.ethnicity
                    backgroundHeaderEthnicity = (backgroundHeader != null) ? backgroundHeader.getEthnicity() : null;
                    updateRegistration(1, backgroundHeaderEthnicity);


                    if (backgroundHeaderEthnicity != null) {
                        // read backgroundHeader.ethnicity.get()
                        backgroundHeaderEthnicityGet = backgroundHeaderEthnicity.get();
                    }


                    // Ethnicity, first language and birth country all go through
                    // textOrRatherNotSay; only other languages uses formatStringList.
                    if (clickHandler != null) {
                        // read clickHandler.textOrRatherNotSay(backgroundHeader.ethnicity.get())
                        clickHandlerTextOrRatherNotSayBackgroundHeaderEthnicityGet = clickHandler.textOrRatherNotSay(backgroundHeaderEthnicityGet);
                    }
            }
            if ((dirtyFlags & 0xe4L) != 0) {

                    // read backgroundHeader.firstLanguage
                    backgroundHeaderFirstLanguage = (backgroundHeader != null) ? backgroundHeader.getFirstLanguage() : null;
                    updateRegistration(2, backgroundHeaderFirstLanguage);


                    if (backgroundHeaderFirstLanguage != null) {
                        // read backgroundHeader.firstLanguage.get()
                        backgroundHeaderFirstLanguageGet = backgroundHeaderFirstLanguage.get();
                    }


                    if (clickHandler != null) {
                        // read clickHandler.textOrRatherNotSay(backgroundHeader.firstLanguage.get())
                        clickHandlerTextOrRatherNotSayBackgroundHeaderFirstLanguageGet = clickHandler.textOrRatherNotSay(backgroundHeaderFirstLanguageGet);
                    }
            }
            if ((dirtyFlags & 0xe8L) != 0) {

                    // read backgroundHeader.birthCountry
                    backgroundHeaderBirthCountry = (backgroundHeader != null) ? backgroundHeader.getBirthCountry() : null;
                    updateRegistration(3, backgroundHeaderBirthCountry);


                    if (backgroundHeaderBirthCountry != null) {
                        // read backgroundHeader.birthCountry.get()
                        backgroundHeaderBirthCountryGet = backgroundHeaderBirthCountry.get();
                    }


                    if (clickHandler != null) {
                        // read clickHandler.textOrRatherNotSay(backgroundHeader.birthCountry.get())
                        clickHandlerTextOrRatherNotSayBackgroundHeaderBirthCountryGet = clickHandler.textOrRatherNotSay(backgroundHeaderBirthCountryGet);
                    }
            }
        }
        // Listeners are attached only on the invalidate-all pass because the listener objects are
        // final and set in the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            this.firstRow.setOnClickListener(this.firstClickListener);
            this.secondRow.setOnClickListener(this.secondClickListener);
            this.thirdRow.setOnClickListener(this.thirdClickListener);
            this.fourthRow.setOnClickListener(this.fourthClickListener);
        }
        // Each row is written under the same mask as the block that computed its text, so a row is
        // touched only when its string was just recomputed.
        if ((dirtyFlags & 0xe8L) != 0) {

            // Example: a new clickHandler sets 0x20, and 0x20 & 0xe8 is non-zero, so this row is
            // rewritten along with the other three.
            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.firstRow, clickHandlerTextOrRatherNotSayBackgroundHeaderBirthCountryGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.secondRow, clickHandlerTextOrRatherNotSayBackgroundHeaderFirstLanguageGet);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.thirdRow, clickHandlerTextOrRatherNotSayBackgroundHeaderEthnicityGet);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.fourthRow, clickHandlerFormatStringListBackgroundHeaderOtherLanguagesGet);
        }
    }
    /**
     * sourceId is the id given to the row's ClickCallback. The click is ignored unless both
     * backgroundInfo and backgroundHeader are set, and each case reads the field's current raw
     * value at click time, not the formatted text, and passes it to the matching select method.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // backgroundInfo
        com.cynoza.soulmates.app.you.info.background.BackgroundSelectDelegate backgroundInfo = this.backgroundInfo;
        // backgroundHeader
        com.cynoza.soulmates.app.you.info.background.YourBackgroundViewModel backgroundHeader = this.backgroundHeader;
        // backgroundInfo != null
        boolean backgroundInfoJavaLangObjectNull = false;
        // backgroundHeader != null
        boolean backgroundHeaderJavaLangObjectNull = false;



        backgroundInfoJavaLangObjectNull = (backgroundInfo) != (null);
        backgroundHeaderJavaLangObjectNull = (backgroundHeader) != (null);
        if ((backgroundInfoJavaLangObjectNull) && (backgroundHeaderJavaLangObjectNull)) {


            // An id outside 1 to 4 matches no case, so nothing is called.
            switch(sourceId)
            {
                case 1: {
                    // backgroundHeader.birthCountry != null
                    boolean backgroundHeaderBirthCountryJavaLangObjectNull = false;
                    // backgroundHeader.birthCountry
                    androidx.databinding.ObservableField<java.lang.String> backgroundHeaderBirthCountry = null;
                    // backgroundHeader.birthCountry.get()
                    java.lang.String backgroundHeaderBirthCountryGet = null;

                    backgroundHeaderBirthCountry = backgroundHeader.getBirthCountry();


                    backgroundHeaderBirthCountryJavaLangObjectNull = (backgroundHeaderBirthCountry) != (null);
                    // A missing ObservableField skips the call, but a field holding null still
                    // calls selectBirthCountry with null.
                    if (backgroundHeaderBirthCountryJavaLangObjectNull) {




                        backgroundHeaderBirthCountryGet = backgroundHeaderBirthCountry.get();

                        backgroundInfo.selectBirthCountry(backgroundHeaderBirthCountryGet);
                    }
                    break;
                }
                // Case 2 comes from the second row and reads firstLanguage; cases 3 and 4 follow
                // the same pattern for ethnicity and other languages.
                case 2: {
                    // backgroundHeader.firstLanguage != null
                    boolean backgroundHeaderFirstLanguageJavaLangObjectNull = false;
                    // backgroundHeader.firstLanguage
                    androidx.databinding.ObservableField<java.lang.String> backgroundHeaderFirstLanguage = null;
                    // backgroundHeader.firstLanguage.get()
                    java.lang.String backgroundHeaderFirstLanguageGet = null;

                    backgroundHeaderFirstLanguage = backgroundHeader.getFirstLanguage();


                    backgroundHeaderFirstLanguageJavaLangObjectNull = (backgroundHeaderFirstLanguage) != (null);
                    if (backgroundHeaderFirstLanguageJavaLangObjectNull) {




                        backgroundHeaderFirstLanguageGet = backgroundHeaderFirstLanguage.get();

                        backgroundInfo.selectFirstLanguage(backgroundHeaderFirstLanguageGet);
                    }
                    break;
                }
                case 3: {
                    // backgroundHeader.ethnicity != null
                    boolean backgroundHeaderEthnicityJavaLangObjectNull = false;
                    // backgroundHeader.ethnicity
                    androidx.databinding.ObservableField<java.lang.String> backgroundHeaderEthnicity = null;
                    // backgroundHeader.ethnicity.get()
                    java.lang.String backgroundHeaderEthnicityGet = null;

                    backgroundHeaderEthnicity = backgroundHeader.getEthnicity();


                    backgroundHeaderEthnicityJavaLangObjectNull = (backgroundHeaderEthnicity) != (null);
                    if (backgroundHeaderEthnicityJavaLangObjectNull) {




                        backgroundHeaderEthnicityGet = backgroundHeaderEthnicity.get();

                        backgroundInfo.selectEthnicity(backgroundHeaderEthnicityGet);
                    }
                    break;
                }
                case 4: {
                    // backgroundHeader.otherLanguages != null
                    boolean backgroundHeaderOtherLanguagesJavaLangObjectNull = false;
                    // backgroundHeader.otherLanguages
                    androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> backgroundHeaderOtherLanguages = null;
                    // backgroundHeader.otherLanguages.get()
                    java.util.ArrayList<java.lang.String> backgroundHeaderOtherLanguagesGet = null;

                    backgroundHeaderOtherLanguages = backgroundHeader.getOtherLanguages();


                    backgroundHeaderOtherLanguagesJavaLangObjectNull = (backgroundHeaderOtherLanguages) != (null);
                    if (backgroundHeaderOtherLanguagesJavaLangObjectNull) {




                        backgroundHeaderOtherLanguagesGet = backgroundHeaderOtherLanguages.get();

                        // Passes the ArrayList reference the field returns, the same object the
                        // fourth row's text was formatted from.
                        backgroundInfo.selectOtherLanguages(backgroundHeaderOtherLanguagesGet);
                    }
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundHeader.otherLanguages
        flag 1 (0x2L): backgroundHeader.ethnicity
        flag 2 (0x4L): backgroundHeader.firstLanguage
        flag 3 (0x8L): backgroundHeader.birthCountry
        flag 4 (0x10L): backgroundInfo
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): backgroundHeader
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}

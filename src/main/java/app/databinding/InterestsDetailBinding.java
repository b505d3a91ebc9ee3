/*
 * Binds a five-row interests screen: each row shows one observable string list from the interests
 * summary, formatted by the feature formatter. Tapping a row hands that row's current list to the
 * interests binder. Setters and list observers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and refreshes only the rows whose
 * bits are set, while ClickCallback listeners route taps into handleClick with ids 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.LabelValueView;

import java.util.ArrayList;

/**
 * Implements ClickHandler so the five ClickCallback listeners built in the constructor can route
 * taps back into handleClick with their numeric id.
 */
public class InterestsDetailBinding extends InterestsFragmentBinding implements app.generated.callback.ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Sends the toolbar's view id to slot 6 of the array mapBindings fills; slots 0 to 5 are read
     * as the container and the five rows.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // 0x1-0x10: observed lists, 0x20-0x80: variables, 0x100: full rebind
    private long mDirtyFlags = -1;

    private final LinearLayout container;

    /**
     * Rows in screen order: executeBindings fills firstRow from music, secondRow from television,
     * thirdRow from sports, fourthRow from books and fifthRow from films.
     */
    private final LabelValueView firstRow;

    private final LabelValueView secondRow;

    private final LabelValueView thirdRow;

    private final LabelValueView fourthRow;

    private final LabelValueView fifthRow;

    /**
     * Each listener carries the id that handleClick switches on, from onClickOne as 1 to
     * onClickFive as 5, whatever order the fields are declared in.
     */
    private final View.OnClickListener onClickTwo;

    private final View.OnClickListener onClickThree;

    private final View.OnClickListener onClickOne;

    private final View.OnClickListener onClickFive;

    private final View.OnClickListener onClickFour;

    public InterestsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of 7 views, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InterestsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Five local observable slots, matching updateRegistration ids 0 to 4 in executeBindings;
        // the toolbar from slot 6 goes to the superclass.
        super(bindingComponent, root, 5
                , (CenteredToolbar) bindings[6]
        );
        this.container = (LinearLayout) bindings[0];
        // The marker tag each view carried for mapBindings is cleared once the view is captured.
        this.container.setTag(null);
        this.firstRow = (LabelValueView) bindings[1];
        this.firstRow.setTag(null);
        this.secondRow = (LabelValueView) bindings[2];
        this.secondRow.setTag(null);
        this.thirdRow = (LabelValueView) bindings[3];
        this.thirdRow.setTag(null);
        this.fourthRow = (LabelValueView) bindings[4];
        this.fourthRow.setTag(null);
        this.fifthRow = (LabelValueView) bindings[5];
        this.fifthRow.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickTwo = new app.generated.callback.ClickCallback(this, 2);
        this.onClickThree = new app.generated.callback.ClickCallback(this, 3);
        this.onClickOne = new app.generated.callback.ClickCallback(this, 1);
        this.onClickFive = new app.generated.callback.ClickCallback(this, 5);
        this.onClickFour = new app.generated.callback.ClickCallback(this, 4);
        // Forces the first pass to run every block, and that is the only time the row click
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x100 is part of every row mask in
            // executeBindings and so already refreshes every row and the listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 sports, 1 films, 2 books, 3 music,
        // 4 television. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onFirstListChanged((androidx.databinding.ObservableField<ArrayList<String>>) object, fieldId);
            case 1:
                return onSecondListChanged((androidx.databinding.ObservableField<ArrayList<String>>) object, fieldId);
            case 2:
                return onThirdListChanged((androidx.databinding.ObservableField<ArrayList<String>>) object, fieldId);
            case 3:
                return onFourthListChanged((androidx.databinding.ObservableField<ArrayList<String>>) object, fieldId);
            case 4:
                return onFifthListChanged((androidx.databinding.ObservableField<ArrayList<String>>) object, fieldId);
        }
        return false;
    }

    private boolean onFirstListChanged(androidx.databinding.ObservableField<ArrayList<String>> FirstList, int fieldId) {
        // ObservableField reports a whole-value change as field id 0. Only then is bit 0x1 (the
        // sports row) set and true returned, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondListChanged(androidx.databinding.ObservableField<ArrayList<String>> SecondList, int fieldId) {
        // Same rule for the films list, marking 0x2 for fifthRow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdListChanged(androidx.databinding.ObservableField<ArrayList<String>> ThirdList, int fieldId) {
        // Books list, marking 0x4 for fourthRow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthListChanged(androidx.databinding.ObservableField<ArrayList<String>> FourthList, int fieldId) {
        // Music list, marking 0x8 for firstRow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFifthListChanged(androidx.databinding.ObservableField<ArrayList<String>> FifthList, int fieldId) {
        // Television list, marking 0x10 for secondRow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so a setter running meanwhile cannot swap the formatter or the summary
        // halfway through the pass.
        com.cynoza.soulmates.app.you.ProfileFormatter feature = this.feature;
        com.cynoza.soulmates.app.you.info.interests.YourInterestsViewModel interestsSummary = this.interestsSummary;
        java.util.ArrayList<String> firstListGet = null;
        java.lang.String firstListFirstRow = null;
        androidx.databinding.ObservableField<ArrayList<String>> firstListThird = null;
        java.lang.String firstListThirdRow = null;
        androidx.databinding.ObservableField<ArrayList<String>> firstListFifth = null;
        java.lang.String firstListFifthRow = null;
        java.util.ArrayList<String> firstListGet1 = null;
        java.lang.String firstListFourthRow = null;
        androidx.databinding.ObservableField<ArrayList<String>> firstListFourth = null;
        java.util.ArrayList<String> firstListGet2 = null;
        java.lang.String firstListSecondRow = null;
        androidx.databinding.ObservableField<ArrayList<String>> firstListSecond = null;
        androidx.databinding.ObservableField<ArrayList<String>> firstListFirst = null;
        java.util.ArrayList<String> firstListGet3 = null;
        java.util.ArrayList<String> firstListGet4 = null;

        // 0x1df covers every bit except 0x20: the interests binder is read only by handleClick, so
        // setting it alone recomputes no row.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x1c1 means full rebind, summary, formatter or the sports list. Example: setFeature
            // sets 0x40, which all five row masks contain, so every row is reformatted; a new
            // value in only the sports list sets 0x1 and reaches this block alone.
            if ((dirtyFlags & 0x1c1L) != 0) {

                if (interestsSummary != null) {
                    firstListThird = interestsSummary.getSports();
                }
                // Registers local id 0 on the current sports field so its later changes arrive
                // through onFieldChange; when the summary is null, null is passed and no sports
                // field is observed.
                updateRegistration(0, firstListThird);


                if (firstListThird != null) {
                    firstListGet1 = firstListThird.get();
                }

                // With a null formatter the text stays null, and setValueText below still receives
                // that null.
                if (feature != null) {
                    firstListThirdRow = feature.formatStringList(firstListGet1);
                }
            }
            // Films: local id 1, written to fifthRow.
            if ((dirtyFlags & 0x1c2L) != 0) {

                if (interestsSummary != null) {
                    firstListFifth = interestsSummary.getFilms();
                }
                updateRegistration(1, firstListFifth);


                if (firstListFifth != null) {
                    firstListGet2 = firstListFifth.get();
                }

                if (feature != null) {
                    firstListFifthRow = feature.formatStringList(firstListGet2);
                }
            }
            // Books: local id 2, written to fourthRow.
            if ((dirtyFlags & 0x1c4L) != 0) {

                if (interestsSummary != null) {
                    firstListFourth = interestsSummary.getBooks();
                }
                updateRegistration(2, firstListFourth);


                if (firstListFourth != null) {
                    firstListGet = firstListFourth.get();
                }

                if (feature != null) {
                    firstListFourthRow = feature.formatStringList(firstListGet);
                }
            }
            // Music: local id 3, written to firstRow.
            if ((dirtyFlags & 0x1c8L) != 0) {

                if (interestsSummary != null) {
                    firstListFirst = interestsSummary.getMusic();
                }
                updateRegistration(3, firstListFirst);


                if (firstListFirst != null) {
                    firstListGet3 = firstListFirst.get();
                }

                if (feature != null) {
                    firstListFirstRow = feature.formatStringList(firstListGet3);
                }
            }
            // Television: local id 4, written to secondRow.
            if ((dirtyFlags & 0x1d0L) != 0) {

                if (interestsSummary != null) {
                    firstListSecond = interestsSummary.getTelevision();
                }
                updateRegistration(4, firstListSecond);


                if (firstListSecond != null) {
                    firstListGet4 = firstListSecond.get();
                }

                if (feature != null) {
                    firstListSecondRow = feature.formatStringList(firstListGet4);
                }
            }
        }
        // Listeners go on only during a full rebind; the ClickCallback objects never change, so
        // later passes skip this block.
        if ((dirtyFlags & 0x100L) != 0) {

            this.firstRow.setOnClickListener(this.onClickOne);
            this.secondRow.setOnClickListener(this.onClickTwo);
            this.thirdRow.setOnClickListener(this.onClickThree);
            this.fourthRow.setOnClickListener(this.onClickFour);
            this.fifthRow.setOnClickListener(this.onClickFive);
        }
        // Each row is written under the same mask that computed its text, so a row whose bits are
        // clear keeps its current text.
        if ((dirtyFlags & 0x1c8L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.firstRow, firstListFirstRow);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.secondRow, firstListSecondRow);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.thirdRow, firstListThirdRow);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.fourthRow, firstListFourthRow);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.fifthRow, firstListFifthRow);
        }
    }

    @Override
    public void setFeature(com.cynoza.soulmates.app.you.ProfileFormatter Feature) {
        this.feature = Feature;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setInterests(com.cynoza.soulmates.app.you.info.interests.InterestsSelectionBinder Interests) {
        this.interests = Interests;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setInterestsSummary(com.cynoza.soulmates.app.you.info.interests.YourInterestsViewModel InterestsSummary) {
        this.interestsSummary = InterestsSummary;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.cynoza.soulmates.app.you.info.interests.InterestsSelectionBinder interests = this.interests;
        boolean interestsJavaLangObjectNull = false;
        boolean interestsSummaryJavaLangObjectNull = false;
        com.cynoza.soulmates.app.you.info.interests.YourInterestsViewModel interestsSummary = this.interestsSummary;
        // Each flag holds true when its reference is not null, and every case needs both true
        // before acting.
        interestsJavaLangObjectNull = (interests) != (null);
        interestsSummaryJavaLangObjectNull = (interestsSummary) != (null);


        switch (sourceId) {
            case 5: {
                if (interestsJavaLangObjectNull && interestsSummaryJavaLangObjectNull) {
                    androidx.databinding.ObservableField<ArrayList<String>> fifthList = interestsSummary.getFilms();
                    // The binder receives the list's current value, which may itself be null; only
                    // a null field skips the call.
                    if (fifthList != null) {
                        interests.setFilms(fifthList.get());
                    }
                }


                break;
            }
            case 4: {
                if (interestsJavaLangObjectNull && interestsSummaryJavaLangObjectNull) {
                    androidx.databinding.ObservableField<ArrayList<String>> fourthList = interestsSummary.getBooks();
                    if (fourthList != null) {
                        interests.setBooks(fourthList.get());
                    }
                }


                break;
            }
            case 3: {
                if (interestsJavaLangObjectNull && interestsSummaryJavaLangObjectNull) {
                    androidx.databinding.ObservableField<ArrayList<String>> thirdList = interestsSummary.getSports();
                    if (thirdList != null) {
                        interests.setSports(thirdList.get());
                    }
                }


                break;
            }
            case 2: {
                if (interestsJavaLangObjectNull && interestsSummaryJavaLangObjectNull) {
                    androidx.databinding.ObservableField<ArrayList<String>> secondList = interestsSummary.getTelevision();
                    if (secondList != null) {
                        interests.setTelevision(secondList.get());
                    }
                }


                break;
            }
            case 1: {
                if (interestsJavaLangObjectNull && interestsSummaryJavaLangObjectNull) {
                    androidx.databinding.ObservableField<ArrayList<String>> firstList = interestsSummary.getMusic();
                    if (firstList != null) {
                        interests.setMusic(firstList.get());
                    }
                }


                break;
            }
        }
    }
}

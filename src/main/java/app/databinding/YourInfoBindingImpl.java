/*
 * Binds twelve label-value rows to an info listener, a profile formatter and a view model whose
 * four observable strings fill the first four rows. Setters and field notifications OR bits into
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings takes and clears
 * those bits and rewrites only the rows they cover. Each row's click reaches handleClick through a
 * ClickCallback holding the row's 1-based id, and handleClick turns that id into one listener
 * call, passing the current text for rows 1-4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;
import com.cynoza.soulmates.R;
import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.info.InfoListener;
import com.cynoza.soulmates.app.you.info.YourInfoViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.LabelValueView;
import com.cynoza.soulmates.base.ui.LabelValueViewKt;

/**
 * Binds activity_your_info: rows 1-4 show the headline, about, looking-for text and appearance and
 * open their editors; rows 5-12 open the details, education, interests, lifestyle, personality,
 * values, background and finally screens. Bits 1-8 of mDirtyFlags are the four fields, 0x10 the
 * listener, 0x20 the formatter, 0x40 the view model and 0x80 a full rebind.
 */
public class YourInfoBindingImpl extends EducationBinding implements ClickCallback.ClickHandler {

    /**
     * Only the toolbar is looked up by id; mapBindings stores it in slot 13 of the 14-slot array
     * that the private constructor casts from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    private final LabelValueView[] rows;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x80
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    public YourInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private YourInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching slots 0-3, in which executeBindings
        // registers the four text fields.
        super(bindingComponent, root, 4, (LabelValueView) bindings[1], (LabelValueView) bindings[2],
                (LabelValueView) bindings[3], (LabelValueView) bindings[4], (LabelValueView) bindings[5],
                (LabelValueView) bindings[6], (LabelValueView) bindings[7], (LabelValueView) bindings[8],
                (LabelValueView) bindings[9], (LabelValueView) bindings[10], (LabelValueView) bindings[11],
                (CenteredToolbar) bindings[13], (LabelValueView) bindings[12]);
        // Index i holds row i+1, and both the click ids and the field indexes depend on this
        // order.
        rows = new LabelValueView[] {valueView1, valueView2, valueView3, valueView4, valueView5, valueView6,
                valueView7, valueView8, valueView9, valueView10, valueView11, valueView12};
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < rows.length; i++) {
            rows[i].setTag(null);
            // Ids run from 1 to 12, one per case in handleClick; rows[0] gets id 1, which edits
            // the headline.
            rows[i].setOnClickListener(new ClickCallback(this, i + 1));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setInfoListener(@Nullable InfoListener variable) {
        this.infoListener = variable;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setFormatter(@Nullable ProfileFormatter variable) {
        this.formatter = variable;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setInfoViewModel(@Nullable YourInfoViewModel variable) {
        this.infoViewModel = variable;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports field id 0. Any other id is ignored and returns false, so no
        // rebind is asked for.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // localFieldId is the slot given to updateRegistration, so slot 2 (the looking-for
            // text) sets 0x4 and only row 3 is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** The four text fields of the view model, in row order; null without a view model. */
    private ObservableField<String> field(int index) {
        YourInfoViewModel viewModel = this.infoViewModel;
        if (viewModel == null) {
            return null;
        }
        switch (index) {
            case 0: return viewModel.getHeadline();
            case 1: return viewModel.getAbout();
            case 2: return viewModel.getLookingForStory();
            default: return viewModel.getAppearance();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        ProfileFormatter formatter = this.formatter;
        for (int i = 0; i < 4; i++) {
            // 0xe0 covers the formatter, the view model and a full rebind, each of which rewrites
            // all four rows; a listener change (0x10) rewrites none. For dirtyFlags 0x2, only i =
            // 1, the about row, passes.
            if ((dirtyFlags & (0xe0L | 1L << i)) != 0) {
                ObservableField<String> field = field(i);
                // Moves slot i's observer onto the current field, or drops it when the field is
                // null, so later set calls land in onFieldChange.
                updateRegistration(i, field);
                String value = field != null ? field.get() : null;
                // With no formatter the row is cleared even when the field holds text; with a
                // formatter, a null value is still handed to textOrRatherNotSay.
                LabelValueViewKt.setValueText(rows[i], formatter != null ? formatter.textOrRatherNotSay(value) : null);
            }
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The listener is read at click time, which is why its setter need not mark any row dirty;
        // with no listener, clicks do nothing.
        InfoListener listener = this.infoListener;
        if (listener == null) {
            return;
        }
        // Ids 1-4 become field indexes 0-3. Ids 5-12 open screens and take no value, and a missing
        // view model also gives null.
        ObservableField<String> field = sourceId <= 4 ? field(sourceId - 1) : null;
        String value = field != null ? field.get() : null;
        switch (sourceId) {
            case 1: listener.editHeadline(value); break;
            case 2: listener.editAbout(value); break;
            case 3: listener.editLookingFor(value); break;
            case 4: listener.openSingleSelect(value); break;
            case 5: listener.openDetails(); break;
            case 6: listener.openEducation(); break;
            case 7: listener.openInterests(); break;
            case 8: listener.openLifestyle(); break;
            case 9: listener.openPersonality(); break;
            case 10: listener.openValues(); break;
            case 11: listener.openBackground(); break;
            case 12: listener.openLast(); break;
        }
    }
}

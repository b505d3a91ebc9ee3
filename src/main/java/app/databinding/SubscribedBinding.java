/*
 * Binds a static subscription confirmation layout with no data variables. The email title and
 * subtitle text views get their text from string resources rendered through
 * TextViewHtmlKt.setHtmlText, which happens only on the pass that invalidateAll triggers. The
 * toolbar and button are handed to the base constructor, and onFieldChange always returns false
 * because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.R;
import app.ui.helpers.TextViewHtmlKt;

@SuppressWarnings("unchecked")
public class SubscribedBinding extends ToolbarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar to slot 3 and the button to slot 4; slots 0 to 2 are found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.findSoulmateButton, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView emailTitleView;
    @NonNull
    private final android.widget.TextView subtitleView;

    /**
     * Starts with every bit set; the private constructor's invalidateAll replaces this with 0x2.
     */
    private long dirtyFlags = -1;

    public SubscribedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2 is the only bit invalidateAll sets and the only one tested, so both texts are set
        // once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewHtmlKt.setHtmlText(this.emailTitleView, this.emailTitleView.getResources().getString(R.string.subscribed_email_title_without_email));
            TextViewHtmlKt.setHtmlText(this.subtitleView, this.subtitleView.getResources().getString(R.string.subscribed_full_access_subtitle));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since this is the only bit the class uses.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Slot layout: 0 root layout, 1 email title, 2 subtitle, 3 toolbar, 4 button; a local field
     * count of 0 means nothing is registered.
     */
    private SubscribedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.cynoza.soulmates.base.ui.CenteredToolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailTitleView = (android.widget.TextView) bindings[1];
        this.emailTitleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observables exist, so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

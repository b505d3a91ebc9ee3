/*
 * Concrete binding for a scrolling form whose only bound content is an included registration_view
 * layout. The static tables tell mapBindings where each view goes in an 8-slot array. The
 * constructor hands those views to ScrollFormBinding, registers the included binding as a child
 * and requests a first pass. With no variables, each pass only clears its dirty flag and runs the
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cynoza.soulmates.R;

public class RegistrationBindingImpl extends ScrollFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 includes registration_view, and its binding is placed at index 2 of the 8-slot
        // array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"registration_view"},
            new int[] {2},
            new int[] {R.layout.registration_view});
        sViewsWithIds = new SparseIntArray();
        // Views located by id get fixed slots 3 to 7, so the private constructor can cast them and
        // pass them to the base class.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.alreadyHaveAccountTextView, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.hintTextView, 6);
        sViewsWithIds.put(R.id.registerButton, 7);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final app.databinding.RegistrationFormBaseBinding mboundView2;

    public RegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            );
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (app.databinding.RegistrationFormBaseBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag because there are no variables. The child is invalidated as
                // well, since this flag does not reach it.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so an invalidateAll during the pass sets
            // it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

// Stands in for androidx.databinding's runtime (not served): the base of the app's bindings (view mapping, field observers, rebinding on the main thread).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final FieldListener[] localFieldObservers;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean executingBindings;
    private boolean registeringLiveData;

    private final View.OnAttachStateChangeListener bindOnAttach = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            if (root.isAttachedToWindow()) {
                executePendingBindings();
            } else {
                root.removeOnAttachStateChangeListener(bindOnAttach);
                root.addOnAttachStateChangeListener(bindOnAttach);
            }
        }
    };

    private final DefaultLifecycleObserver bindOnStart = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            executePendingBindings();
        }
    };

    /**
     * bindingComponent is dropped here, where androidx keeps it for the generated code. androidx
     * also throws IllegalStateException when a binding is built on a thread without a Looper, and
     * this stub does not check that.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.localFieldObservers = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Observed LiveData follow this owner, and pending bindings wait until it is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(bindOnStart);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(bindOnStart);
        }
        for (FieldListener listener : localFieldObservers) {
            if (listener != null) {
                listener.observeWith(owner);
            }
        }
    }

    /** Schedules executePendingBindings on the main thread (the containing binding's, for an include). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posts the rebind to a Handler on the main looper. On API 16 and up, androidx schedules
        // it as a Choreographer frame callback instead, so here bindings run at the next main-loop
        // turn, not the next frame.
        MAIN.post(rebind);
    }

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingBindings = true;
        try {
            executeBindings();
        } finally {
            executingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** An included layout's binding: its rebinds go through this one. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    /** Marks the root as bound, so mapping leaves it to this binding. */
    protected void setRootTag(View view) {
        // The binding replaces the view's plain tag, including any "layout/" tag. androidx, on API
        // 14 and up, stores it under the R.id.dataBinding key and leaves the plain tag alone.
        view.setTag(this);
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Observes the field in slot localFieldId (null stops observing it); true if the observed field changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateFieldRegistration(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        registeringLiveData = true;
        try {
            return updateFieldRegistration(localFieldId, liveData);
        } finally {
            registeringLiveData = false;
        }
    }

    private boolean updateFieldRegistration(int localFieldId, Object field) {
        FieldListener listener = localFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.field == field) {
                return false;
            }
            listener.unregister();
            localFieldObservers[localFieldId] = null;
        }
        if (field == null) {
            return listener != null;
        }
        listener = new FieldListener(this, localFieldId, field);
        localFieldObservers[localFieldId] = listener;
        if (field instanceof Observable) {
            ((Observable) field).addOnPropertyChangedCallback(listener);
        } else {
            listener.observeWith(lifecycleOwner);
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object field, int fieldId) {
        // LiveData hands its current value to a new observer, which the registering pass has just read.
        if (!registeringLiveData && onFieldChange(localFieldId, field, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Slot 0 is the root (tag "layout/<name>_0"), slot k a view tagged "binding_k", and a view
     * without such a tag takes the slot viewsWithIds gives its id. A direct child of slot p whose
     * tag is "layout/<name>_0" of a layout that includes lists for p is bound by its own binding,
     * which goes into the slot includes gives it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (tag instanceof ViewDataBinding) {
            return;
        }
        String text = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
            index = tagIndex(text, text.lastIndexOf('_') + 1);
        } else if (text.startsWith(BINDING_TAG_PREFIX)) {
            index = tagIndex(text, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = index >= 0 && includes != null ? includes.find(index, child.getTag(), nextInclude) : -1;
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The number that ends the tag from start on, or -1. */
    private static int tagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    /** The layouts included under each binding slot, and the slots their bindings go into. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The position, from start on, of the layout whose root tag is tag among those included under slot index, or -1. */
        int find(int index, Object tag, int start) {
            String[] names = layouts[index];
            if (names == null || !(tag instanceof String)) {
                return -1;
            }
            String text = (String) tag;
            if (!text.startsWith(LAYOUT_TAG_PREFIX) || !text.endsWith("_0")) {
                return -1;
            }
            String name = text.substring(LAYOUT_TAG_PREFIX.length(), text.length() - 2);
            for (int i = start; i < names.length; i++) {
                if (names[i].equals(name)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** Observes one field for its binding, which it holds weakly. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Object field;
        private LifecycleOwner owner;

        FieldListener(ViewDataBinding binding, int localFieldId, Object field) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.field = field;
        }

        /** A LiveData field is observed while the owner is active; without an owner it is not observed. */
        void observeWith(LifecycleOwner owner) {
            if (!(field instanceof LiveData)) {
                return;
            }
            LiveData<?> liveData = (LiveData<?>) field;
            if (this.owner != null) {
                liveData.removeObserver(this);
            }
            this.owner = owner;
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }

        void unregister() {
            if (field instanceof Observable) {
                ((Observable) field).removeOnPropertyChangedCallback(this);
            } else {
                observeWith(null);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(propertyId);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        private void changed(int fieldId) {
            ViewDataBinding target = binding.get();
            if (target == null) {
                unregister();
            } else {
                target.handleFieldChange(localFieldId, field, fieldId);
            }
        }
    }
}

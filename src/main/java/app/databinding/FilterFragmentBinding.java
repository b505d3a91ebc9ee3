/*
 * Binds a filter screen layout to four variables and to an included options binding. Each setter
 * stores its variable, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits in one locked step, then updates only the views whose inputs changed. The
 * apply button label is the state's total-count LiveData run through the handler's formatter, and
 * that LiveData is observed so that a new count marks the label dirty again. The presenter and the
 * view model go to the included binding, which runs in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsViewModel;
import com.cynoza.soulmates.app.explore.search.filter.FilterResultsLabelFormatter;
import com.cynoza.soulmates.app.explore.search.filter.FilterSelectionController;
import com.cynoza.soulmates.app.explore.search.filter.SearchResultsViewModel;

public class FilterFragmentBinding extends BaseSearchFilterBinding {

    private final NestedScrollView scrollView;
    /**
     * Included filter_options binding. It gets the presenter and the view model, and is executed,
     * invalidated and given the lifecycle owner along with this binding.
     */
    private final SearchFilterBinding filterOptions;
    private final LinearLayout filterOptionsLayout;
    // Bit 0: total count, bits 1-4: bound variables, bit 5: invalidate all.
    private long mDirtyFlags = -1L;

    public FilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the root, guided by INCLUDES and
        // VIEWS_WITH_IDS: 0 root layout, 1 scroll view, 2 apply button, 3 included binding, 4
        // toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setHandler(FilterResultsLabelFormatter Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x2 is only in the 0x2b mask, so a new handler re-formats just the button label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock; a setter that runs during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> count = null;
        Integer countValue = null;
        String textValue = null;
        FilterResultsLabelFormatter Handler = this.handler;
        FilterSelectionController presenter = this.presenter;
        SearchResultsViewModel State = this.state;
        FilterOptionsViewModel viewModel = this.viewModel;

        // 0x2b covers invalidate-all, state, handler and count. Example: after only setState the
        // flags are 0x8; 0x8 & 0x2b is nonzero so the label is rebuilt, while 0x8 & 0x30 and 0x8 &
        // 0x24 are zero so the included binding is left alone.
        if ((dirtyFlags & 0x2bL) != 0) {
            if (State != null) {
                // read State.totalCount
                count = State.getTotalCount();
            }
            // This runs even when count is null: it points observed slot 0 at the current LiveData
            // and drops any earlier one.
            updateLiveDataRegistration(0, count);

            if (count != null) {
                countValue = count.getValue();
            }

            // With no handler the button gets null text; with a handler but no state, the
            // formatter gets a null count.
            if (Handler != null) {
                textValue = Handler.formatResultsCount(countValue);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.filterOptions.setFilterViewModel(viewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.filterOptions.setFilterValues(presenter);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.applyButton, textValue);
        }
        // Runs the included binding's pending work now, so the options and the label update
        // together.
        ViewDataBinding.executeBindingsOn(filterOptions);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 alone passes every mask in executeBindings, so all
            // inputs are re-read.
            mDirtyFlags = 0x20L;
        }
        filterOptions.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; it is the count LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<Integer> State, int fieldId) {
        // Only field id 0 sets the count bit; any other id reports no change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(FilterSelectionController Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x4 is only in the 0x24 mask, so a presenter change reaches the included binding and
            // not the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setState(SearchResultsViewModel State) {
        this.state = State;
        synchronized (this) {
            // 0x8 is in the 0x2b mask: a new state means a new LiveData to observe and a new
            // label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FilterOptionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for its own LiveData observers.
        this.filterOptions.setLifecycleOwner(lifecycleOwner);
    }
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The filter_options include sits inside slot 1, the scroll view, and its binding goes to
        // slot 3.
        INCLUDES.setIncludes(1, new String[] {"filter_options"}, new int[] {3}, new int[] {R.layout.filter_options});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
    }

    private FilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the count LiveData.
        super(bindingComponent, root, 1
            , (com.cynoza.soulmates.base.ui.CenteredToolbar) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        this.filterOptionsLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.filterOptionsLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.filterOptions = (SearchFilterBinding) bindings[3];
        setContainedBinding(filterOptions);
        this.applyButton.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills every view.
        invalidateAll();
    }

}

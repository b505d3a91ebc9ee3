/*
 * Abstract binding base that holds three layout variables (a background select delegate, a
 * background view model and a profile formatter) in protected fields. Each has a public getter
 * that returns the stored field and an abstract setter that a concrete binding must implement. The
 * constructor forwards only the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.info.background.BackgroundSelectDelegate;
import com.cynoza.soulmates.app.you.info.background.YourBackgroundViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;

public abstract class ToolbarContentBinding extends ViewDataBinding {
    /**
     * Protected so that a subclass setter can store the value the getter returns; it stays null
     * until set.
     */
    protected BackgroundSelectDelegate backgroundInfo;

    protected YourBackgroundViewModel backgroundHeader;

    protected ProfileFormatter clickHandler;

    protected ToolbarContentBinding(Object bindingComponent, View root, int localFieldCount
            , CenteredToolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Abstract, so each concrete binding decides how a new value is stored and how the rebind is
     * scheduled.
     */
    public abstract void setClickHandler(@Nullable ProfileFormatter clickHandler);
    public ProfileFormatter getClickHandler() { return clickHandler; }

    public abstract void setBackgroundInfo(@Nullable BackgroundSelectDelegate backgroundInfo);
    public BackgroundSelectDelegate getBackgroundInfo() { return backgroundInfo; }

    public abstract void setBackgroundHeader(@Nullable YourBackgroundViewModel backgroundHeader);
    public YourBackgroundViewModel getBackgroundHeader() { return backgroundHeader; }
}

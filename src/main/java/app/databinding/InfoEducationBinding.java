/*
 * Declares the three variables a data-bound education layout accepts for a concrete subclass to
 * bind: a selections listener, a view model and a ProfileFormatter held as presenter. The getters
 * return the protected fields, so each setter implementation must store its argument there.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.info.education.EducationSelections;
import com.cynoza.soulmates.app.you.info.education.EducationViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;

public abstract class InfoEducationBinding extends ViewDataBinding {
    // variables
    protected EducationSelections educationListener;
    protected EducationViewModel educationViewModel;
    protected ProfileFormatter presenter;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass can
     * register.
     */
    protected InfoEducationBinding(Object bindingComponent, View root, int localFieldCount,
                                   CenteredToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setPresenter(ProfileFormatter presenter);
    public ProfileFormatter getPresenter() { return presenter; }


    public abstract void setEducationListener(EducationSelections educationListener);
    public EducationSelections getEducationListener() { return educationListener; }


    public abstract void setEducationViewModel(EducationViewModel educationViewModel);
    public EducationViewModel getEducationViewModel() { return educationViewModel; }

}

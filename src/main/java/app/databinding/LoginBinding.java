/*
 * Abstract base for a login form binding. It holds the form views as public final fields and two
 * variable fields, a view model and a listener, whose setters a subclass implements.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.login.LoginActivityListener;
import com.cynoza.soulmates.app.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    public final android.widget.LinearLayout formLayout;
    public final android.widget.TextView titleView;
    public final com.cynoza.soulmates.base.ui.CustomButtonView loginButton;
    public final com.cynoza.soulmates.base.ui.PasswordTextInputLayout passwordLayout;
    public final com.cynoza.soulmates.base.ui.CustomButtonView forgotButton;
    public final com.cynoza.soulmates.base.ui.GuardianEditText emailField;
    /**
     * Arguments arrive in the order the subclass takes them from its mapped views, and each one is
     * kept as a field.
     */
    protected LoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout formLayout
        , android.widget.TextView titleView
        , com.cynoza.soulmates.base.ui.CustomButtonView loginButton
        , com.cynoza.soulmates.base.ui.PasswordTextInputLayout passwordLayout
        , com.cynoza.soulmates.base.ui.CustomButtonView forgotButton
        , com.cynoza.soulmates.base.ui.GuardianEditText emailField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.titleView = titleView;
        this.loginButton = loginButton;
        this.passwordLayout = passwordLayout;
        this.forgotButton = forgotButton;
        this.emailField = emailField;
    }
    /**
     * No getters are declared here, so only this class and its subclasses can read these fields.
     */
    protected LoginViewModel loginViewModel;
    public abstract void setLoginViewModel(LoginViewModel loginViewModel);

    protected LoginActivityListener loginForm;
    public abstract void setLoginForm(LoginActivityListener loginForm);

}

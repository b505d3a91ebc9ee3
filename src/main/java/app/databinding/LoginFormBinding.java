/*
 * Binds a login layout to a LoginViewModel and a LoginActivityListener. An email field and a
 * password layout stay in two-way sync with the view model's usernameState and passwordState
 * LiveData, and three click listeners route to view-model or listener calls. Setters and LiveData
 * change callbacks only set bits in dirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the object's lock and updates only the views whose bits are set.
 * User edits travel the other way through the two InverseBindingListeners, which write the field
 * text back into the LiveData. Clicks reach handleClick by callback id and read the view model or
 * listener at click time, so each must be set before its clicks do anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.StringDelegate;

import com.cynoza.soulmates.base.ui.CustomButtonView;
import com.cynoza.soulmates.base.ui.GuardianEditText;
import com.cynoza.soulmates.base.ui.PasswordTextInputLayout;
import com.cynoza.soulmates.base.ui.PasswordTextInputLayoutKt;

public class LoginFormBinding extends LoginBinding implements app.generated.callback.ClickCallback.ClickHandler {

    /**
     * No included layouts and no id-only views, so mapBindings needs no extra lookups for this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final ScrollView scrollView;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

        private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
            // Called when the password layout reports a text change, once bindTextChanges in
            // executeBindings has hooked it up; loginViewModel is read at call time, not from the
            // last bind.
            @Override
            public void onChange() {
                // Writes the password layout's text back into loginViewModel.passwordState
                java.lang.String callbackSetValue = PasswordTextInputLayoutKt.getPasswordText(passwordLayout);
                // localize variables for thread safety
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                // loginViewModel.passwordState != null
                boolean loginViewModelPasswordStateJavaLangObjectNull = false;
                // loginViewModel
                com.cynoza.soulmates.app.login.LoginViewModel loginViewModel = LoginFormBinding.this.loginViewModel;
                // loginViewModel.passwordState
                androidx.lifecycle.MutableLiveData loginViewModelPasswordState = null;

                // If loginViewModel or its passwordState is null, the edit stays only in the view
                // and nothing is stored.
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModelPasswordState = loginViewModel.getPasswordState();


                    loginViewModelPasswordStateJavaLangObjectNull = (loginViewModelPasswordState) != (null);
                    if (loginViewModelPasswordStateJavaLangObjectNull) {




                        // The LiveData change comes back through onFieldChange as bit 0x1 on slot
                        // 0, so a later executeBindings passes the stored value back to
                        // setPasswordText.
                        loginViewModelPasswordState.setValue(callbackSetValue);
                    }
                }
            }
        };
        private InverseBindingListener emailChangedListener = new InverseBindingListener() {
            // Installed by setTextWatcher in executeBindings as the email field's text-change
            // listener; it follows the same rule as the password listener and drops the edit when
            // loginViewModel or usernameState is null.
            @Override
            public void onChange() {
                // Writes the email field's text back into loginViewModel.usernameState
                java.lang.String callbackSetValue = TextViewBindingAdapter.getTextString(emailField);
                // localize variables for thread safety
                // loginViewModel.usernameState
                androidx.lifecycle.MutableLiveData loginViewModelUsernameState = null;
                // loginViewModel.usernameState != null
                boolean loginViewModelUsernameStateJavaLangObjectNull = false;
                // loginViewModel
                com.cynoza.soulmates.app.login.LoginViewModel loginViewModel = LoginFormBinding.this.loginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;


                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModelUsernameState = loginViewModel.getUsernameState();


                    loginViewModelUsernameStateJavaLangObjectNull = (loginViewModelUsernameState) != (null);
                    if (loginViewModelUsernameStateJavaLangObjectNull) {




                        // The resulting LiveData change is seen on slot 1 and marks bit 0x2
                        // through onChangeEmail.
                        loginViewModelUsernameState.setValue(callbackSetValue);
                    }
                }
            }
        };

    /**
     * Bit set of pending work: 0x1 means passwordState changed, 0x2 usernameState changed, 0x4
     * loginForm set, 0x8 loginViewModel set, 0x10 full rebind. It starts at -1, but the
     * constructor's invalidateAll replaces it with 0x10 before any binding runs; every access is
     * under synchronized(this).
     */
    private long dirtyFlags = -1;
    public LoginFormBinding(DataBindingComponent component, View root) {
        // mapBindings fills a 7-slot array from the inflated root: slot 0 is the root ScrollView
        // and slots 1 to 6 are the views handed to the superclass.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for passwordState and slot 1 for
        // usernameState, matching the cases in onFieldChange.
        super(component, root, 2
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (CustomButtonView) bindings[4]
            , (PasswordTextInputLayout) bindings[3]
            , (CustomButtonView) bindings[6]
            , (GuardianEditText) bindings[2]
            );
        // Each view's layout tag is cleared once mapBindings has used it to find the view.
        this.formLayout.setTag(null);
        this.titleView.setTag(null);
        this.loginButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.passwordLayout.setTag(null);
        this.forgotButton.setTag(null);
        this.emailField.setTag(null);
        // Links this binding to its root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new app.generated.callback.ClickCallback(this, 2);
        mCallback3 = new app.generated.callback.ClickCallback(this, 3);
        mCallback1 = new app.generated.callback.ClickCallback(this, 1);
        // Queues the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask executeBindings tests
                // (0x19, 0x1a and 0x10), so this single bit forces every view update and every
                // listener hookup.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter, a LiveData change or invalidateAll is still
            // waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoginViewModel(com.cynoza.soulmates.app.login.LoginViewModel LoginViewModel) {
        // Bit 0x8 falls in both the 0x19 and 0x1a masks, so the next pass re-reads passwordState
        // and usernameState from the new model and re-registers their observers, but does not
        // re-attach listeners.
        this.loginViewModel = LoginViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies property-change observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLoginForm(com.cynoza.soulmates.app.login.LoginActivityListener LoginForm) {
        // Bit 0x4 is in none of executeBindings' masks: loginForm affects no view and is read only
        // when a click reaches handleClick, so the rebind requested here updates nothing visible.
        this.loginForm = LoginForm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // passwordState and 1 for usernameState. Returning true asks the framework for a rebind;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((StringDelegate) object, fieldId);
            case 1 :
                return onChangeEmail((StringDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassword(StringDelegate Password, int fieldId) {
        // Only fieldId 0, a change of the whole value, is counted; any other id returns false and
        // leaves dirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(StringDelegate Email, int fieldId) {
        // Bit 0x2 is picked up only by the 0x1a mask, so an email change refreshes just the email
        // field.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter call or value change
        // arriving during this pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel.usernameState != null
        boolean loginViewModelUsernameStateJavaLangObjectNull = false;
        // loginViewModel.usernameState
        LiveData loginViewModelUsernameState = null;
        // loginViewModel.usernameState.getValue()
        java.lang.String loginViewModelUsernameStateValue = null;
        // loginViewModel.passwordState
        LiveData loginViewModelPasswordState = null;
        // loginViewModel
        com.cynoza.soulmates.app.login.LoginViewModel loginViewModel = LoginFormBinding.this.loginViewModel;
        // loginViewModel.passwordState.getValue()
        java.lang.String loginViewModelPasswordStateValue = null;
        // loginViewModel.passwordState != null
        boolean loginViewModelPasswordStateJavaLangObjectNull = false;

        // Computed once per pass; when loginViewModel is null, both LiveData locals stay null,
        // which drops the observers and sends null to each view.
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        // Mask 0x19 combines full rebind 0x10, view model 0x8 and password change 0x1. For
        // example, a password change alone leaves flags at 0x1: 0x1 & 0x19 = 0x1 re-reads the
        // password, while 0x1 & 0x1a = 0 skips the email field.
        if ((dirtyFlags & 0x19L) != 0) {



                if (loginViewModelJavaLangObjectNull) {
                    loginViewModelPasswordState = loginViewModel.getPasswordState();
                }
                // Registering slot 0 on each matching pass moves the observer to the current
                // passwordState object; later changes to it reach onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, loginViewModelPasswordState);


                loginViewModelPasswordStateJavaLangObjectNull = (loginViewModelPasswordState) != (null);
                if (loginViewModelPasswordStateJavaLangObjectNull) {
                    // The value is cast to String; a null LiveData or a null value both leave the
                    // local null.
                    loginViewModelPasswordStateValue = (java.lang.String) loginViewModelPasswordState.getValue();
                }
        }
        // Mask 0x1a is 0x10 | 0x8 | 0x2. With flags 0x8 from a new view model it matches, as does
        // 0x19, so both fields reload.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (loginViewModelJavaLangObjectNull) {
                    loginViewModelUsernameState = loginViewModel.getUsernameState();
                }
                updateLiveDataRegistration(1, loginViewModelUsernameState);


                loginViewModelUsernameStateJavaLangObjectNull = (loginViewModelUsernameState) != (null);
                if (loginViewModelUsernameStateJavaLangObjectNull) {
                    loginViewModelUsernameStateValue = (java.lang.String) loginViewModelUsernameState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and watchers are attached only on a full rebind (bit 0x10), so setter
            // calls and value changes never re-install them.
            this.titleView.setOnClickListener(mCallback2);
            this.loginButton.setOnClickListener(mCallback1);
            // Hooks the inverse listeners to the views so user edits flow back to the view model;
            // setTextWatcher gets null before- and on-change hooks, so only the change listener is
            // installed.
            PasswordTextInputLayoutKt.bindTextChanges(this.passwordLayout, passwordChangedListener);
            this.forgotButton.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailChangedListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same 0x19 mask as the read above, so the value passed was computed in
            // this pass.
            PasswordTextInputLayoutKt.setPasswordText(this.passwordLayout, loginViewModelPasswordStateValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Mirrors the password update under the 0x1a mask; null is passed when there is no
            // view model, no usernameState or no value.
            TextViewBindingAdapter.setText(this.emailField, loginViewModelUsernameStateValue);
        }
    }
    @Override
    public final void handleClick(int mSourceId, View callbackArg_0) {
        // mSourceId is the id each ClickCallback was built with, 1 to 3. Every case reads its
        // target field at click time, not from the last bind, and does nothing when that field is
        // null; any other id matches no case.
        switch(mSourceId) {
            case 1: {
                // localize variables for thread safety
                // loginViewModel
                com.cynoza.soulmates.app.login.LoginViewModel loginViewModel = LoginFormBinding.this.loginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;


                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.attemptLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                // loginViewModel
                com.cynoza.soulmates.app.login.LoginViewModel loginViewModel = LoginFormBinding.this.loginViewModel;


                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.requestPasswordReset();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginForm != null
                boolean loginFormJavaLangObjectNull = false;
                // loginForm
                com.cynoza.soulmates.app.login.LoginActivityListener loginForm = LoginFormBinding.this.loginForm;


                loginFormJavaLangObjectNull = (loginForm) != (null);
                if (loginFormJavaLangObjectNull) {
                    loginForm.onRegisterClicked();
                }
                break;
            }
        }
    }
}

package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each data-binding layout to its binding class, by the layout name that the root view's tag
 * "layout/<name>_0" carries. DataBindingUtil loads this class by its name. The classes are named,
 * not referenced, so this compiles while a binding still waits for its screen.
 *
 * To hook up a layout: its root gets android:tag="layout/<name>_0"; each other view that the binding
 * maps gets android:tag="binding_<slot>", except the views its sViewsWithIds lists, which keep only
 * that id; an included layout's root is a direct child of the slot its setIncludes names and carries
 * its own "layout/<name>_0" tag. Then add BINDINGS.put("<name>", "<binding class>") below; the class
 * needs a public constructor (DataBindingComponent, View).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("activity_feedback", "app.databinding.FeedbackFragmentBindingImpl");
        BINDINGS.put("activity_filter_options", "app.databinding.FilterFragmentBinding");
        BINDINGS.put("activity_ideal_match", "app.databinding.IdealMatchBindingImpl");
        BINDINGS.put("activity_login", "app.databinding.LoginFormBinding");
        BINDINGS.put("activity_privacy_policy_settings", "app.databinding.PrivacyPolicyBindingImpl");
        BINDINGS.put("activity_registration", "app.databinding.RegistrationBindingImpl");
        BINDINGS.put("activity_search_options", "app.databinding.ExploreSearchBinding");
        BINDINGS.put("activity_subscribed", "app.databinding.SubscribedBinding");
        BINDINGS.put("activity_your_background", "app.databinding.YouBackgroundInfoBinding");
        BINDINGS.put("activity_your_details", "app.databinding.InfoDetailsBindingImpl");
        BINDINGS.put("activity_your_education", "app.databinding.EducationBindingImpl");
        BINDINGS.put("activity_your_finally", "app.databinding.LastBindingImpl");
        BINDINGS.put("activity_your_info", "app.databinding.YourInfoBindingImpl");
        BINDINGS.put("activity_your_interests", "app.databinding.InterestsDetailBinding");
        BINDINGS.put("activity_your_lifestyle", "app.databinding.LifestyleDetailBinding");
        BINDINGS.put("activity_your_location", "app.databinding.LocationSettingsBinding");
        BINDINGS.put("activity_your_personality", "app.databinding.PersonalityInfoBinding");
        BINDINGS.put("activity_your_values", "app.databinding.InfoValuesBinding");
        BINDINGS.put("filter_options", "app.databinding.SearchFilterBindingImpl");
        BINDINGS.put("header_your_photos", "app.databinding.PhotosGalleryBinding");
        BINDINGS.put("registration_view", "app.databinding.RegistrationFormBinding");
        BINDINGS.put("subscription_prompt_text_view", "app.databinding.SubscriberOnlyBinding");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            throw new IllegalArgumentException("A bound layout's root needs the tag layout/<name>_0: " + view);
        }
        String name = (String) tag;
        String binding = BINDINGS.get(name.substring("layout/".length(), name.length() - 2));
        if (binding == null) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName(binding)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Binding class " + binding + " is not in the build", e);
        }
    }
}

/*
 * Builds the application's dependency graph: factory() yields a builder whose create() makes
 * AppComponentImpl, which wires its app-level Providers in dependency order. Injecting the
 * application hands it a DispatchingAndroidInjector backed by a map from each injectable class to
 * a lambda that makes a small inner injector. That injector builds the class's presenters,
 * view-model factories or repositories from the component's Provider fields and writes them into
 * the instance. Apart from the two DoubleCheck-wrapped Providers, nothing here caches a Provider's
 * result, so each get() goes back to its factory.
 */
package app.injection;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsTracker;
import app.analytics.CrashlyticsInitializer;
import app.analytics.events.AccountSettingsTracker;
import app.analytics.events.AccountSubscriptionTracker;
import app.analytics.events.ActivityEvents;
import app.analytics.events.EmailChangeTracker;
import app.analytics.events.ExploreTracker;
import app.analytics.events.FindOptionsTracker;
import app.analytics.events.InAppUpdateTracker;
import app.analytics.events.MoreTracker;
import app.analytics.events.OnboardingTracker;
import app.analytics.events.PasswordChangeTracker;
import app.analytics.events.ProfileTracker;
import app.analytics.events.PushNotificationTracker;
import app.analytics.events.RateTracker;
import app.analytics.events.SignInTracker;
import app.api.ApiRepository;
import app.api.rx.ApiErrorHandler;
import app.api2.FeedbackFormService;
import app.api2.ServiceFactory;
import app.core.injection.AccountSettingsTrackerFactory;
import app.core.injection.AccountSubscriptionTrackerFactory;
import app.core.injection.AnalyticsManagerFactory;
import app.core.injection.ApiRepositoryFactory;
import app.core.injection.CredentialsProviderFactory;
import app.core.injection.EmailChangeTrackerFactory;
import app.core.injection.FeedbackFormServiceFactory;
import app.core.injection.FirebaseAnalyticsFactory;
import app.core.injection.GoogleAnalyticsFactory;
import app.core.injection.GsonFactory;
import app.core.injection.MoreTrackerFactory;
import app.core.injection.PasswordChangeTrackerFactory;
import app.core.injection.SchedulerProviderFactory;
import app.core.injection.ServiceFactoryFactory;
import app.core.injection.UpdateInfoJobIntentServiceSubcomponent;
import app.core.injection.UpdateInterestsJobIntentServiceSubcomponent;
import app.core.injection.UpdateLifestyleJobIntentServiceSubcomponent;
import app.core.injection.UpdateMailingPermissionsJobIntentServiceSubcomponent;
import app.core.injection.UpdateNotificationPermissionsJobIntentServiceSubcomponent;
import app.core.injection.UpdatePersonalityJobIntentServiceSubcomponent;
import app.core.injection.UpdatePublicationPermissionsJobIntentServiceSubcomponent;
import app.core.injection.YourBackgroundActivitySubcomponent;
import app.core.injection.YourDetailsActivitySubcomponent;
import app.core.injection.YourEducationActivitySubcomponent;
import app.core.injection.YourFinallySectionActivitySubcomponent;
import app.di.mapping.BadgeCounter;
import app.di.mapping.EmptyModelFactory;
import app.di.network.CacheProviderFactory;
import app.di.network.ErrorResponseParser;
import app.di.network.GsonAdapterFactory;
import app.di.service.ProfileManager;
import app.di.service.ProfileManagerFactory;
import app.di.service.SessionRepositoryFactory;
import app.injection.factory.ProfileModule;
import app.injection.factory.ServiceProvidesFactory;
import app.injection.members.ProfileLinkDialogFragment;
import app.injection.members.ProfileMembersInjector;
import app.prefs.AppPrefs;
import app.prefs.CredentialsPrefs;
import app.prefs.PolicyPrefs;
import app.prefs.UserPrefs;
import app.scheduling.SchedulerProvider;
import app.session.CredentialsProvider;
import com.cynoza.soulmates.app.SoulMatesApplication;
import app.core.injection.PostCodeLocationActivitySubcomponent;
import com.cynoza.soulmates.app.introduction.subscription.IntroSubscriptionActivity;
import com.cynoza.soulmates.app.introduction.subscription.IntroSubscriptionActivityMembersInjector;
import com.cynoza.soulmates.app.login.LoginActivity;
import com.cynoza.soulmates.app.login.LoginActivityMembersInjector;
import com.cynoza.soulmates.app.login.LoginRepository;
import com.cynoza.soulmates.app.login.LoginViewModelFactory;
import com.cynoza.soulmates.app.messages.conversation.MessageStore;
import com.cynoza.soulmates.app.registration.RegistrationActivity;
import com.cynoza.soulmates.app.registration.RegistrationActivityInjector;
import com.cynoza.soulmates.app.registration.RegistrationControllerFactory;
import com.cynoza.soulmates.app.registration.RegistrationPresenterProvider;
import com.cynoza.soulmates.app.resetpassword.MatchesModelFactory;
import com.cynoza.soulmates.app.resetpassword.MatchesModelMembersInjector;
import com.cynoza.soulmates.app.resetpassword.ResetPasswordFragment;
import com.cynoza.soulmates.app.resetpassword.ResetPasswordModule;
import com.cynoza.soulmates.app.splash.ProvideSplashStateFactory;
import com.cynoza.soulmates.app.splash.SplashActivity;
import com.cynoza.soulmates.app.splash.SplashActivity_MembersInjector;
import com.cynoza.soulmates.app.splash.SplashFactoryProvider;
import com.cynoza.soulmates.app.subscription.ModernSubscriptionActivity;
import com.cynoza.soulmates.app.subscription.ProvideSubscriptionFactory;
import com.cynoza.soulmates.app.subscription.SubscriptionFactoryProvider;
import com.cynoza.soulmates.app.subscription.screen.SubscriptionScreen_MembersInjector;
import com.cynoza.soulmates.base.fcm.FirebaseListeningService;
import com.cynoza.soulmates.base.fcm.FirebaseListeningServiceMembersInjector;
import com.cynoza.soulmates.base.fcm.FirebaseMessageHandlerFactory;
import com.cynoza.soulmates.base.fcm.RepositoryFactory;
import com.cynoza.soulmates.base.location.post.code.PostCodeLocationActivity;
import com.cynoza.soulmates.base.location.post.code.PostCodeLocationActivityMembersInjector;
import com.cynoza.soulmates.base.location.post.code.PostCodeLocationPresenterFactory;
import com.cynoza.soulmates.base.location.post.code.PostCodeLocationViewModelFactoryProvider;
import app.core.injection.YourAccountActivitySubcomponent;
import com.cynoza.soulmates.app.logout.LogoutFragment;
import com.cynoza.soulmates.app.logout.LogoutModule;
import com.cynoza.soulmates.app.you.account.AccountRepository;
import com.cynoza.soulmates.app.you.account.AccountViewModelFactory;
import com.cynoza.soulmates.app.you.account.YourAccountActivity;
import com.cynoza.soulmates.app.you.account.YourAccountActivity_MembersInjector;
import com.cynoza.soulmates.app.you.account.delete.DeleteAccountRepository;
import com.cynoza.soulmates.app.you.account.delete.DeleteAccountViewModelFactory;
import com.cynoza.soulmates.app.you.account.delete.views.DeleteAccountView;
import com.cynoza.soulmates.app.you.account.delete.views.DeleteAccountView_MembersInjector;
import com.cynoza.soulmates.app.you.account.details.UpdateAccountDetailsJobIntentService;
import com.cynoza.soulmates.app.you.account.details.UpdateAccountDetailsJobIntentService_MembersInjector;
import com.cynoza.soulmates.app.you.account.email.ChangeEmailActivity;
import com.cynoza.soulmates.app.you.account.email.ChangeEmailActivity_MembersInjector;
import com.cynoza.soulmates.app.you.account.email.ChangeEmailPresenterFactory;
import com.cynoza.soulmates.app.you.account.email.ChangeEmailViewModelFactory;
import com.cynoza.soulmates.app.you.account.hide.HideAccountJobIntentService;
import com.cynoza.soulmates.app.you.account.hide.HideAccountJobIntentService_MembersInjector;
import com.cynoza.soulmates.app.you.account.mailings.UpdateMailingPermissionsJobIntentService;
import com.cynoza.soulmates.app.you.account.mailings.UpdateMailingPermissionsJobIntentService_MembersInjector;
import com.cynoza.soulmates.app.you.account.notifications.UpdateNotificationPermissionsJobIntentService;
import com.cynoza.soulmates.app.you.account.notifications.UpdateNotificationPermissionsJobIntentService_MembersInjector;
import com.cynoza.soulmates.app.you.account.password.ChangePasswordActivity;
import com.cynoza.soulmates.app.you.account.password.ChangePasswordActivity_MembersInjector;
import com.cynoza.soulmates.app.you.account.password.ChangePasswordPresenterFactory;
import com.cynoza.soulmates.app.you.account.password.ChangePasswordViewModelFactory;
import com.cynoza.soulmates.app.you.account.publications.UpdatePublicationPermissionsJobIntentService;
import com.cynoza.soulmates.app.you.account.publications.UpdatePublicationPermissionsJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.account.subscription.SubscriptionStatusActivity;
import com.cynoza.soulmates.app.you.account.subscription.SubscriptionStatusActivityMembersInjector;
import com.cynoza.soulmates.app.you.account.subscription.SubscriptionStatusViewModelFactory;
import com.cynoza.soulmates.app.you.account.username.UpdateUsernameJobIntentService;
import com.cynoza.soulmates.app.you.account.username.UpdateUsernameJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.info.background.BackgroundModule;
import com.cynoza.soulmates.app.you.info.background.YourBackgroundActivity;
import com.cynoza.soulmates.app.you.info.background.YourBackgroundActivityMembersInjector;
import com.cynoza.soulmates.app.you.info.background.YourBackgroundPresenterFactory;
import com.cynoza.soulmates.app.you.info.details.YourDetailsActivity;
import com.cynoza.soulmates.app.you.info.details.YourDetailsActivityMembersInjector;
import com.cynoza.soulmates.app.you.info.details.YourDetailsModule;
import com.cynoza.soulmates.app.you.info.details.YourDetailsPresenterFactory;
import com.cynoza.soulmates.app.you.info.education.EducationModule;
import com.cynoza.soulmates.app.you.info.education.YourEducationActivity;
import com.cynoza.soulmates.app.you.info.education.YourEducationActivityMembersInjector;
import com.cynoza.soulmates.app.you.info.education.YourEducationPresenterFactory;
import com.cynoza.soulmates.app.you.info.interests.InterestsModule;
import com.cynoza.soulmates.app.you.info.interests.YourInterestsActivity;
import com.cynoza.soulmates.app.you.info.interests.YourInterestsActivityMembersInjector;
import com.cynoza.soulmates.app.you.info.interests.YourInterestsPresenterFactory;
import com.cynoza.soulmates.app.you.info.last.FinallySectionModule;
import com.cynoza.soulmates.app.you.info.last.YourFinallySectionActivity;
import com.cynoza.soulmates.app.you.info.last.YourFinallySectionActivityMembersInjector;
import com.cynoza.soulmates.app.you.info.last.YourFinallySectionPresenterFactory;
import com.cynoza.soulmates.app.you.info.lifestyle.LifestyleModule;
import com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleActivity;
import com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleActivityMembersInjector;
import com.cynoza.soulmates.app.you.info.lifestyle.YourLifestylePresenterFactory;
import com.cynoza.soulmates.app.you.info.personality.PersonalityModule;
import com.cynoza.soulmates.app.you.info.personality.YourPersonalityActivity;
import com.cynoza.soulmates.app.you.info.personality.YourPersonalityActivityMembersInjector;
import com.cynoza.soulmates.app.you.info.personality.YourPersonalityPresenterFactory;
import com.cynoza.soulmates.app.you.info.values.YourValuesActivity;
import com.cynoza.soulmates.app.you.info.values.YourValuesActivityMembersInjector;
import com.cynoza.soulmates.app.you.info.values.YourValuesModule;
import com.cynoza.soulmates.app.you.info.values.YourValuesPresenterFactory;
import com.cynoza.soulmates.app.you.synchronization.ClearBadgesJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.ClearBadgesJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdateBackgroundJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdateBackgroundJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdateDetailsJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdateDetailsJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdateEducationJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdateEducationJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdateFinallyJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdateFinallyJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdateIdealMatchJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdateIdealMatchJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdateInfoJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdateInfoJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdateInterestsJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdateInterestsJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdateLifestyleJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdateLifestyleJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdatePersonalityJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdatePersonalityJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.synchronization.UpdateValuesJobIntentService;
import com.cynoza.soulmates.app.you.synchronization.UpdateValuesJobIntentServiceMembersInjector;
import com.cynoza.soulmates.base.fcm.SendTokenJobIntentService;
import com.cynoza.soulmates.base.fcm.SendTokenJobIntentServiceMembersInjector;
import app.core.injection.GalleryFragmentSubcomponent;
import app.core.injection.MemberProfileActivitySubcomponent;
import com.cynoza.soulmates.app.member.profile.MemberProfileActivity;
import com.cynoza.soulmates.app.member.profile.MemberProfileActivityMembersInjector;
import com.cynoza.soulmates.app.member.profile.ProfilePresenterFactory;
import com.cynoza.soulmates.app.member.profile.gallery.GalleryFragment;
import com.cynoza.soulmates.app.member.profile.gallery.GalleryModule;
import com.cynoza.soulmates.app.member.profile.gallery.GalleryPresenterInjector;
import com.cynoza.soulmates.app.member.profile.gallery.GalleryPresenterProvider;
import com.cynoza.soulmates.app.member.profile.image.MemberProfileFragment;
import com.cynoza.soulmates.app.member.profile.image.ProfilePresenterInjector;
import app.core.injection.MainActivitySubcomponent;
import app.core.injection.MatchesFragmentSubcomponent;
import app.core.injection.PrivacyPolicyActivitySubcomponent;
import app.di.mapping.ProfileStatusRepository;
import app.injection.fields.AccountMembersInjector;
import app.injection.fields.RateDialog;
import app.injection.fields.RatePromptPolicy;
import com.cynoza.soulmates.app.explore.ExploreFragment;
import com.cynoza.soulmates.app.explore.ExploreModule;
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsActivity;
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsRepository;
import com.cynoza.soulmates.app.explore.search.filter.FilterViewModelFactory;
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsActivity;
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsModule;
import com.cynoza.soulmates.app.search.paging.SearchRepository;
import com.cynoza.soulmates.app.follow.FollowRepository;
import com.cynoza.soulmates.app.main.MainActivity;
import com.cynoza.soulmates.app.main.MainActivityMembersInjector;
import com.cynoza.soulmates.app.main.RateRepository;
import com.cynoza.soulmates.app.matches.MatchesFragment;
import com.cynoza.soulmates.app.matches.MatchesRepository;
import com.cynoza.soulmates.app.matches.MatchesViewModelFactory;
import com.cynoza.soulmates.app.recentlyjoined.RecentlyJoinedFragment;
import com.cynoza.soulmates.app.recentlyjoined.RecentlyJoinedRepository;
import com.cynoza.soulmates.app.recentlyjoined.RecentlyJoinedViewModelFactory;
import com.cynoza.soulmates.app.search.paging.SearchFactoryModule;
import com.cynoza.soulmates.app.search.paging.SearchFragment;
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyActivity;
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyActivityMembersInjector;
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyDialogFragment;
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyModelFactory;
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyPresenterFactory;
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyRepository;
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyViewMembersInjector;
import app.core.injection.MutualLikesEmptyFragmentSubcomponent;
import app.core.injection.YouLikedEmptyFragmentSubcomponent;
import app.core.injection.YouViewedEmptyFragmentSubcomponent;
import app.di.mapping.ProfileStatusModule;
import com.cynoza.soulmates.app.activity.ActivityFragment;
import com.cynoza.soulmates.app.activity.empty.LikesEmptyFragment;
import com.cynoza.soulmates.app.activity.empty.MutualLikesEmptyFragment;
import com.cynoza.soulmates.app.activity.empty.ViewedEmptyFragment;
import com.cynoza.soulmates.app.activity.empty.YouLikedEmptyFragment;
import com.cynoza.soulmates.app.activity.empty.YouViewedEmptyFragment;
import com.cynoza.soulmates.app.activity.events.ActivityListFragment;
import com.cynoza.soulmates.app.activity.events.ActivityModule;
import com.cynoza.soulmates.app.block.list.BlockedMembersFragment;
import com.cynoza.soulmates.app.hide.list.HiddenMembersFragment;
import com.cynoza.soulmates.app.member.profile.suggestions.SuggestedMembersFragment;
import com.cynoza.soulmates.app.member.profile.suggestions.SuggestedMembersFragmentInjector;
import app.core.injection.MapFragmentSubcomponent;
import app.core.injection.UpdateLocationJobIntentServiceSubcomponent;
import app.core.injection.VisibleLocationActivitySubcomponent;
import com.cynoza.soulmates.app.registration.location.LocationModule;
import com.cynoza.soulmates.app.registration.location.ProvideRegistrationFormFactory;
import com.cynoza.soulmates.app.registration.location.ProvideRegistrationStateFactory;
import com.cynoza.soulmates.app.you.location.UpdateLocationJobIntentService;
import com.cynoza.soulmates.app.you.location.UpdateLocationJobIntentServiceMembersInjector;
import com.cynoza.soulmates.app.you.location.YourLocationActivity;
import com.cynoza.soulmates.app.you.location.YourLocationActivityMembersInjector;
import com.cynoza.soulmates.app.you.location.YourLocationModule;
import com.cynoza.soulmates.app.you.location.YourLocationPresenterFactory;
import com.cynoza.soulmates.app.you.location.name.VisibleLocationActivity;
import com.cynoza.soulmates.app.you.location.name.VisibleLocationActivityMembersInjector;
import com.cynoza.soulmates.app.you.location.name.VisibleLocationModule;
import com.cynoza.soulmates.app.you.location.name.VisibleLocationPresenterFactory;
import com.cynoza.soulmates.app.you.photos.YourPhotosActivity;
import com.cynoza.soulmates.app.you.photos.YourPhotosActivityMembersInjector;
import com.cynoza.soulmates.app.you.photos.YourPhotosFactoryProvider;
import com.cynoza.soulmates.app.you.photos.YourPhotosPresenterFactory;
import com.cynoza.soulmates.app.you.photos.dialog.GalleryPhotoDialog;
import com.cynoza.soulmates.app.you.photos.dialog.PhotoGalleryMembersInjector;
import com.cynoza.soulmates.app.you.photos.dialog.PhotoThumbnailMembersInjector;
import com.cynoza.soulmates.app.you.photos.dialog.ProfilePhotoDialog;
import com.cynoza.soulmates.base.map.MapFragment;
import com.cynoza.soulmates.base.map.MapFragmentMembersInjector;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import com.cynoza.soulmates.app.you.HomePresenterFactory;
import com.cynoza.soulmates.app.you.HomePresenterMembersInjector;
import com.cynoza.soulmates.app.you.ProfileFragment;
import com.cynoza.soulmates.app.introduction.IntroductionActivity;
import com.cynoza.soulmates.app.introduction.IntroductionActivityMembersInjector;
import com.cynoza.soulmates.app.introduction.update.UpdateFactoryProvider;
import com.cynoza.soulmates.app.introduction.update.UpdatePresenterFactory;
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchActivity;
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchActivityMembersInjector;
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchFactory;
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchPresenterFactory;
import com.cynoza.soulmates.app.you.info.YourInfoActivity;
import com.cynoza.soulmates.app.you.info.YourInfoActivityMembersInjector;
import com.cynoza.soulmates.app.you.info.YourInfoModule;
import com.cynoza.soulmates.app.you.info.YourInfoPresenterFactory;

/**
 * The application's component, written by hand in the shape Dagger generates (no annotation processing runs in this
 * build) from the committed modules, factories, injectors and AndroidInjector interfaces. It holds the app-level
 * bindings of AppModule, PrefsModule, AnalyticsModule and ProfileManagerFactory, keeps one ProfileManager and one
 * BadgeCounter for the app, injects SoulMatesApplication and gives DaggerApplication the DispatchingAndroidInjector
 * through which AndroidInjection.inject(this) and AndroidSupportInjection.inject(this) reach the subcomponents below.
 *
 * To add the subcomponent of an activity, fragment or service X (once X compiles):
 * 1. Bring in X's committed AndroidInjector interface (in app/injection or app/core/injection, named in
 *    shared/map/di.md 3.1, e.g. SplashSubcomponent for SplashActivity) and the *MembersInjector / *Factory classes
 *    beside X, mended in place: a MembersInjector gets one Provider field per injected field, a constructor taking
 *    them and injectMembers(X) calling its static inject methods; a Factory gets its module and Provider fields, a
 *    constructor, static create(...) and get() calling its static provide method.
 * 2. Add one small inner class XSubcomponentImpl implements XSubcomponent to AppComponentImpl, whose inject(X) runs
 *    X's MembersInjector on the Provider fields here, as UpdateUsernameJobSubcomponentImpl does; a screen module's
 *    value comes through its Factory, e.g. new SplashActivity_MembersInjector(
 *    ProvideSplashStateFactory.create(new SplashFactoryProvider(), applicationProvider, apiRepositoryProvider, ...)).
 * 3. Add one entry to injectorFactories():
 *    .put(X.class, builder((XSubcomponent.XSubcomponentBuilder) instance -> new XSubcomponentImpl()))
 *    A binding that needs X itself (FeedbackRateReader) gets `instance` through XSubcomponentImpl's constructor.
 * Abstract bases (SubscriptionActivity, ActivityListFragment) get no entry: each concrete subclass has its own.
 */
public final class DaggerAppComponent {
  /**
   * The component cannot be instantiated; a component is obtained through factory().
   */
  private DaggerAppComponent() {
  }

  public static ApplicationComponent.ApplicationComponentBuilder factory() {
    // Each call returns a new builder, and each create on it builds a separate component with its
    // own ProfileManager and BadgeCounter singletons.
    return new Factory();
  }

  private static final class Factory extends ApplicationComponent.ApplicationComponentBuilder {
    /**
     * The only step needed to build a component: everything else is wired inside the
     * AppComponentImpl constructor.
     */
    @Override
    public ApplicationComponent create(SoulMatesApplication application) {
      // A null application fails here with a NullPointerException before any module or Provider is
      // made.
      Preconditions.checkNotNull(application);
      // The four modules are created fresh for each component and passed only to initialize; none
      // is kept as a field, so they are reachable only through the factories that initialize hands
      // them to.
      return new AppComponentImpl(new AppModule(), new PrefsModule(), new AnalyticsModule(),
          new ProfileManagerFactory(), application);
    }
  }

  /**
   * Holds one Provider per app-level binding. The injector classes below are inner (non-static)
   * classes, so they read these fields directly, and each uses whatever the fields hold at
   * injection time.
   */
  private static final class AppComponentImpl implements ApplicationComponent {
    /**
     * InstanceFactory returns the same application object on every get().
     */
    private Provider<SoulMatesApplication> applicationProvider;
    private Provider<AppPrefs> appPrefsProvider;
    private Provider<UserPrefs> userPrefsProvider;
    private Provider<CredentialsPrefs> credentialsPrefsProvider;
    /**
     * Used by the conversation screen's presenter Provider alone in this component.
     */
    private Provider<MessageStore> messageStoreProvider;
    private Provider<PolicyPrefs> policyPrefsProvider;
    private Provider<Gson> gsonProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<CredentialsProvider> credentialsProvider;
    private Provider<ServiceFactory> serviceFactoryProvider;
    private Provider<ApiRepository> apiRepositoryProvider;
    /**
     * Read only by the feedback screen's injector.
     */
    private Provider<FeedbackFormService> feedbackFormServiceProvider;
    /**
     * ErrorResponseParser turns an error body into an ErrorResponse with gson.fromJson; the
     * handler Provider below is built on it.
     */
    private Provider<ErrorResponseParser> errorResponseParserProvider;
    private Provider<ApiErrorHandler> apiErrorHandlerProvider;
    /**
     * Wrapped in DoubleCheck, so the object that every injector below receives through this
     * Provider is one ProfileManager per component; its LiveData and clear() are therefore shared
     * by all of them.
     */
    private Provider<ProfileManager> profileManagerProvider;
    /**
     * Also wrapped in DoubleCheck; the clear-badges job, splash, main activity, activity fragment
     * and profile link dialog injectors all draw on this one counter.
     */
    private Provider<BadgeCounter> badgeCounterProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<GoogleAnalytics> googleAnalyticsProvider;
    /**
     * The base tracker, which sits under analyticsManagerProvider; every named feature tracker
     * below is built on that manager rather than on this tracker.
     */
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<FindOptionsTracker> findOptionsTrackerProvider;
    private Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;
    private Provider<SignInTracker> signInTrackerProvider;
    private Provider<PushNotificationTracker> pushNotificationTrackerProvider;
    private Provider<OnboardingTracker> onboardingTrackerProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    private Provider<RateTracker> rateTrackerProvider;
    private Provider<AccountSubscriptionTracker> accountSubscriptionTrackerProvider;
    private Provider<MoreTracker> moreTrackerProvider;
    private Provider<AccountSettingsTracker> accountSettingsTrackerProvider;
    private Provider<EmailChangeTracker> emailChangeTrackerProvider;
    private Provider<PasswordChangeTracker> passwordChangeTrackerProvider;
    private Provider<ExploreTracker> exploreTrackerProvider;
    private Provider<ActivityEvents> activityEventsProvider;
    /**
     * Built from policy prefs, the analytics tracker and Firebase Analytics; both privacy policy
     * screens use it.
     */
    private Provider<PrivacyPolicyRepository> privacyPolicyRepositoryProvider;

    private AppComponentImpl(AppModule appModule, PrefsModule prefsModule, AnalyticsModule analyticsModule,
        ProfileManagerFactory profileManagerFactory, SoulMatesApplication application) {
      // All wiring happens in the constructor, so the component is complete before create()
      // returns it.
      initialize(appModule, prefsModule, analyticsModule, profileManagerFactory, application);
    }

    private void initialize(AppModule appModule, PrefsModule prefsModule, AnalyticsModule analyticsModule,
        ProfileManagerFactory profileManagerFactory, SoulMatesApplication application) {
      // The application wrapped as a Provider so that factories can take it like any other
      // dependency.
      applicationProvider = InstanceFactory.create(application);
      // Each prefs Provider is built from the same PrefsModule and application Provider; none is
      // cached here, so repeated get() calls go back to its factory.
      appPrefsProvider = ProvideAppSettingsFactory.create(prefsModule, applicationProvider);
      userPrefsProvider = ProvideAppPrefsFactory.create(prefsModule, applicationProvider);
      credentialsPrefsProvider = ProvideAppDatabaseFactory.create(prefsModule, applicationProvider);
      messageStoreProvider = ProvideConversationPresenterFactory.create(prefsModule, applicationProvider);
      policyPrefsProvider = ProvideAppSessionFactory.create(prefsModule, applicationProvider);
      // Gson and the scheduler need only AppModule, so they come before everything that uses them.
      gsonProvider = GsonFactory.create(appModule);
      schedulerProvider = SchedulerProviderFactory.create(appModule);
      // Order matters in this method: each create() receives the current value of a field, so a
      // Provider field read before it is assigned would be passed as null. Credentials need the
      // credentials and user prefs assigned above.
      credentialsProvider = CredentialsProviderFactory.create(appModule, credentialsPrefsProvider, userPrefsProvider);
      // ServiceFactory depends on Gson and credentials; the API repository and the feedback form
      // service are then both built on it, which is why they follow it.
      serviceFactoryProvider = ServiceFactoryFactory.create(appModule, gsonProvider, credentialsProvider);
      apiRepositoryProvider = ApiRepositoryFactory.create(appModule, serviceFactoryProvider, credentialsProvider);
      feedbackFormServiceProvider = FeedbackFormServiceFactory.create(appModule, serviceFactoryProvider);
      // The error chain runs from Gson to the parser to the ApiErrorHandler, which the
      // repositories and presenters below receive.
      errorResponseParserProvider = GsonAdapterFactory.create(gsonProvider);
      apiErrorHandlerProvider = CacheProviderFactory.create(errorResponseParserProvider);
      // The ProfileManagerFactory passed to create() is used here. DoubleCheck makes the first
      // get() build the manager, and later get() calls return that same object.
      profileManagerProvider = DoubleCheck.provider(
          SessionRepositoryFactory.create(profileManagerFactory, userPrefsProvider, credentialsProvider));
      // Same caching for the badge counter, which needs no dependency.
      badgeCounterProvider = DoubleCheck.provider(EmptyModelFactory.create());
      // Firebase and Google Analytics both come from the application; Google Analytics feeds only
      // the tracker below, and Firebase only the privacy policy repository.
      firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(analyticsModule, applicationProvider);
      googleAnalyticsProvider = GoogleAnalyticsFactory.create(analyticsModule, applicationProvider);
      // The base tracker also takes policy prefs and the shared ProfileManager, so both must be
      // assigned before this point.
      analyticsTrackerProvider = ProvideSyncManagerFactory.create(analyticsModule, googleAnalyticsProvider,
          policyPrefsProvider, profileManagerProvider);
      // AnalyticsManager sits between the base tracker and the feature trackers, so it must be
      // assigned before any of them.
      analyticsManagerProvider = AnalyticsManagerFactory.create(analyticsModule, analyticsTrackerProvider);
      // The feature trackers differ only in their factory: each takes this AnalyticsModule and the
      // manager Provider, and none is cached, so two get() calls on one tracker Provider are two
      // requests.
      findOptionsTrackerProvider = ProvideMatchFilterFactory.create(analyticsModule, analyticsManagerProvider);
      inAppUpdateTrackerProvider = ProvideMatchProviderFactory.create(analyticsModule, analyticsManagerProvider);
      signInTrackerProvider = ProvideMatchStoreFactory.create(analyticsModule, analyticsManagerProvider);
      pushNotificationTrackerProvider = UpdateDetailsFactory.create(analyticsModule, analyticsManagerProvider);
      onboardingTrackerProvider = UpdateEducationFactory.create(analyticsModule, analyticsManagerProvider);
      profileTrackerProvider = UpdateFinallyFactory.create(analyticsModule, analyticsManagerProvider);
      rateTrackerProvider = UpdateIdealMatchFactory.create(analyticsModule, analyticsManagerProvider);
      accountSubscriptionTrackerProvider =
          AccountSubscriptionTrackerFactory.create(analyticsModule, analyticsManagerProvider);
      moreTrackerProvider = MoreTrackerFactory.create(analyticsModule, analyticsManagerProvider);
      accountSettingsTrackerProvider = AccountSettingsTrackerFactory.create(analyticsModule, analyticsManagerProvider);
      emailChangeTrackerProvider = EmailChangeTrackerFactory.create(analyticsModule, analyticsManagerProvider);
      passwordChangeTrackerProvider = PasswordChangeTrackerFactory.create(analyticsModule, analyticsManagerProvider);
      exploreTrackerProvider = ProvideProfileCacheFactory.create(analyticsModule, analyticsManagerProvider);
      activityEventsProvider = ProvideProfileSourceFactory.create(analyticsModule, analyticsManagerProvider);
      // Comes last because it needs policy prefs, the analytics tracker and Firebase Analytics,
      // all assigned above.
      privacyPolicyRepositoryProvider = PrivacyPolicyPresenterFactory.create(policyPrefsProvider,
          analyticsTrackerProvider, firebaseAnalyticsProvider);
    }

    /**
     * Wraps a builder lambda as a Provider that returns that same lambda on every get(); the
     * lambda in turn makes a new injector each time it is asked.
     */
    private static Provider<AndroidInjector.Factory<?>> builder(AndroidInjector.Factory<?> factory) {
      return InstanceFactory.create(factory);
    }

    /**
     * One entry per injected runtime class: the key is the class that calls inject(this).
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // Rebuilt on each call. The 79 is MapBuilder's size hint and matches the 79 put calls, so
      // keep them in step when adding or removing an entry. The cast on each lambda fixes which
      // builder interface it implements, and every lambda ignores its instance argument.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(79)
          .put(ChangeEmailActivity.class, builder((ChangeEmailSubcomponent.ChangeEmailSubcomponentBuilder)
              instance -> new ChangeEmailSubcomponentImpl()))
          .put(ChangePasswordActivity.class, builder((ChangePasswordSubcomponent.ChangePasswordSubcomponentBuilder)
              instance -> new ChangePasswordSubcomponentImpl()))
          .put(YourAccountActivity.class, builder((YourAccountActivitySubcomponent.YourAccountActivitySubcomponentBuilder)
              instance -> new YourAccountActivitySubcomponentImpl()))
          .put(DeleteAccountView.class, builder((DeleteAccountViewSubcomponent.DeleteAccountViewSubcomponentBuilder)
              instance -> new DeleteAccountViewSubcomponentImpl()))
          .put(LogoutFragment.class, builder((SettingsActivityInjector.Builder) instance -> new SettingsActivityInjectorImpl()))
          .put(SubscriptionStatusActivity.class, builder((SubscriptionStatusSubcomponent.SubscriptionStatusSubcomponentBuilder)
              instance -> new SubscriptionStatusSubcomponentImpl()))
          .put(ClearBadgesJobIntentService.class, builder((ClearBadgesJobSubcomponent.ClearBadgesJobSubcomponentBuilder)
              instance -> new ClearBadgesJobSubcomponentImpl()))
          .put(HideAccountJobIntentService.class, builder((HideAccountJobSubcomponent.HideAccountJobSubcomponentBuilder)
              instance -> new HideAccountJobSubcomponentImpl()))
          .put(LoginActivity.class, builder((LoginActivityInjector.Builder) instance -> new LoginActivityInjectorImpl()))
          .put(PostCodeLocationActivity.class, builder((PostCodeLocationActivitySubcomponent.PostCodeLocationActivitySubcomponentBuilder)
              instance -> new PostCodeLocationActivitySubcomponentImpl()))
          .put(RegistrationActivity.class, builder((RegistrationSubcomponent.RegistrationSubcomponentBuilder)
              instance -> new RegistrationSubcomponentImpl()))
          .put(ResetPasswordFragment.class, builder((NotificationSubcomponent.NotificationSubcomponentBuilder)
              instance -> new NotificationSubcomponentImpl()))
          .put(SendTokenJobIntentService.class, builder((SendTokenJobSubcomponent.SendTokenJobSubcomponentBuilder)
              instance -> new SendTokenJobSubcomponentImpl()))
          .put(SplashActivity.class, builder((SplashSubcomponent.SplashSubcomponentBuilder)
              instance -> new SplashSubcomponentImpl()))
          .put(UpdateAccountDetailsJobIntentService.class, builder((UpdateAccountDetailsJobSubcomponent.UpdateAccountDetailsJobSubcomponentBuilder)
              instance -> new UpdateAccountDetailsJobSubcomponentImpl()))
          .put(UpdateBackgroundJobIntentService.class, builder((UpdateBackgroundJobSubcomponent.UpdateBackgroundJobSubcomponentBuilder)
              instance -> new UpdateBackgroundJobSubcomponentImpl()))
          .put(UpdateDetailsJobIntentService.class, builder((UpdateDetailsJobInjector.Builder)
              instance -> new UpdateDetailsJobInjectorImpl()))
          .put(UpdateEducationJobIntentService.class, builder((UpdateEducationJobInjector.Builder)
              instance -> new UpdateEducationJobInjectorImpl()))
          .put(UpdateFinallyJobIntentService.class, builder((UpdateFinallyJobInjector.Builder)
              instance -> new UpdateFinallyJobInjectorImpl()))
          .put(UpdateIdealMatchJobIntentService.class, builder((UpdateIdealMatchJobInjector.Builder)
              instance -> new UpdateIdealMatchJobInjectorImpl()))
          .put(UpdateInfoJobIntentService.class, builder((UpdateInfoJobIntentServiceSubcomponent.UpdateInfoJobIntentServiceSubcomponentBuilder)
              instance -> new UpdateInfoJobIntentServiceSubcomponentImpl()))
          .put(UpdateInterestsJobIntentService.class, builder((UpdateInterestsJobIntentServiceSubcomponent.UpdateInterestsJobIntentServiceSubcomponentBuilder)
              instance -> new UpdateInterestsJobIntentServiceSubcomponentImpl()))
          .put(UpdateLifestyleJobIntentService.class, builder((UpdateLifestyleJobIntentServiceSubcomponent.UpdateLifestyleJobIntentServiceSubcomponentBuilder)
              instance -> new UpdateLifestyleJobIntentServiceSubcomponentImpl()))
          .put(UpdateMailingPermissionsJobIntentService.class, builder((UpdateMailingPermissionsJobIntentServiceSubcomponent.UpdateMailingPermissionsJobIntentServiceSubcomponentBuilder)
              instance -> new UpdateMailingPermissionsJobIntentServiceSubcomponentImpl()))
          .put(UpdateNotificationPermissionsJobIntentService.class, builder((UpdateNotificationPermissionsJobIntentServiceSubcomponent.UpdateNotificationPermissionsJobIntentServiceSubcomponentBuilder)
              instance -> new UpdateNotificationPermissionsJobIntentServiceSubcomponentImpl()))
          .put(UpdatePersonalityJobIntentService.class, builder((UpdatePersonalityJobIntentServiceSubcomponent.UpdatePersonalityJobIntentServiceSubcomponentBuilder)
              instance -> new UpdatePersonalityJobIntentServiceSubcomponentImpl()))
          .put(UpdatePublicationPermissionsJobIntentService.class, builder((UpdatePublicationPermissionsJobIntentServiceSubcomponent.UpdatePublicationPermissionsJobIntentServiceSubcomponentBuilder)
              instance -> new UpdatePublicationPermissionsJobIntentServiceSubcomponentImpl()))
          .put(UpdateUsernameJobIntentService.class, builder((UpdateUsernameJobSubcomponent.UpdateUsernameJobSubcomponentBuilder)
              instance -> new UpdateUsernameJobSubcomponentImpl()))
          .put(UpdateValuesJobIntentService.class, builder((UpdateValuesJobSubcomponent.UpdateValuesJobSubcomponentBuilder)
              instance -> new UpdateValuesJobSubcomponentImpl()))
          .put(MemberProfileActivity.class, builder((MemberProfileActivitySubcomponent.MemberProfileActivitySubcomponentBuilder)
              instance -> new MemberProfileActivitySubcomponentImpl()))
          .put(MemberProfileFragment.class, builder((MemberProfileSubcomponent.MemberProfileSubcomponentBuilder)
              instance -> new MemberProfileSubcomponentImpl()))
          .put(GalleryFragment.class, builder((GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder)
              instance -> new GalleryFragmentSubcomponentImpl()))
          .put(MainActivity.class, builder((MainActivitySubcomponent.MainActivitySubcomponentBuilder)
              instance -> new MainActivitySubcomponentImpl()))
          .put(ExploreFragment.class, builder((MainSubcomponent.MainSubcomponentBuilder)
              instance -> new MainSubcomponentImpl()))
          .put(ModernSubscriptionActivity.class, builder((ModernSubscriptionSubcomponent.ModernSubscriptionSubcomponentBuilder)
              instance -> new ModernSubscriptionSubcomponentImpl()))
          .put(IntroSubscriptionActivity.class, builder((IntroSubscriptionSubcomponent.IntroSubscriptionSubcomponentBuilder)
              instance -> new IntroSubscriptionSubcomponentImpl()))
          .put(FirebaseListeningService.class, builder((FirebaseListeningSubcomponent.FirebaseListeningSubcomponentBuilder)
              instance -> new FirebaseListeningSubcomponentImpl()))
          .put(ProfileLinkDialogFragment.class, builder((ViewModelInjector.Builder) instance -> new ViewModelInjectorImpl()))
          .put(RecentlyJoinedFragment.class, builder((DetailSubcomponent.DetailSubcomponentBuilder)
              instance -> new DetailSubcomponentImpl()))
          .put(MatchesFragment.class, builder((MatchesFragmentSubcomponent.MatchesFragmentSubcomponentBuilder)
              instance -> new MatchesFragmentSubcomponentImpl()))
          .put(SearchFragment.class, builder((CardSubcomponent.CardSubcomponentBuilder)
              instance -> new CardSubcomponentImpl()))
          .put(FilterOptionsActivity.class, builder((FilterOptionsSubcomponent.FilterOptionsSubcomponentBuilder)
              instance -> new FilterOptionsSubcomponentImpl()))
          .put(SearchOptionsActivity.class, builder((SearchOptionsSubcomponent.SearchOptionsSubcomponentBuilder)
              instance -> new SearchOptionsSubcomponentImpl()))
          .put(RateDialog.class, builder((ContentSubcomponent.ContentSubcomponentBuilder)
              instance -> new ContentSubcomponentImpl()))
          .put(PrivacyPolicyDialogFragment.class, builder((PrivacyPolicySubcomponent.PrivacyPolicySubcomponentBuilder)
              instance -> new PrivacyPolicySubcomponentImpl()))
          .put(PrivacyPolicyActivity.class, builder((PrivacyPolicyActivitySubcomponent.PrivacyPolicyActivitySubcomponentBuilder)
              instance -> new PrivacyPolicyActivitySubcomponentImpl()))
          .put(YourBackgroundActivity.class, builder((YourBackgroundActivitySubcomponent.YourBackgroundActivitySubcomponentBuilder)
              instance -> new YourBackgroundActivitySubcomponentImpl()))
          .put(YourDetailsActivity.class, builder((YourDetailsActivitySubcomponent.YourDetailsActivitySubcomponentBuilder)
              instance -> new YourDetailsActivitySubcomponentImpl()))
          .put(YourEducationActivity.class, builder((YourEducationActivitySubcomponent.YourEducationActivitySubcomponentBuilder)
              instance -> new YourEducationActivitySubcomponentImpl()))
          .put(YourFinallySectionActivity.class, builder((YourFinallySectionActivitySubcomponent.YourFinallySectionActivitySubcomponentBuilder)
              instance -> new YourFinallySectionActivitySubcomponentImpl()))
          .put(YourInterestsActivity.class, builder((YourInterestsSubcomponent.YourInterestsSubcomponentBuilder)
              instance -> new YourInterestsSubcomponentImpl()))
          .put(YourLifestyleActivity.class, builder((YourLifestyleSubcomponent.YourLifestyleSubcomponentBuilder)
              instance -> new YourLifestyleSubcomponentImpl()))
          .put(YourPersonalityActivity.class, builder((YourPersonalitySubcomponent.YourPersonalitySubcomponentBuilder)
              instance -> new YourPersonalitySubcomponentImpl()))
          .put(YourValuesActivity.class, builder((YourValuesSubcomponent.YourValuesSubcomponentBuilder)
              instance -> new YourValuesSubcomponentImpl()))
          .put(SuggestedMembersFragment.class, builder((SuggestedMembersSubcomponent.SuggestedMembersSubcomponentBuilder)
              instance -> new SuggestedMembersSubcomponentImpl()))
          .put(ActivityFragment.class, builder((SoulMatesActivitySubcomponent.SoulMatesActivitySubcomponentBuilder)
              instance -> new SoulMatesActivitySubcomponentImpl()))
          .put(ViewedEmptyFragment.class, builder((InterestsFragmentInjector.Builder) instance -> activityListInjector()))
          .put(LikesEmptyFragment.class, builder((FeatureFragmentInjector.Builder) instance -> activityListInjector()))
          .put(YouViewedEmptyFragment.class, builder((YouViewedEmptyFragmentSubcomponent.YouViewedEmptyFragmentSubcomponentBuilder)
              instance -> activityListInjector()))
          .put(YouLikedEmptyFragment.class, builder((YouLikedEmptyFragmentSubcomponent.YouLikedEmptyFragmentSubcomponentBuilder)
              instance -> activityListInjector()))
          .put(MutualLikesEmptyFragment.class, builder((MutualLikesEmptyFragmentSubcomponent.MutualLikesEmptyFragmentSubcomponentBuilder)
              instance -> activityListInjector()))
          .put(HiddenMembersFragment.class, builder((HiddenMembersSubcomponent.HiddenMembersSubcomponentBuilder)
              instance -> activityListInjector()))
          .put(BlockedMembersFragment.class, builder((BlockedMembersSubcomponent.BlockedMembersSubcomponentBuilder)
              instance -> activityListInjector()))
          .put(ProfileFragment.class, builder((AppDelegateSubcomponent.AppDelegateSubcomponentBuilder)
              instance -> new AppDelegateSubcomponentImpl()))
          .put(com.cynoza.soulmates.app.mailbox.list.MailboxFragment.class, builder(
              (app.core.injection.MailboxFragmentSubcomponent.MailboxFragmentSubcomponentBuilder) instance -> new MailboxFragmentSubcomponentImpl()))
          .put(com.cynoza.soulmates.app.messages.conversation.ConversationActivity.class, builder(
              (ConversationSubcomponent.ConversationSubcomponentBuilder) instance -> new ConversationSubcomponentImpl()))
          .put(com.cynoza.soulmates.app.messages.conversation.delete.DeleteConversationFragment.class, builder(
              (ConversationDetailSubcomponent.ConversationDetailSubcomponentBuilder) instance -> new ConversationDetailSubcomponentImpl()))
          .put(com.cynoza.soulmates.app.updates.UpdatesFragment.class, builder(
              (FeatureActivityInjector.Builder) instance -> new FeatureActivityInjectorImpl()))
          .put(com.cynoza.soulmates.base.feedback.FeedbackActivity.class, builder(
              (FeedbackSubcomponent.FeedbackSubcomponentBuilder) instance -> new FeedbackSubcomponentImpl()))
          .put(YourInfoActivity.class, builder((YourInfoActivitySubcomponent.YourInfoActivitySubcomponentBuilder)
              instance -> new YourInfoActivitySubcomponentImpl()))
          .put(YourPhotosActivity.class, builder((YourPhotosSubcomponent.YourPhotosSubcomponentBuilder)
              instance -> new YourPhotosSubcomponentImpl()))
          .put(ProfilePhotoDialog.class, builder((PhotoGallerySubcomponent.PhotoGallerySubcomponentBuilder)
              instance -> new PhotoGallerySubcomponentImpl()))
          .put(GalleryPhotoDialog.class, builder((GalleryPhotoDialogSubcomponent.GalleryPhotoDialogSubcomponentBuilder)
              instance -> new GalleryPhotoDialogSubcomponentImpl()))
          .put(YourLocationActivity.class, builder((YourLocationSubcomponent.YourLocationSubcomponentBuilder)
              instance -> new YourLocationSubcomponentImpl()))
          .put(VisibleLocationActivity.class, builder((VisibleLocationActivitySubcomponent.VisibleLocationActivitySubcomponentBuilder)
              instance -> new VisibleLocationActivitySubcomponentImpl()))
          .put(MapFragment.class, builder((MapFragmentSubcomponent.MapFragmentSubcomponentBuilder)
              instance -> new MapFragmentSubcomponentImpl()))
          .put(UpdateLocationJobIntentService.class, builder((UpdateLocationJobIntentServiceSubcomponent.UpdateLocationJobIntentServiceSubcomponentBuilder)
              instance -> new UpdateLocationJobIntentServiceSubcomponentImpl()))
          .put(IdealMatchActivity.class, builder((IdealMatchSubcomponent.IdealMatchSubcomponentBuilder)
              instance -> new IdealMatchSubcomponentImpl()))
          .put(IntroductionActivity.class, builder((IntroductionSubcomponent.IntroductionSubcomponentBuilder)
              instance -> new IntroductionSubcomponentImpl()))
          .build();
    }

    /**
     * Pairs the class-keyed map with an empty name-keyed map. The dispatcher looks an object up by
     * its runtime class, so a subclass is found only through its own entry.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SoulMatesApplication instance) {
      // A fresh map and dispatcher are built on each call, so injecting the application twice
      // gives two dispatchers over the same Provider fields.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      // Written straight into the field, with a CrashlyticsInitializer built from the policy prefs
      // read at this moment.
      instance.statsManagersInitializer = new CrashlyticsInitializer(policyPrefsProvider.get());
    }

    /**
     * Each injector is made anew by its map entry for every injection and holds no state; it
     * builds from the component's Provider fields at the moment inject runs.
     */
    private final class ChangeEmailSubcomponentImpl implements ChangeEmailSubcomponent {
      @Override
      public void inject(ChangeEmailActivity instance) {
        // The Provider lambda makes a new ViewModelFactory on each get(), and DoubleCheck.lazy
        // inside it builds the change-email factory chain at most once per ViewModelFactory. The
        // presenter factory receives Providers, not instances.
        new ChangeEmailActivity_MembersInjector(() -> new ViewModelFactory<>(DoubleCheck.lazy(ChangeEmailViewModelFactory.create(
            ChangeEmailPresenterFactory.create(apiRepositoryProvider, apiErrorHandlerProvider, schedulerProvider,
                emailChangeTrackerProvider))))).injectMembers(instance);
      }
    }

    private final class ChangePasswordSubcomponentImpl implements ChangePasswordSubcomponent {
      @Override
      public void inject(ChangePasswordActivity instance) {
        // Same lazy shape as the email screen, with the shared ProfileManager and the credentials
        // Provider added to the presenter factory.
        new ChangePasswordActivity_MembersInjector(() -> new ViewModelFactory<>(DoubleCheck.lazy(ChangePasswordViewModelFactory.create(
            ChangePasswordPresenterFactory.create(apiRepositoryProvider, apiErrorHandlerProvider, profileManagerProvider,
                credentialsProvider, schedulerProvider, passwordChangeTrackerProvider))))).injectMembers(instance);
      }
    }

    private final class SubscriptionStatusSubcomponentImpl implements SubscriptionStatusSubcomponent {
      @Override
      public void inject(SubscriptionStatusActivity instance) {
        // The tracker and repository are fetched when the lambda runs, not at inject time, and
        // each run makes a new AccountRepository through accountRepository().
        new SubscriptionStatusActivityMembersInjector(() -> new SubscriptionStatusViewModelFactory(
            accountSubscriptionTrackerProvider.get(), accountRepository())).injectMembers(instance);
      }
    }

    private final class YourAccountActivitySubcomponentImpl implements YourAccountActivitySubcomponent {
      @Override
      public void inject(YourAccountActivity instance) {
        // Shares accountRepository() with the subscription status screen, but each lambda call
        // makes its own repository object.
        new YourAccountActivity_MembersInjector(() -> new AccountViewModelFactory(accountRepository())).injectMembers(instance);
      }
    }

    private final class DeleteAccountViewSubcomponentImpl implements DeleteAccountViewSubcomponent {
      @Override
      public void inject(DeleteAccountView instance) {
        // get() is called inside the lambda, so the repository is assembled each time the injected
        // Provider is asked; the ProfileManager inside it is the single shared one.
        new DeleteAccountView_MembersInjector(() -> new DeleteAccountViewModelFactory(new DeleteAccountRepository(
            apiRepositoryProvider.get(), apiErrorHandlerProvider.get(), profileManagerProvider.get(),
            schedulerProvider.get()))).injectMembers(instance);
      }
    }

    private final class SettingsActivityInjectorImpl implements SettingsActivityInjector {
      @Override
      public void inject(LogoutFragment instance) {
        // Writes the factory field directly, with no MembersInjector; a new LogoutModule is used
        // per injection, and the API, app prefs and shared ProfileManager are read at injection
        // time.
        instance.factory = new LogoutModule().provideLogoutFactory(apiRepositoryProvider.get(), appPrefsProvider.get(),
            profileManagerProvider.get());
      }
    }

    /**
     * Builds a new repository from four current get() results on every call and keeps nothing
     * between calls.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(apiRepositoryProvider.get(), apiErrorHandlerProvider.get(), schedulerProvider.get(),
          accountSettingsTrackerProvider.get());
    }

    private final class ClearBadgesJobSubcomponentImpl implements ClearBadgesJobSubcomponent {
      @Override
      public void inject(ClearBadgesJobIntentService instance) {
        // Passes the Providers themselves. The badge counter Provider is the DoubleCheck one, so
        // any get() through it yields the same counter that the splash, main and activity
        // injections use.
        new ClearBadgesJobIntentServiceMembersInjector(badgeCounterProvider, apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class HideAccountJobSubcomponentImpl implements HideAccountJobSubcomponent {
      @Override
      public void inject(HideAccountJobIntentService instance) {
        // The hide-account job takes the API repository Provider alone.
        new HideAccountJobIntentService_MembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class LoginActivityInjectorImpl implements LoginActivityInjector {
      @Override
      public void inject(LoginActivity instance) {
        // Uses the static injectPresenter instead of an injector instance, and builds the
        // view-model factory and its LoginRepository at once, so every Provider here is read
        // during inject.
        LoginActivityMembersInjector.injectPresenter(instance, new LoginViewModelFactory(
            new LoginRepository(apiRepositoryProvider.get(), apiErrorHandlerProvider.get(), schedulerProvider.get(),
                credentialsProvider.get(), signInTrackerProvider.get()),
            policyPrefsProvider.get()));
      }
    }

    private final class PostCodeLocationActivitySubcomponentImpl implements PostCodeLocationActivitySubcomponent {
      @Override
      public void inject(PostCodeLocationActivity instance) {
        // A new PostCodeLocationViewModelFactoryProvider module is made per injection; the
        // application and API repository go in as Providers.
        new PostCodeLocationActivityMembersInjector(PostCodeLocationPresenterFactory.create(
            new PostCodeLocationViewModelFactoryProvider(), applicationProvider, apiRepositoryProvider)).injectMembers(instance);
      }
    }

    private final class RegistrationSubcomponentImpl implements RegistrationSubcomponent {
      @Override
      public void inject(RegistrationActivity instance) {
        // The module, API repository, credentials and analytics manager all go to
        // RegistrationPresenterProvider as Providers; what it builds from them and when is decided
        // there.
        new RegistrationActivityInjector(RegistrationPresenterProvider.create(new RegistrationControllerFactory(),
            apiRepositoryProvider, credentialsProvider, analyticsManagerProvider)).injectMembers(instance);
      }
    }

    private final class SplashSubcomponentImpl implements SplashSubcomponent {
      @Override
      public void inject(SplashActivity instance) {
        // The splash screen's Provider takes the widest set of dependencies in this component:
        // application, API, badge counter, app prefs, credentials, ProfileManager and analytics
        // manager, all passed as Providers.
        new SplashActivity_MembersInjector(ProvideSplashStateFactory.create(new SplashFactoryProvider(),
            applicationProvider, apiRepositoryProvider, badgeCounterProvider, appPrefsProvider, credentialsProvider,
            profileManagerProvider, analyticsManagerProvider)).injectMembers(instance);
      }
    }

    private final class NotificationSubcomponentImpl implements NotificationSubcomponent {
      @Override
      public void inject(ResetPasswordFragment instance) {
        // Only a new ResetPasswordModule and the API repository Provider are passed.
        new MatchesModelMembersInjector(new MatchesModelFactory(new ResetPasswordModule(), apiRepositoryProvider))
            .injectMembers(instance);
      }
    }

    private final class SendTokenJobSubcomponentImpl implements SendTokenJobSubcomponent {
      @Override
      public void inject(SendTokenJobIntentService instance) {
        // The token job takes the app prefs and API repository Providers.
        new SendTokenJobIntentServiceMembersInjector(appPrefsProvider, apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateAccountDetailsJobSubcomponentImpl implements UpdateAccountDetailsJobSubcomponent {
      @Override
      public void inject(UpdateAccountDetailsJobIntentService instance) {
        // The account details job also takes the error handler, unlike the update jobs that take
        // only the API repository Provider.
        new UpdateAccountDetailsJobIntentService_MembersInjector(apiRepositoryProvider, apiErrorHandlerProvider).injectMembers(instance);
      }
    }

    private final class UpdateBackgroundJobSubcomponentImpl implements UpdateBackgroundJobSubcomponent {
      @Override
      public void inject(UpdateBackgroundJobIntentService instance) {
        // This injector and the UpdateDetails, Education, Finally, IdealMatch, Info, Interests,
        // Lifestyle, Mailing, Notification, Personality, Publication and Values job injectors pass
        // only apiRepositoryProvider, so adding a dependency to one of these jobs means changing
        // only that injector's constructor call.
        new UpdateBackgroundJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateDetailsJobInjectorImpl implements UpdateDetailsJobInjector {
      @Override
      public void inject(UpdateDetailsJobIntentService instance) {
        new UpdateDetailsJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateEducationJobInjectorImpl implements UpdateEducationJobInjector {
      @Override
      public void inject(UpdateEducationJobIntentService instance) {
        new UpdateEducationJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateFinallyJobInjectorImpl implements UpdateFinallyJobInjector {
      @Override
      public void inject(UpdateFinallyJobIntentService instance) {
        new UpdateFinallyJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateIdealMatchJobInjectorImpl implements UpdateIdealMatchJobInjector {
      @Override
      public void inject(UpdateIdealMatchJobIntentService instance) {
        new UpdateIdealMatchJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateInfoJobIntentServiceSubcomponentImpl implements UpdateInfoJobIntentServiceSubcomponent {
      @Override
      public void inject(UpdateInfoJobIntentService instance) {
        new UpdateInfoJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateInterestsJobIntentServiceSubcomponentImpl implements UpdateInterestsJobIntentServiceSubcomponent {
      @Override
      public void inject(UpdateInterestsJobIntentService instance) {
        new UpdateInterestsJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateLifestyleJobIntentServiceSubcomponentImpl implements UpdateLifestyleJobIntentServiceSubcomponent {
      @Override
      public void inject(UpdateLifestyleJobIntentService instance) {
        new UpdateLifestyleJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateMailingPermissionsJobIntentServiceSubcomponentImpl implements UpdateMailingPermissionsJobIntentServiceSubcomponent {
      @Override
      public void inject(UpdateMailingPermissionsJobIntentService instance) {
        new UpdateMailingPermissionsJobIntentService_MembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateNotificationPermissionsJobIntentServiceSubcomponentImpl implements UpdateNotificationPermissionsJobIntentServiceSubcomponent {
      @Override
      public void inject(UpdateNotificationPermissionsJobIntentService instance) {
        new UpdateNotificationPermissionsJobIntentService_MembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdatePersonalityJobIntentServiceSubcomponentImpl implements UpdatePersonalityJobIntentServiceSubcomponent {
      @Override
      public void inject(UpdatePersonalityJobIntentService instance) {
        new UpdatePersonalityJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdatePublicationPermissionsJobIntentServiceSubcomponentImpl implements UpdatePublicationPermissionsJobIntentServiceSubcomponent {
      @Override
      public void inject(UpdatePublicationPermissionsJobIntentService instance) {
        new UpdatePublicationPermissionsJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class UpdateUsernameJobSubcomponentImpl implements UpdateUsernameJobSubcomponent {
      @Override
      public void inject(UpdateUsernameJobIntentService instance) {
        // The username job also takes the shared ProfileManager Provider, so a get() through it
        // returns the same manager that the screens observe.
        new UpdateUsernameJobIntentServiceMembersInjector(apiRepositoryProvider, profileManagerProvider).injectMembers(instance);
      }
    }

    private final class UpdateValuesJobSubcomponentImpl implements UpdateValuesJobSubcomponent {
      @Override
      public void inject(UpdateValuesJobIntentService instance) {
        new UpdateValuesJobIntentServiceMembersInjector(apiRepositoryProvider).injectMembers(instance);
      }
    }

    private final class MemberProfileActivitySubcomponentImpl implements MemberProfileActivitySubcomponent {
      @Override
      public void inject(MemberProfileActivity instance) {
        // This is the member.profile ProfileModule. In this file the simple name ProfileModule
        // resolves through its import to app.injection.factory.ProfileModule, so this one must
        // stay fully qualified.
        new MemberProfileActivityMembersInjector(new ProfilePresenterFactory(
            new com.cynoza.soulmates.app.member.profile.ProfileModule(), apiRepositoryProvider,
            profileManagerProvider, analyticsManagerProvider)).injectMembers(instance);
      }
    }

    private final class MemberProfileSubcomponentImpl implements MemberProfileSubcomponent {
      @Override
      public void inject(MemberProfileFragment instance) {
        // The member profile fragment takes only the profile tracker Provider.
        new ProfilePresenterInjector(profileTrackerProvider).injectMembers(instance);
      }
    }

    private final class GalleryFragmentSubcomponentImpl implements GalleryFragmentSubcomponent {
      @Override
      public void inject(GalleryFragment instance) {
        // GalleryFragment gets a presenter Provider over a fresh GalleryModule and no app-level
        // Provider.
        new GalleryPresenterInjector(new GalleryPresenterProvider(new GalleryModule())).injectMembers(instance);
      }
    }

    private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
      @Override
      public void inject(MainActivity instance) {
        // The in-app update tracker goes in as a Provider. The view-model factory is built inside
        // a lambda, so ProfileStatusRepository, RateRepository and RatePromptPolicy are new on
        // each get(). App prefs are requested twice, once for the policy and once for the
        // repository, and with no caching on that Provider these are separate requests.
        new MainActivityMembersInjector(inAppUpdateTrackerProvider, () -> new com.cynoza.soulmates.app.main.ViewModelFactory(
            new ProfileStatusRepository(apiRepositoryProvider.get(), badgeCounterProvider.get(), schedulerProvider.get()),
            new RateRepository(new RatePromptPolicy(appPrefsProvider.get()), appPrefsProvider.get()),
            policyPrefsProvider.get())).injectMembers(instance);
      }
    }

    private final class MainSubcomponentImpl implements MainSubcomponent {
      @Override
      public void inject(ExploreFragment instance) {
        // The factory field is set directly from a new ExploreModule, with the shared
        // ProfileManager and the analytics manager read now.
        instance.factory = new ExploreModule().createViewModelFactory(profileManagerProvider.get(), analyticsManagerProvider.get());
      }
    }

    private final class DetailSubcomponentImpl implements DetailSubcomponent {
      @Override
      public void inject(RecentlyJoinedFragment instance) {
        // apiRepositoryProvider.get() runs twice here, once for the repository and once for
        // FollowRepository. That Provider has no DoubleCheck, so whether both calls return one
        // object depends on ApiRepositoryFactory.
        instance.factory = new RecentlyJoinedViewModelFactory(new RecentlyJoinedRepository(apiRepositoryProvider.get(),
            apiErrorHandlerProvider.get(), schedulerProvider.get(), exploreTrackerProvider.get()),
            new FollowRepository(apiRepositoryProvider.get(), schedulerProvider.get()), profileManagerProvider.get());
      }
    }

    private final class MatchesFragmentSubcomponentImpl implements MatchesFragmentSubcomponent {
      @Override
      public void inject(MatchesFragment instance) {
        // Same shape as the recently joined screen: a repository, a FollowRepository and the
        // shared ProfileManager, all built at injection.
        instance.factory = new MatchesViewModelFactory(new MatchesRepository(apiRepositoryProvider.get(),
            apiErrorHandlerProvider.get(), schedulerProvider.get(), exploreTrackerProvider.get()),
            new FollowRepository(apiRepositoryProvider.get(), schedulerProvider.get()), profileManagerProvider.get());
      }
    }

    private final class CardSubcomponentImpl implements CardSubcomponent {
      @Override
      public void inject(SearchFragment instance) {
        // The factory is built once, at injection, whereas SuggestedMembersFragment's injector
        // builds the same factory anew on each Provider get().
        instance.factory = new SearchFactoryModule().createSearchViewModelFactory(apiRepositoryProvider.get(),
            apiErrorHandlerProvider.get(), profileManagerProvider.get(), schedulerProvider.get(), analyticsManagerProvider.get());
      }
    }

    private final class FilterOptionsSubcomponentImpl implements FilterOptionsSubcomponent {
      @Override
      public void inject(FilterOptionsActivity instance) {
        // profileManagerProvider.get() is read twice and gives the same object both times;
        // findOptionsTrackerProvider.get() is also read twice, but that Provider does no caching.
        instance.factory = new FilterViewModelFactory(
            new FilterOptionsRepository(profileManagerProvider.get(), findOptionsTrackerProvider.get()),
            new SearchRepository(apiRepositoryProvider.get(), apiErrorHandlerProvider.get(), schedulerProvider.get(),
                findOptionsTrackerProvider.get(), exploreTrackerProvider.get()),
            profileManagerProvider.get());
      }
    }

    private final class SearchOptionsSubcomponentImpl implements SearchOptionsSubcomponent {
      @Override
      public void inject(SearchOptionsActivity instance) {
        // Same arguments as ExploreFragment's, passed through SearchOptionsModule instead.
        instance.factory = new SearchOptionsModule().createViewModelFactory(profileManagerProvider.get(), analyticsManagerProvider.get());
      }
    }

    private final class ContentSubcomponentImpl implements ContentSubcomponent {
      @Override
      public void inject(RateDialog instance) {
        // RateDialog gets the rate tracker Provider through AccountMembersInjector.
        new AccountMembersInjector(rateTrackerProvider).injectMembers(instance);
      }
    }

    private final class PrivacyPolicySubcomponentImpl implements PrivacyPolicySubcomponent {
      @Override
      public void inject(PrivacyPolicyDialogFragment instance) {
        // This dialog and the privacy policy activity below both draw on
        // privacyPolicyRepositoryProvider, which is not cached, so each get() is a separate
        // request.
        new PrivacyPolicyViewMembersInjector(privacyPolicyRepositoryProvider).injectMembers(instance);
      }
    }

    private final class PrivacyPolicyActivitySubcomponentImpl implements PrivacyPolicyActivitySubcomponent {
      @Override
      public void inject(PrivacyPolicyActivity instance) {
        // A new ViewModelProviderFactory over PrivacyPolicyModelFactory is made for each
        // injection.
        new PrivacyPolicyActivityMembersInjector(new ViewModelProviderFactory<>(
            PrivacyPolicyModelFactory.create(privacyPolicyRepositoryProvider))).injectMembers(instance);
      }
    }

    private final class YourValuesSubcomponentImpl implements YourValuesSubcomponent {
      @Override
      public void inject(YourValuesActivity instance) {
        // This injector and each profile section injector after it, through personality, pass a
        // fresh module and the shared ProfileManager Provider to their presenter factory, and
        // nothing else.
        new YourValuesActivityMembersInjector(YourValuesPresenterFactory.create(new YourValuesModule(), profileManagerProvider)).injectMembers(instance);
      }
    }

    private final class YourFinallySectionActivitySubcomponentImpl implements YourFinallySectionActivitySubcomponent {
      @Override
      public void inject(YourFinallySectionActivity instance) {
        new YourFinallySectionActivityMembersInjector(YourFinallySectionPresenterFactory.create(new FinallySectionModule(), profileManagerProvider)).injectMembers(instance);
      }
    }

    private final class YourBackgroundActivitySubcomponentImpl implements YourBackgroundActivitySubcomponent {
      @Override
      public void inject(YourBackgroundActivity instance) {
        new YourBackgroundActivityMembersInjector(YourBackgroundPresenterFactory.create(new BackgroundModule(), profileManagerProvider)).injectMembers(instance);
      }
    }

    private final class YourDetailsActivitySubcomponentImpl implements YourDetailsActivitySubcomponent {
      @Override
      public void inject(YourDetailsActivity instance) {
        new YourDetailsActivityMembersInjector(YourDetailsPresenterFactory.create(new YourDetailsModule(), profileManagerProvider)).injectMembers(instance);
      }
    }

    private final class YourEducationActivitySubcomponentImpl implements YourEducationActivitySubcomponent {
      @Override
      public void inject(YourEducationActivity instance) {
        new YourEducationActivityMembersInjector(YourEducationPresenterFactory.create(new EducationModule(), profileManagerProvider)).injectMembers(instance);
      }
    }

    private final class YourInterestsSubcomponentImpl implements YourInterestsSubcomponent {
      @Override
      public void inject(YourInterestsActivity instance) {
        new YourInterestsActivityMembersInjector(YourInterestsPresenterFactory.create(new InterestsModule(), profileManagerProvider)).injectMembers(instance);
      }
    }

    private final class YourLifestyleSubcomponentImpl implements YourLifestyleSubcomponent {
      @Override
      public void inject(YourLifestyleActivity instance) {
        new YourLifestyleActivityMembersInjector(YourLifestylePresenterFactory.create(new LifestyleModule(), profileManagerProvider)).injectMembers(instance);
      }
    }

    private final class YourPersonalitySubcomponentImpl implements YourPersonalitySubcomponent {
      @Override
      public void inject(YourPersonalityActivity instance) {
        new YourPersonalityActivityMembersInjector(YourPersonalityPresenterFactory.create(new PersonalityModule(), profileManagerProvider)).injectMembers(instance);
      }
    }

    private final class SuggestedMembersSubcomponentImpl implements SuggestedMembersSubcomponent {
      @Override
      public void inject(SuggestedMembersFragment instance) {
        // The lambda reads every Provider when it is asked, so each get() yields a new search
        // view-model factory built with the current dependencies.
        new SuggestedMembersFragmentInjector(() -> new SearchFactoryModule().createSearchViewModelFactory(
            apiRepositoryProvider.get(), apiErrorHandlerProvider.get(), profileManagerProvider.get(), schedulerProvider.get(),
            analyticsManagerProvider.get())).injectMembers(instance);
      }
    }

    private final class SoulMatesActivitySubcomponentImpl implements SoulMatesActivitySubcomponent {
      @Override
      public void inject(ActivityFragment instance) {
        // Two fields are written: factory, from a new ProfileStatusModule with the API repository
        // and the shared badge counter, and logger, from the activity events tracker.
        instance.factory = new ProfileStatusModule().createFactory(apiRepositoryProvider.get(), badgeCounterProvider.get());
        instance.logger = activityEventsProvider.get();
      }
    }

    /** The five activity lists and the hidden and blocked members lists share ActivityListFragment's one injection. */
    private <T extends ActivityListFragment> AndroidInjector<T> activityListInjector() {
      // The returned injector writes only factory, with a new ActivityModule and fresh get()
      // results for each fragment it injects. Because T is fixed by each builder's cast, this one
      // method serves every list fragment mapped to it.
      return instance -> instance.factory = new ActivityModule().provideActivityFactory(apiRepositoryProvider.get(),
          apiErrorHandlerProvider.get(), schedulerProvider.get(), analyticsManagerProvider.get());
    }

    private ProvideSubscriptionFactory subscriptionFactoryProvider() {
      // Each call makes a new factory, so the modern and intro subscription screens never share
      // one, though both receive the same Providers, the shared ProfileManager included.
      return ProvideSubscriptionFactory.create(new SubscriptionFactoryProvider(), applicationProvider,
          apiRepositoryProvider, profileManagerProvider, credentialsProvider, analyticsManagerProvider);
    }

    private final class ModernSubscriptionSubcomponentImpl implements ModernSubscriptionSubcomponent {
      @Override
      public void inject(ModernSubscriptionActivity instance) {
        new SubscriptionScreen_MembersInjector(subscriptionFactoryProvider()).injectMembers(instance);
      }
    }

    private final class IntroSubscriptionSubcomponentImpl implements IntroSubscriptionSubcomponent {
      @Override
      public void inject(IntroSubscriptionActivity instance) {
        // The shared subscription injection runs first, then the intro-only injector adds the
        // onboarding tracker to the same instance.
        new SubscriptionScreen_MembersInjector(subscriptionFactoryProvider()).injectMembers(instance);
        new IntroSubscriptionActivityMembersInjector(onboardingTrackerProvider).injectMembers(instance);
      }
    }

    private final class FirebaseListeningSubcomponentImpl implements FirebaseListeningSubcomponent {
      @Override
      public void inject(FirebaseListeningService instance) {
        // The message handler Provider gets a new RepositoryFactory module plus the API, app
        // prefs, analytics manager, ProfileManager and credentials Providers.
        new FirebaseListeningServiceMembersInjector(FirebaseMessageHandlerFactory.create(new RepositoryFactory(),
            apiRepositoryProvider, appPrefsProvider, analyticsManagerProvider, profileManagerProvider,
            credentialsProvider)).injectMembers(instance);
      }
    }

    private final class ViewModelInjectorImpl implements ViewModelInjector {
      @Override
      public void inject(ProfileLinkDialogFragment instance) {
        // The ProfileModule here is the imported app.injection.factory class. The dialog also gets
        // the push notification tracker, and a Provider fed the badge counter and ProfileManager
        // singletons.
        new ProfileMembersInjector(pushNotificationTrackerProvider, ServiceProvidesFactory.create(new ProfileModule(),
            apiRepositoryProvider, credentialsProvider, profileManagerProvider, badgeCounterProvider,
            analyticsManagerProvider)).injectMembers(instance);
      }
    }

    private final class AppDelegateSubcomponentImpl implements AppDelegateSubcomponent {
      @Override
      public void inject(ProfileFragment instance) {
        // Uses the you package's ProfileModule, fully qualified so that it is not taken for the
        // imported one.
        new HomePresenterMembersInjector(new HomePresenterFactory(new com.cynoza.soulmates.app.you.ProfileModule(),
            profileManagerProvider, moreTrackerProvider)).injectMembers(instance);
      }
    }

    private final class MailboxFragmentSubcomponentImpl implements app.core.injection.MailboxFragmentSubcomponent {
      @Override
      public void inject(com.cynoza.soulmates.app.mailbox.list.MailboxFragment instance) {
        // The mailbox classes are written in full because they are not imported; the presenter
        // factory gets the API, error handler, scheduler, ProfileManager and analytics manager
        // Providers.
        new com.cynoza.soulmates.app.mailbox.list.DashboardPresenterMembersInjector(
            new com.cynoza.soulmates.app.mailbox.list.DashboardPresenterFactory(new com.cynoza.soulmates.app.mailbox.list.MailboxModule(),
                apiRepositoryProvider, apiErrorHandlerProvider, schedulerProvider, profileManagerProvider, analyticsManagerProvider))
            .injectMembers(instance);
      }
    }

    private final class ConversationSubcomponentImpl implements ConversationSubcomponent {
      @Override
      public void inject(com.cynoza.soulmates.app.messages.conversation.ConversationActivity instance) {
        // The only place messageStoreProvider is used; the ProfileManager and analytics manager go
        // in alongside it.
        new com.cynoza.soulmates.app.messages.conversation.ConversationActivityInjector(
            new com.cynoza.soulmates.app.messages.conversation.ConversationPresenterProvider(
                new com.cynoza.soulmates.app.messages.conversation.ConversationViewModelModule(), apiRepositoryProvider,
                profileManagerProvider, messageStoreProvider, analyticsManagerProvider)).injectMembers(instance);
      }
    }

    private final class ConversationDetailSubcomponentImpl implements ConversationDetailSubcomponent {
      @Override
      public void inject(com.cynoza.soulmates.app.messages.conversation.delete.DeleteConversationFragment instance) {
        // Deleting a conversation needs only a fresh module and the API repository Provider.
        new com.cynoza.soulmates.app.messages.conversation.delete.ConversationPresenterInjector(
            new com.cynoza.soulmates.app.messages.conversation.delete.PresenterProvider(
                new com.cynoza.soulmates.app.messages.conversation.delete.DeleteConversationModule(), apiRepositoryProvider))
            .injectMembers(instance);
      }
    }

    private final class FeatureActivityInjectorImpl implements FeatureActivityInjector {
      @Override
      public void inject(com.cynoza.soulmates.app.updates.UpdatesFragment instance) {
        // The updates feed presenter factory takes the API, error handler, scheduler and analytics
        // manager Providers.
        new com.cynoza.soulmates.app.updates.FeedPresenterMembersInjector(new com.cynoza.soulmates.app.updates.FeedPresenterFactory(
            new com.cynoza.soulmates.app.updates.UpdatesModule(), apiRepositoryProvider, apiErrorHandlerProvider, schedulerProvider,
            analyticsManagerProvider)).injectMembers(instance);
      }
    }

    private final class FeedbackSubcomponentImpl implements FeedbackSubcomponent {
      @Override
      public void inject(com.cynoza.soulmates.base.feedback.FeedbackActivity instance) {
        // The same lazy ViewModelFactory shape as the email screen. The lambda () -> instance
        // hands the activity being injected to FeedbackRequestCodeFactory as a Provider that
        // returns that exact activity.
        new com.cynoza.soulmates.base.feedback.FeedbackActivityMembersInjector(() -> new ViewModelFactory<>(DoubleCheck.lazy(
            com.cynoza.soulmates.base.feedback.FeedbackStateFactory.create(
                com.cynoza.soulmates.base.feedback.FeedbackPresenterFactory.create(feedbackFormServiceProvider, apiErrorHandlerProvider),
                com.cynoza.soulmates.base.feedback.FeedbackRequestCodeFactory.create(
                    new com.cynoza.soulmates.base.feedback.FeedbackRateReader(), () -> instance))))).injectMembers(instance);
      }
    }

    private final class YourInfoActivitySubcomponentImpl implements YourInfoActivitySubcomponent {
      @Override
      public void inject(YourInfoActivity instance) {
        // The info screen's presenter factory gets the shared ProfileManager and analytics manager
        // Providers.
        new YourInfoActivityMembersInjector(YourInfoPresenterFactory.create(new YourInfoModule(), profileManagerProvider,
            analyticsManagerProvider)).injectMembers(instance);
      }
    }

    /**
     * Builds a new presenter factory on every call, so the photos activity and both photo dialogs
     * each get their own, linked only through the shared ProfileManager and the other Providers.
     */
    private YourPhotosPresenterFactory yourPhotosFactory() {
      return YourPhotosPresenterFactory.create(new YourPhotosFactoryProvider(), apiRepositoryProvider,
          profileManagerProvider, analyticsManagerProvider);
    }

    private final class YourPhotosSubcomponentImpl implements YourPhotosSubcomponent {
      @Override
      public void inject(YourPhotosActivity instance) {
        new YourPhotosActivityMembersInjector(yourPhotosFactory()).injectMembers(instance);
      }
    }

    private final class PhotoGallerySubcomponentImpl implements PhotoGallerySubcomponent {
      @Override
      public void inject(ProfilePhotoDialog instance) {
        // The profile photo dialog goes through PhotoThumbnailMembersInjector, while the gallery
        // photo dialog below uses PhotoGalleryMembersInjector; both take a photos factory.
        new PhotoThumbnailMembersInjector(yourPhotosFactory()).injectMembers(instance);
      }
    }

    private final class GalleryPhotoDialogSubcomponentImpl implements GalleryPhotoDialogSubcomponent {
      @Override
      public void inject(GalleryPhotoDialog instance) {
        new PhotoGalleryMembersInjector(yourPhotosFactory()).injectMembers(instance);
      }
    }

    private final class YourLocationSubcomponentImpl implements YourLocationSubcomponent {
      @Override
      public void inject(YourLocationActivity instance) {
        // The location screen's presenter factory gets the API, ProfileManager and analytics
        // manager Providers.
        new YourLocationActivityMembersInjector(YourLocationPresenterFactory.create(new YourLocationModule(),
            apiRepositoryProvider, profileManagerProvider, analyticsManagerProvider)).injectMembers(instance);
      }
    }

    private final class VisibleLocationActivitySubcomponentImpl implements VisibleLocationActivitySubcomponent {
      @Override
      public void inject(VisibleLocationActivity instance) {
        // Visible location needs only the API repository and ProfileManager Providers.
        new VisibleLocationActivityMembersInjector(VisibleLocationPresenterFactory.create(new VisibleLocationModule(),
            apiRepositoryProvider, profileManagerProvider)).injectMembers(instance);
      }
    }

    private final class MapFragmentSubcomponentImpl implements MapFragmentSubcomponent {
      @Override
      public void inject(MapFragment instance) {
        // One LocationModule instance is given to both factories, so the form factory and the
        // state factory it wraps use the same module.
        LocationModule module = new LocationModule();
        new MapFragmentMembersInjector(new ProvideRegistrationFormFactory(module,
            new ProvideRegistrationStateFactory(module, applicationProvider))).injectMembers(instance);
      }
    }

    private final class UpdateLocationJobIntentServiceSubcomponentImpl implements UpdateLocationJobIntentServiceSubcomponent {
      @Override
      public void inject(UpdateLocationJobIntentService instance) {
        // Like the username job, the location job gets the shared ProfileManager alongside the API
        // repository.
        new UpdateLocationJobIntentServiceMembersInjector(apiRepositoryProvider, profileManagerProvider).injectMembers(instance);
      }
    }

    private final class IdealMatchSubcomponentImpl implements IdealMatchSubcomponent {
      @Override
      public void inject(IdealMatchActivity instance) {
        // The ideal match presenter factory gets the IdealMatchFactory module, the ProfileManager
        // and the analytics manager.
        new IdealMatchActivityMembersInjector(IdealMatchPresenterFactory.create(new IdealMatchFactory(), profileManagerProvider,
            analyticsManagerProvider)).injectMembers(instance);
      }
    }

    private final class IntroductionSubcomponentImpl implements IntroductionSubcomponent {
      @Override
      public void inject(IntroductionActivity instance) {
        // The introduction screen's presenter factory gets a new UpdateFactoryProvider module with
        // the API, ProfileManager and analytics manager Providers.
        new IntroductionActivityMembersInjector(new UpdatePresenterFactory(new UpdateFactoryProvider(), apiRepositoryProvider,
            profileManagerProvider, analyticsManagerProvider)).injectMembers(instance);
      }
    }
  }
}

/*
 * Supplies a MessageStore by calling PrefsModule.provideConversationStore with the application
 * resolved from its provider. get() performs that lookup and call on every request. The static
 * provideConversationPresenter accepts an application directly, which lets a caller skip the
 * provider. Nothing is cached at this level.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.cynoza.soulmates.app.SoulMatesApplication;
import com.cynoza.soulmates.app.messages.conversation.MessageStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideConversationPresenterFactory implements Factory<MessageStore> {
  private final PrefsModule module;
  private final Provider<SoulMatesApplication> applicationProvider;

  public ProvideConversationPresenterFactory(final PrefsModule module,
                                             final Provider<SoulMatesApplication> application) {
    this.module = module;
    applicationProvider = application;
  }

  public static ProvideConversationPresenterFactory create(final PrefsModule module,
                                                           final Provider<SoulMatesApplication> application) {
    return new ProvideConversationPresenterFactory(module, application);
  }

  /**
   * Wraps the module call in checkNotNull, so a null store surfaces as a NullPointerException with
   * the given message instead of propagating.
   */
  public static MessageStore provideConversationPresenter(final PrefsModule instance,
                                                          final SoulMatesApplication application) {
    return checkNotNull(
        instance.provideConversationStore(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageStore get() {
    return provideConversationPresenter(module, applicationProvider.get());
  }
}

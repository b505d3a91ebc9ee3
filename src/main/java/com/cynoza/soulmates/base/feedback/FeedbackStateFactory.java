/*
 * Supplies a FeedbackViewModel by calling its constructor. Each get() call takes a
 * FeedbackRepository and an Integer from their providers. An Integer provider of this kind is what
 * FeedbackRequestCodeFactory implements.
 */
package com.cynoza.soulmates.base.feedback;

public final class FeedbackStateFactory implements dagger.internal.Factory<FeedbackViewModel> {
  private final javax.inject.Provider<FeedbackRepository> presenterProvider;

  /**
   * This provider is typed only as Integer, so the value the view model receives depends on which
   * Integer binding was wired in.
   */
  private final javax.inject.Provider<Integer> requestCodeProvider;

  public FeedbackStateFactory(javax.inject.Provider<FeedbackRepository> presenterProvider,
      javax.inject.Provider<Integer> requestCodeProvider) {
    this.presenterProvider = presenterProvider;
    this.requestCodeProvider = requestCodeProvider;
  }

  public static FeedbackStateFactory create(javax.inject.Provider<FeedbackRepository> presenterProvider,
      javax.inject.Provider<Integer> requestCodeProvider) {
    return new FeedbackStateFactory(presenterProvider, requestCodeProvider);
  }

  @Override
  public FeedbackViewModel get() {
    // The repository is read before the Integer, in the order the constructor takes them.
    return new FeedbackViewModel(presenterProvider.get(), requestCodeProvider.get());
  }
}

package com.cynoza.soulmates.base.feedback;

/**
 * Pairs a repository with the request code to create FeedbackViewModel.
 */
public final class FeedbackStateFactory implements f.c.c_2<FeedbackViewModel> {
  private final i.a.a<FeedbackRepository> presenterProvider;

  private final i.a.a<Integer> requestCodeProvider;

  public FeedbackStateFactory(i.a.a<FeedbackRepository> presenterProvider,
      i.a.a<Integer> requestCodeProvider) {
    this.presenterProvider = presenterProvider;
    this.requestCodeProvider = requestCodeProvider;
  }

  public static FeedbackStateFactory create(i.a.a<FeedbackRepository> presenterProvider,
      i.a.a<Integer> requestCodeProvider) {
    return new FeedbackStateFactory(presenterProvider, requestCodeProvider);
  }

  @Override
  public FeedbackViewModel get() {
    return new FeedbackViewModel(presenterProvider.get(), requestCodeProvider.get());
  }
}

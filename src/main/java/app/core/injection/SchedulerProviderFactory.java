/*
 * Supplies the SchedulerProvider from AppModule without other dependencies. get() calls the static
 * provide method, which takes the module's provideJsonParser result as the SchedulerProvider and
 * rejects null.
 */
package app.core.injection;

import app.injection.AppModule;
import app.scheduling.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
    private final AppModule module;

    public SchedulerProviderFactory(AppModule appModule) {
        this.module = appModule;
    }

    /**
     * Each call wraps the given module in a new factory.
     */
    public static SchedulerProviderFactory create(AppModule appModule) {
        return new SchedulerProviderFactory(appModule);
    }

    @Override
    public SchedulerProvider get() {
        // The module is asked again on every call; this factory stores no SchedulerProvider.
        return provideSchedulerProvider(this.module);
    }

    public static SchedulerProvider provideSchedulerProvider(AppModule appModule) {
        SchedulerProvider schedulerProvider = appModule.provideJsonParser();
        // A null result fails here with NullPointerException instead of being injected.
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
        return schedulerProvider;
    }
}

/*
 * Supplies the Gson instance from AppModule. It has no dependencies: get() simply asks the
 * module's provideGson for an instance and rejects null.
 */
package app.core.injection;

import app.injection.AppModule;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static GsonFactory create(AppModule appModule) {
        return new GsonFactory(appModule);
    }

    @Override
    public Gson get() {
        // The module is asked again on every call; nothing is cached by this factory.
        return provideGson(this.module);
    }

    public static Gson provideGson(AppModule appModule) {
        Gson provideGson = appModule.provideGson();
        // A null Gson fails here with NullPointerException.
        Preconditions.checkNotNull(provideGson, "Cannot return null from a non-@Nullable @Provides method");
        return provideGson;
    }
}

/*
 * Builds an ErrorResponseParser around a Gson resolved from its provider. A new parser is
 * constructed on each get() call.
 */
package app.di.network;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GsonAdapterFactory implements Factory<ErrorResponseParser> {
    private final Provider<Gson> gsonProvider;

    public GsonAdapterFactory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    public static GsonAdapterFactory create(Provider<Gson> provider) {
        return new GsonAdapterFactory(provider);
    }

    @Override
    public ErrorResponseParser get() {
        // Each call yields a distinct parser, though they may share one Gson if the provider
        // returns the same one.
        return new ErrorResponseParser(this.gsonProvider.get());
    }
}

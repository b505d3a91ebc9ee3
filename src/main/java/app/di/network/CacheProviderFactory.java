/*
 * Builds an ApiErrorHandler around an ErrorResponseParser taken from its provider. It constructs a
 * new handler on each get() call, with no module involved and no null check.
 */
package app.di.network;

import app.api.rx.ApiErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheProviderFactory implements Factory<ApiErrorHandler> {
    private final Provider<ErrorResponseParser> parserProvider;

    public CacheProviderFactory(Provider<ErrorResponseParser> provider) {
        this.parserProvider = provider;
    }

    public static CacheProviderFactory create(Provider<ErrorResponseParser> provider) {
        return new CacheProviderFactory(provider);
    }

    @Override
    public ApiErrorHandler get() {
        // A new handler is created on every call, even when the provider returns the same parser.
        return new ApiErrorHandler(this.parserProvider.get());
    }
}

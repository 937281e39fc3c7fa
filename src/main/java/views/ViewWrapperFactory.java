package views;

import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The view module's network bindings; kind 0 is the HTTP logging interceptor the HTTP client
 * adds.
 */
public final class ViewWrapperFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public ViewWrapperFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The HTTP client adds it first, so it sees each request before the other interceptors change it.
                return new HttpLoggingInterceptor();
            }
            case 1: {
                // The session key interceptor the HTTP client adds after the user agent (ChannelPreferences
                // kind 9); its session holder is set once the member session exists.
                return new app.network2.SessionKeyInterceptor();
            }
            default:
                throw new IllegalStateException("ViewWrapperFactory has no binding of kind " + kind);
        }
    }
}

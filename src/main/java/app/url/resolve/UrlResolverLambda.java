/*
 * Kotlin one-argument function that takes a url string, refuses null, and forwards it to the
 * ProviderContext held in the service holder's primary field. It returns that call's result
 * unchanged.
 */
package app.url.resolve;

import app.provider.ServiceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.context.ProviderContext;

import kotlin.jvm.functions.Function1;

/* Variant 0 resolves the url through resolveUrl, other variants through lookupUrl. */
public final class UrlResolverLambda extends Lambda implements Function1 {
    public final int variant;
    public final ServiceHolder service;

    public UrlResolverLambda(ServiceHolder service, int variant) {
        // Arity 1, matching Function1.
        super(1);
        this.variant = variant;
        this.service = service;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    String url = (String) o;
                    Intrinsics.checkNotNullParameter(url, "url");
                    // Casting primary throws ClassCastException unless it is a ProviderContext. A
                    // non-String argument already fails at the String cast above.
                    return ((ProviderContext) this.service.primary).resolveUrl(url);
                }
            default:
                {
                    String url = (String) o;
                    Intrinsics.checkNotNullParameter(url, "url");
                    return ((ProviderContext) this.service.primary).lookupUrl(url);
                }
        }
    }
}

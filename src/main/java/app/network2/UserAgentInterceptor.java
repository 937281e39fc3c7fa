/*
 * Sets the User-Agent header of each request to the string given at construction, replacing any
 * value an earlier interceptor put there.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request.Builder;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;

import okhttp3.internal.http.RealInterceptorChain;

public final class UserAgentInterceptor implements Interceptor {

    public final String userAgent;

    public UserAgentInterceptor(String userAgentValue) {
        Intrinsics.checkNotNullParameter(userAgentValue, "userAgentValue");
        this.userAgent = userAgentValue;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Builder newBuilder = realInterceptorChain.request().newBuilder();
        // header() replaces rather than appends, so the request carries a single User-Agent value.
        newBuilder.header("User-Agent", this.userAgent);
        return realInterceptorChain.proceed(newBuilder.build());
    }
}

/*
 * One interceptor class with three behaviours chosen by an int mode, exposed as three shared
 * instances. basicAuth (0) sets an Authorization header, passthrough (1) forwards the request
 * untouched, and timeouts (2) reads @HttpTimeouts from the Retrofit service method behind the
 * request. When that annotation is found, it proceeds on a chain carrying the annotation's
 * connect, write and read timeouts. Each branch hands the request on with proceed and returns the
 * resulting response.
 */
package app.network2;

import java.io.IOException;

import android.util.Base64;

import kotlin.text.Charsets;

import api.trackvotes.HttpTimeouts;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import retrofit2.Invocation;

import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;

import okhttp3.internal.Util;

import okhttp3.internal.http.RealInterceptorChain;

public final class MultiModeInterceptor implements Interceptor {
    /**
     * Instances hold nothing but mode, so one shared instance per mode can be added to any number
     * of clients.
     */
    public static final MultiModeInterceptor basicAuth = new MultiModeInterceptor(0);
    public static final MultiModeInterceptor passthrough;
    public static final MultiModeInterceptor timeouts;

    static {
        passthrough = new MultiModeInterceptor(1);
        timeouts = new MultiModeInterceptor(2);
    }

    // 0: adds a Basic Authorization header, 1: passes the request on unchanged,
    // otherwise: applies the @HttpTimeouts of the called service method
    public final int mode;

    /**
     * Any mode other than 0 or 1 selects the timeout branch, so 2 and, for example, 7 behave
     * alike.
     */
    public MultiModeInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        switch (this.mode) {
            case 0:
                RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
                Builder newBuilder = realInterceptorChain.request().newBuilder();
                // The header value is "Basic " plus the Base64 of the UTF-8 bytes of a fixed
                // user:password literal. NO_WRAP keeps the encoding on one line, so no newline
                // ends up in the header.
                byte[] bytes = "API_USER:API_PASSWORD".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                // header() replaces any existing Authorization value rather than adding a second
                // one.
                newBuilder.header("Authorization", "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP));
                return realInterceptorChain.proceed(newBuilder.build());
            case 1:
                RealInterceptorChain realInterceptorChain2 = (RealInterceptorChain) chain;
                Request request = realInterceptorChain2.request();
                Intrinsics.checkNotNullExpressionValue(request, "request(...)");
                return realInterceptorChain2.proceed(request);
            default:
                RealInterceptorChain realInterceptorChain3 = (RealInterceptorChain) chain;
                Request request2 = realInterceptorChain3.request();
                // Retrofit tags each request it builds with an Invocation naming the service
                // method. A request without that tag has no annotation looked up, so it proceeds
                // with the client's own timeouts.
                Invocation invocation = Invocation.class.cast(request2.getTags$okhttp().get(Invocation.class));
                Response response = null;
                Method method;
                HttpTimeouts httpTimeouts;
                if (invocation != null && (method = invocation.method()) != null) {
                    httpTimeouts = method.getAnnotation(HttpTimeouts.class);
                } else {
                    httpTimeouts = null;
                }
                if (httpTimeouts != null) {
                    int connectSeconds = httpTimeouts.connectSeconds();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(timeUnit, "unit");
                    // A non-null exchange means the chain is already at the network stage. OkHttp
                    // allows timeout changes only in application interceptors, so this mode works
                    // only when added with addInterceptor.
                    if (realInterceptorChain3.getExchange$okhttp() != null) {
                        throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
                    }
                    // Each with* call returns a new chain, so the timeouts are layered: connect,
                    // then write on that chain, then read. For example, 10, 30 and 30 seconds give
                    // a chain with all three set for this call only.
                    RealInterceptorChain connectChain = (RealInterceptorChain) realInterceptorChain3.withConnectTimeout(connectSeconds, timeUnit);
                    int writeSeconds = httpTimeouts.writeSeconds();
                    if (connectChain.getExchange$okhttp() != null) {
                        throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
                    }
                    RealInterceptorChain writeChain = (RealInterceptorChain) connectChain.withWriteTimeout(writeSeconds, timeUnit);
                    int readSeconds = httpTimeouts.readSeconds();
                    if (writeChain.getExchange$okhttp() != null) {
                        throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
                    }
                    response = writeChain.withReadTimeout(readSeconds, timeUnit).proceed(request2);
                }
                // response stays null only when no annotation was found, so the unmodified chain
                // handles that case.
                return response == null ? realInterceptorChain3.proceed(request2) : response;
        }
    }
}

/*
 * Adds an X-Session-Key header, taken from the current member session, to outgoing requests unless
 * the Retrofit service method behind the request carries @Authenticated. The session is read from
 * the holder's state flow each time a request passes. A changed session therefore applies to the
 * next request without rebuilding the client.
 */
package app.network2;

import java.io.IOException;

import api.trackvotes.Authenticated;

import di.MemberSessionHolder;

import app.follow.MemberSession;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

import retrofit2.Invocation;

import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;

import okhttp3.internal.http.RealInterceptorChain;

public final class SessionKeyInterceptor implements Interceptor {

    /**
     * Left null by the constructor; while it is null, requests go out without a session key.
     */
    public MemberSessionHolder sessionHolder;

    public SessionKeyInterceptor() {
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request request = realInterceptorChain.request();
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        // Requests without a Retrofit Invocation tag get no annotation and are treated as needing
        // the key.
        Invocation invocation = Invocation.class.cast(request.getTags$okhttp().get(Invocation.class));
        Method method;
        Authenticated annotation;
        if (invocation != null && (method = invocation.method()) != null) {
            annotation = method.getAnnotation(Authenticated.class);
        } else {
            annotation = null;
        }
        // service methods carrying the annotation are sent without the session key
        boolean skipSessionKey = annotation != null;
        Builder newBuilder = request.newBuilder();
        if (!skipSessionKey) {
            MemberSessionHolder memberSessionHolder = this.sessionHolder;
            if (memberSessionHolder != null) {
                // getValue reads the flow's current value. A null session or a null key leaves the
                // request without the header.
                MemberSession memberSession = (MemberSession) memberSessionHolder.memberSessionManager.memberSession.getValue();
                if (memberSession != null) {
                    String sessionKey = memberSession.key;
                    if (sessionKey != null) {
                        // addHeader appends, so an X-Session-Key already on the request would be
                        // kept alongside this one.
                        newBuilder.addHeader("X-Session-Key", sessionKey);
                    }
                }
            }
        }
        return realInterceptorChain.proceed(newBuilder.build());
    }
}

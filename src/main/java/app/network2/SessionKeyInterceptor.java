package app.network2;

import api.trackvotes.Authenticated;

import di.MemberSessionHolder;

import app.follow.MemberSession;

import Sd.k_2;

import java.lang.reflect.Method;

import Re.t_2;

import te.C_2;
import te.D_2;
import te.I_2;
import te.u_2;
import te.v_2;

import ye.f_2;

/**
 * Adds the member session key header to Retrofit calls.
 */
public final class SessionKeyInterceptor implements v_2 {

    /**
     * This is set after construction. While it is null, requests go out without a session key.
     */
    public MemberSessionHolder sessionHolder;

    public SessionKeyInterceptor() {
    }

    @Override
    public final I_2 intercept(u_2 chain) {
        f_2 realInterceptorChain = (f_2) chain;
        D_2 request = realInterceptorChain.e;
        k_2.e(request, "request(...)");
        // Service methods are identified through the Retrofit invocation tag. Requests without a
        // tag never match the annotation.
        t_2 invocation = t_2.class.cast(request.e.get(t_2.class));
        Method method;
        Authenticated annotation;
        if (invocation != null && (method = invocation.c) != null) {
            annotation = method.getAnnotation(Authenticated.class);
        } else {
            annotation = null;
        }
        // service methods carrying the annotation are sent without the session key
        boolean skipSessionKey = annotation != null;
        C_2 newBuilder = request.a();
        if (!skipSessionKey) {
            MemberSessionHolder memberSessionHolder = this.sessionHolder;
            if (memberSessionHolder != null) {
                // The current session is read on every request, so a login or logout takes effect
                // on the next call.
                MemberSession memberSession = (MemberSession) memberSessionHolder.memberSessionManager.sessionFlow.getValue();
                if (memberSession != null) {
                    String sessionKey = memberSession.key;
                    if (sessionKey != null) {
                        // The header is added with a, not set, so a header of that name already on
                        // the request stays as well.
                        newBuilder.a("X-Session-Key", sessionKey);
                    }
                }
            }
        }
        return realInterceptorChain.b(newBuilder.b());
    }
}

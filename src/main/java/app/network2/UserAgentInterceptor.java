package app.network2;

import Sd.k_2;

import te.C_2;
import te.I_2;
import te.u_2;
import te.v_2;

import ye.f_2;

/**
 * Sets a fixed User-Agent on every request.
 */
public final class UserAgentInterceptor implements v_2 {

    public final String userAgent;

    public UserAgentInterceptor(String userAgentValue) {
        k_2.f(userAgentValue, "userAgentValue");
        this.userAgent = userAgentValue;
    }

    @Override
    public final I_2 intercept(u_2 chain) {
        f_2 realInterceptorChain = (f_2) chain;
        C_2 newBuilder = realInterceptorChain.e.a();
        // Using c replaces any User-Agent already present, including OkHttp's default.
        newBuilder.c("User-Agent", this.userAgent);
        return realInterceptorChain.b(newBuilder.b());
    }
}

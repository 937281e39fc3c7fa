// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * The SDK's login client: the request it is working on (g) and how that ended. No login method
 * can reach Facebook here, so a result only ends the request.
 */
public class LoginClient {
    /** The pending request. */
    public Request g;
    /** How the last request ended. */
    public Result result;

    /** Ends the pending request with the result (completeAndValidate). */
    public void f(Result outcome) {
        result = outcome;
        g = null;
    }

    /** One login request, made from the app's login configuration. */
    public static class Request {
        public final Object configuration;

        public Request(Object configuration) {
            this.configuration = configuration;
        }
    }

    /** How a request ended: the code, the token on success, the error otherwise. */
    public static class Result {
        public final Request request;
        public final o_2 code;
        public final AccessToken token;
        public final String errorMessage;
        public final String errorCode;

        public Result(Request request, o_2 code, AccessToken token, String errorMessage, String errorCode) {
            this.request = request;
            this.code = code;
            this.token = token;
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }
    }
}

// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

/** A Graph request that Facebook answered with an error. */
public class FacebookServiceException extends FacebookException {
    /** The error Facebook answered with (getRequestError). */
    public final FacebookRequestError a;

    public FacebookServiceException(FacebookRequestError requestError, String message) {
        super(message);
        this.a = requestError;
    }
}

// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.internal;

import com.facebook.FacebookException;
import org.json.JSONObject;

/** The callback of the SDK's cached "me" request (Utility.GraphMeRequestWithCacheCallback). */
public interface K_2 {
    /** The user's data came back (onSuccess). */
    void k(JSONObject userInfo);

    /** The request failed (onFailure). */
    void m(FacebookException error);
}

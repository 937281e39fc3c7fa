// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}

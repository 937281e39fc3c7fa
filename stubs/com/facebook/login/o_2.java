// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

/** How a login ended (LoginClient.Result.Code), with the name the SDK logs. */
public enum o_2 {
    SUCCESS("success"),
    CANCEL("cancel"),
    ERROR("error");

    public final String loggingValue;

    o_2(String loggingValue) {
        this.loggingValue = loggingValue;
    }
}

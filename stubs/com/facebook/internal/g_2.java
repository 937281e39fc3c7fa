// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.internal;

/**
 * The SDK's request-code offsets (CallbackManagerImpl.RequestCodeOffset): login's activity results
 * come back under the SDK's base code plus its offset.
 */
public enum g_2 {
    Login(0);

    /** The SDK's default base request code, 0xface. */
    private static final int BASE_REQUEST_CODE = 0xface;

    private final int offset;

    g_2(int offset) {
        this.offset = offset;
    }

    /** The request code of this feature (toRequestCode). */
    public int a() {
        return BASE_REQUEST_CODE + offset;
    }
}

// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

public final class Constants {
    /** The profile identifier keys when the manifest names none. */
    public static final String[] NULL_STRING_ARRAY = new String[0];
    /** The identity keys a profile is known by when neither storage nor the manifest names any. */
    public static final String[] LEGACY_IDENTITY_KEYS = {"Identity", "Email"};

    private Constants() {
    }
}

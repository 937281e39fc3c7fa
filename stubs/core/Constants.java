// Stand-in for the CleverTap SDK (com.clevertap.android.sdk), served only as an AAR: its constants (Constants), under the
// names the callers use.
package core;

public final class Constants {
    /** The identity keys a profile is known by when neither storage nor the manifest names any. */
    public static final String[] defaultIdentityKeys = {"Identity", "Email"};

    private Constants() {
    }
}

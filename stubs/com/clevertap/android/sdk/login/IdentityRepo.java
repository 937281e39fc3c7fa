// Stand-in for the CleverTap SDK (com.clevertap.android.sdk), served only as an AAR: the store of a profile's identity keys
// (IdentityRepo), under the names the callers use.
package com.clevertap.android.sdk.login;

public interface IdentityRepo {
    boolean containsIdentity(String identityName);

    IdentitySet getIdentitySet();
}

// Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer), served only as an AAR.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Of the lifecycle manager, the install referrer handling: on the first install it asks the Play
 * Store for the referrer once, until the referrer has been sent.
 */
public class ActivityLifeCycleManager {
    public final CleverTapInstanceConfig config;
    public final CoreMetaData metaData;

    public ActivityLifeCycleManager(CleverTapInstanceConfig config, CoreMetaData metaData) {
        this.config = config;
        this.metaData = metaData;
    }

    public CoreMetaData getMetaData() {
        return metaData;
    }

    /** Connects to the Play Store's referrer service; an answer other than OK only gets logged. */
    public static void handleInstallReferrer(ActivityLifeCycleManager manager) {
        manager.config.getLogger().verbose(manager.config.getAccountId(), "Starting to handle install referrer");
        InstallReferrerClient client = InstallReferrerClient.newBuilder(manager.config.context).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    manager.config.getLogger().verbose(manager.config.getAccountId(),
                            "Install Referrer data not set, response code " + responseCode);
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }
}

/*
 * Checks and requests the Android notification-posting permission through the CleverTap default
 * instance. requestPushPermission first gates on the SDK and target check for level 32. It then
 * adds this manager's holder to CleverTap's permission listeners at most once per manager, and
 * asks CleverTap to prompt. isPushPermissionGranted combines the same level check with the
 * platform permission check. isEnabled and requestPermission forward to these two.
 */
package app.notification2;

import android.content.Context;

import java.util.ArrayList;

import logging.Logger2;

import androidx.core.content.ContextCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.CTXtensionsKt;

public final class PushPermissionManager {

    public final Context context;

    public final Logger2 logger;

    /**
     * Becomes true after the first request that passes the level check, whether or not a CleverTap
     * instance was found at that moment.
     */
    public boolean permissionListenerRegistered;

    public final NotificationManagerHolder listener;

    public PushPermissionManager(Context context) {
        this.context = context;
        this.logger = new Logger2("CleverTapPushNotificationSettings");
        this.listener = new NotificationManagerHolder(this);
    }

    public final boolean isPushPermissionGranted() {
        CleverTapAPI pushApi = CleverTapAPI.getDefaultInstance(this.context);
        // False when there is no default instance; otherwise true only if the level check passes
        // and checkSelfPermission returns 0, Android's PERMISSION_GRANTED.
        return pushApi != null && CTXtensionsKt.isPackageAndOsTargetsAbove(pushApi.context, 32)
                && ContextCompat.checkSelfPermission(pushApi.coreState.config.context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    public final boolean requestPushPermission() {
        Context context = this.context;
        if (!CTXtensionsKt.isPackageAndOsTargetsAbove(context, 32)) {
            this.logger.log("not requesting permission, sdk version or target sdk version too low");
            return false;
        }
        // The permission result listener is registered only once.
        if (!this.permissionListenerRegistered) {
            CleverTapAPI pushApi = CleverTapAPI.getDefaultInstance(context);
            if (pushApi != null) {
                ((ArrayList) pushApi.coreState.callbacks.permissionListeners).add(this.listener);
            }
            this.permissionListenerRegistered = true;
        }
        CleverTapAPI instance = CleverTapAPI.getDefaultInstance(context);
        if (instance != null) {
            instance.promptForPushPermission(true);
        }
        return true;
    }

    // The settings screen's push row asks under these names.
    public final boolean isEnabled() {
        return isPushPermissionGranted();
    }

    public final boolean requestPermission() {
        return requestPushPermission();
    }
}

// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import com.clevertap.android.sdk.inbox.CTInboxActivity;

/**
 * The CleverTap instances of the app. The default instance is made for the app's context, under the
 * account the manifest names (CLEVERTAP_ACCOUNT_ID and CLEVERTAP_TOKEN meta-data) or, with none,
 * under a local account of the stand-in's own (the app's account can't be had, and nothing is
 * sent). An instance records its events nowhere and sends nothing; its push permission prompt asks
 * the system, as the SDK's does.
 */
public class CleverTapAPI implements CTInboxActivity.InboxActivityListener {
    /** Instances by account id. */
    public static HashMap<String, CleverTapAPI> instances;

    private static int debugLevel = 0;

    /** The default instance's account where the manifest names none. */
    static final String LOCAL_ACCOUNT_ID = "local";
    static final String LOCAL_ACCOUNT_TOKEN = "local";

    /** The SDK's request code for the notification permission. */
    static final int PUSH_PERMISSION_REQUEST_CODE = 102;

    public final Context context;
    public final CoreState coreState;

    private CleverTapAPI(Context context, CleverTapInstanceConfig config) {
        this.context = context;
        this.coreState = new CoreState(config);
        // The app registers the SDK's lifecycle callbacks once a process (its registered flag); an
        // application made after the first in the same process (each test's) gets them here, so
        // that the activity in its foreground is known.
        if (context instanceof Application) {
            ((Application) context).unregisterActivityLifecycleCallbacks(ActivityLifecycleCallback.callbacks);
            ((Application) context).registerActivityLifecycleCallbacks(ActivityLifecycleCallback.callbacks);
        }
    }

    public static CleverTapAPI getInstance(Context context) {
        return getDefaultInstance(context);
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (context == null) {
            return null;
        }
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String accountId = metaData == null ? null : metaData.getString("CLEVERTAP_ACCOUNT_ID");
        String accountToken = metaData == null ? null : metaData.getString("CLEVERTAP_TOKEN");
        if (accountId == null || accountToken == null) {
            accountId = LOCAL_ACCOUNT_ID;
            accountToken = LOCAL_ACCOUNT_TOKEN;
        }
        CleverTapAPI instance = instances == null ? null : instances.get(accountId);
        if (instance == null || instance.context != context.getApplicationContext()) {
            Context appContext = context.getApplicationContext();
            instance = instanceWithConfig(appContext,
                    new CleverTapInstanceConfig(appContext, accountId, accountToken, true));
        }
        return instance;
    }

    public static synchronized CleverTapAPI instanceWithConfig(Context context, CleverTapInstanceConfig config) {
        if (config == null) {
            Logger.v("CleverTapInstanceConfig cannot be null");
            return null;
        }
        if (instances == null) {
            instances = new HashMap<>();
        }
        CleverTapAPI instance = instances.get(config.getAccountId());
        // An application is a process of its own (each test's is a new one), whose instances are
        // made anew.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CleverTapAPI(context.getApplicationContext(), config);
            instances.put(config.getAccountId(), instance);
        }
        return instance;
    }

    /** The instance of the given account, or the default one for an empty id; null if none. */
    public static synchronized CleverTapAPI getGlobalInstance(Context context, String accountId) {
        if (instances == null || instances.isEmpty()) {
            return getDefaultInstance(context);
        }
        if (accountId == null || accountId.isEmpty()) {
            for (CleverTapAPI instance : instances.values()) {
                if (instance.coreState.config.isDefaultInstance()) {
                    return instance;
                }
            }
            return null;
        }
        return instances.get(accountId);
    }

    public static int getDebugLevel() {
        return debugLevel;
    }

    public Logger getLogger() {
        return coreState.config.getLogger();
    }

    public String getAccountId() {
        return coreState.config.getAccountId();
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        getLogger().verbose(getAccountId(), "Event not sent, no CleverTap service here: " + eventName);
    }

    /** The profile (its "Identity" names the user) is logged, as nothing is sent. */
    public void onUserLogin(Map<String, Object> profile) {
        getLogger().verbose(getAccountId(), "Profile not sent, no CleverTap service here: " + profile);
    }

    /**
     * As the SDK's: where the app and the device are on Android 13 or later and the permission to
     * post notifications is not granted yet, the activity in the foreground asks the system for it.
     * The SDK's fallback to the system's settings (after a denial) is not shown.
     */
    public void promptForPushPermission(boolean showFallbackSettings) {
        Activity activity = ActivityLifecycleCallback.lastActivity;
        if (!CTXtensionsKt.isPackageAndOsTargetsAbove(context, 32)
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (activity == null) {
            getLogger().verbose(getAccountId(), "No activity in the foreground to ask for the push permission");
            return;
        }
        activity.requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, PUSH_PERMISSION_REQUEST_CODE);
    }

    /**
     * The work that createNotificationChannel posts on the instance's executor: creates the channel that CleverTap pushes are shown on. The channel id is the one the manifest
     * gives CleverTap as its default (CLEVERTAP_DEFAULT_CHANNEL_ID), since that is where the SDK posts
     * a push that names no channel; with none there is nothing to create.
     */
    public static final class ChannelCreationTask implements Callable<Void> {
        public final Context context;
        public final String channelName;
        public final String channelDescription;
        public final CleverTapAPI api;

        public ChannelCreationTask(Context context, String channelName, String channelDescription, CleverTapAPI api) {
            this.context = context;
            this.channelName = channelName;
            this.channelDescription = channelDescription;
            this.api = api;
        }

        @Override
        public Void call() {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = defaultChannelId();
            if (manager == null || channelId == null) {
                return null;
            }
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(channelDescription);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
            Logger.v(api.getAccountId(), "Notification channel " + channelName + " has been created");
            return null;
        }

        private String defaultChannelId() {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                return metaData == null ? null : metaData.getString("CLEVERTAP_DEFAULT_CHANNEL_ID");
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}

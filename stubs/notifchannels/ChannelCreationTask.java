// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk) notification channel
// task, the work that CleverTapAPI.createNotificationChannel posts on the instance's executor.
package notifchannels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.Logger;
import java.util.concurrent.Callable;

/**
 * Creates the channel that CleverTap pushes are shown on. The channel id is the one the manifest
 * gives CleverTap as its default (CLEVERTAP_DEFAULT_CHANNEL_ID), since that is where the SDK posts
 * a push that names no channel; with none there is nothing to create.
 */
public final class ChannelCreationTask implements Callable<Void> {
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

// Stand-in for androidx.media.session.MediaButtonReceiver (AndroidX media ships it only as an AAR
// from Google's repository): finds the app's media button receiver and builds the intents that
// send it media key events.
package androidx.media.session;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.KeyEvent;

import java.util.List;

public class MediaButtonReceiver extends BroadcastReceiver {
    private static final String TAG = "MediaButtonReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())
                || !intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
            Log.d(TAG, "Ignore unsupported intent: " + intent);
            return;
        }
        Intent service = new Intent(Intent.ACTION_MEDIA_BUTTON);
        service.setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(service, 0);
        if (services.size() == 1) {
            ResolveInfo info = services.get(0);
            intent.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
            // Started with startService, where the library uses a foreground service start from
            // Android 8 on.
            context.startService(intent);
        } else if (services.isEmpty()) {
            // No service takes the key itself: it goes to the session of the app's one media
            // browser service, as the library does over its browser connection.
            Intent browser = new Intent(androidx.media.MediaBrowserServiceCompat.SERVICE_INTERFACE);
            browser.setPackage(context.getPackageName());
            List<ResolveInfo> browsers = context.getPackageManager().queryIntentServices(browser, 0);
            if (browsers.size() != 1) {
                throw new IllegalStateException("Could not find any Service that handles " + Intent.ACTION_MEDIA_BUTTON
                        + " or implements a media browser service.");
            }
            androidx.media.MediaBrowserServiceCompat browserService =
                    androidx.media.MediaBrowserServiceCompat.running(browsers.get(0).serviceInfo.name);
            MediaSessionCompat session = browserService == null ? null : MediaSessionCompat.forToken(browserService.getSessionToken());
            if (session == null) {
                // The notification that sends these keys goes with the service; with no session
                // running there is nothing to play or pause.
                Log.w(TAG, "No running media session for " + browsers.get(0).serviceInfo.name + ", ignoring " + intent);
                return;
            }
            handleIntent(session, intent);
        } else {
            throw new IllegalStateException("Expected 1 service that handles " + Intent.ACTION_MEDIA_BUTTON + ", found "
                    + services.size());
        }
    }

    public static KeyEvent handleIntent(MediaSessionCompat mediaSessionCompat, Intent intent) {
        if (mediaSessionCompat == null || intent == null || !Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())
                || !intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
            return null;
        }
        KeyEvent ke = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // The key goes straight to the session's callback on this thread, and nothing happens when
        // no callback is set; the library instead dispatches the key event through the session's
        // controller.
        MediaSessionCompat.Callback callback = mediaSessionCompat.getCallback();
        if (callback != null) {
            callback.onMediaButtonEvent(intent);
        }
        return ke;
    }

    public static PendingIntent buildMediaButtonPendingIntent(Context context, long action) {
        ComponentName mbrComponent = getMediaButtonReceiverComponent(context);
        if (mbrComponent == null) {
            Log.w(TAG, "A unique media button receiver could not be found in the given context, so"
                    + " couldn't build a pending intent.");
            return null;
        }
        return buildMediaButtonPendingIntent(context, mbrComponent, action);
    }

    public static PendingIntent buildMediaButtonPendingIntent(Context context, ComponentName mbrComponent, long action) {
        if (mbrComponent == null) {
            Log.w(TAG, "The component name of media button receiver should be provided.");
            return null;
        }
        int keyCode = toKeyCode(action);
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            Log.w(TAG, "Cannot build a media button pending intent with the given action: " + action);
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.setComponent(mbrComponent);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        return PendingIntent.getBroadcast(context, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static ComponentName getMediaButtonReceiverComponent(Context context) {
        Intent queryIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        queryIntent.setPackage(context.getPackageName());
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(queryIntent, 0);
        if (resolveInfos.size() == 1) {
            ResolveInfo resolveInfo = resolveInfos.get(0);
            return new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        } else if (resolveInfos.size() > 1) {
            Log.w(TAG, "More than one BroadcastReceiver that handles " + Intent.ACTION_MEDIA_BUTTON + " was found, returning null.");
        }
        return null;
    }

    public static int toKeyCode(long action) {
        if (action == PlaybackStateCompat.ACTION_PLAY) {
            return KeyEvent.KEYCODE_MEDIA_PLAY;
        } else if (action == PlaybackStateCompat.ACTION_PAUSE) {
            return KeyEvent.KEYCODE_MEDIA_PAUSE;
        } else if (action == PlaybackStateCompat.ACTION_SKIP_TO_NEXT) {
            return KeyEvent.KEYCODE_MEDIA_NEXT;
        } else if (action == PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) {
            return KeyEvent.KEYCODE_MEDIA_PREVIOUS;
        } else if (action == PlaybackStateCompat.ACTION_STOP) {
            return KeyEvent.KEYCODE_MEDIA_STOP;
        } else if (action == PlaybackStateCompat.ACTION_FAST_FORWARD) {
            return KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
        } else if (action == PlaybackStateCompat.ACTION_REWIND) {
            return KeyEvent.KEYCODE_MEDIA_REWIND;
        } else if (action == PlaybackStateCompat.ACTION_PLAY_PAUSE) {
            return KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        }
        return KeyEvent.KEYCODE_UNKNOWN;
    }
}

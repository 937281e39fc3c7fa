/*
 * Gathers one-line static wrappers around platform and Java calls: notification channel setup,
 * media seeking, receiver registration, autofill, telephony, package and shortcut queries, file
 * paths, animator listener callbacks and loading classes from an in-memory dex buffer. Most
 * methods pass their arguments straight to the wrapped call without checks, so that call's own
 * requirements and exceptions apply. A few supply fixed values instead: a channel id and name, a
 * seek mode or a lock screen visibility.
 */
package app.playback.controls;

import android.animation.Animator;
import android.app.FragmentManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.autofill.AutofillManager;

import dalvik.system.InMemoryDexClassLoader;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

public abstract class PlatformApis {

    public static List getFragments(FragmentManager fragmentManager) {
        return fragmentManager.getFragments();
    }

    /**
     * Uses the same channel id that getOfflineChannel looks up; i is the importance passed to the
     * NotificationChannel constructor.
     */
    public static NotificationChannel createOfflineChannel(int i) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static boolean isAutofillEnabled(AutofillManager autofillManager) {
        return autofillManager.isEnabled();
    }

    public static void doNothing() {
    }

    /**
     * The dex bytes are read from the buffer, and classLoader serves as the parent that class
     * lookups delegate to first.
     */
    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static Class getPathClass() {
        return Path.class;
    }

    public static String getTypeName(Class cls) {
        return cls.getTypeName();
    }

    public static URI toUri(Path path) {
        return path.toUri();
    }

    /**
     * An unchecked cast: any non-Path object throws ClassCastException, while null passes through.
     */
    public static Path asPath(Object object) {
        return (java.nio.file.Path) object;
    }

    /**
     * The four seek helpers differ only in the mode they pass: 3 is SEEK_CLOSEST, the nearest
     * frame; 2 is SEEK_CLOSEST_SYNC; 0 is SEEK_PREVIOUS_SYNC; and 1 is SEEK_NEXT_SYNC. The last
     * three land on a sync frame.
     */
    public static void seekToClosest(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 3);
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 2);
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 0);
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 1);
    }

    public static boolean isMobileDataEnabled(TelephonyManager telephonyManager) {
        return telephonyManager.isDataEnabled();
    }

    public static boolean isInstantAppCompat(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static boolean isPinShortcutSupported(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }

    public static boolean isAutofillAvailable(AutofillManager autofillManager) {
        return autofillManager.isAutofillSupported();
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets other apps send broadcasts to this receiver; the variant below
        // limits it to the app's own broadcasts and protected system ones.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static SecureRandom getStrongSecureRandom() throws NoSuchAlgorithmException {
        // getInstanceStrong throws NoSuchAlgorithmException when no strong algorithm is configured
        // and may block while it gathers entropy.
        return SecureRandom.getInstanceStrong();
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void disableSound(NotificationChannel channel) {
        // A null sound with null audio attributes makes the channel silent.
        channel.setSound(null, null);
    }

    public static void notifyAnimationStart(Animator.AnimatorListener listener, Animator animator, boolean isReverse) {
        listener.onAnimationStart(animator, isReverse);
    }

    public static void notifyAnimationEnd(Animator.AnimatorListener listener, Animator animator, boolean isReverse) {
        listener.onAnimationEnd(animator, isReverse);
    }

    public static void setPublicOnLockscreen(NotificationChannel channel) {
        // 1 is Notification.VISIBILITY_PUBLIC, so full notification content shows on the lock
        // screen.
        channel.setLockscreenVisibility(1);
    }

    public static void setDescription(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    public static void setVibrationPattern(NotificationChannel channel, long[] pattern) {
        channel.setVibrationPattern(pattern);
    }

    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        // Channel settings must be applied before this call, because after creation the system
        // keeps most behaviour settings of an existing channel fixed.
        manager.createNotificationChannel(channel);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}

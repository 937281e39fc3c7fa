/*
 * Opens the system share sheet for a piece of text and customises the text per target app. On API
 * 22 and later it registers a broadcast receiver and hands the chooser an IntentSender, so the
 * picked target is reported back with the sharingObject label. It then collects the packages that
 * handle mail intents, keeps those SharePackageFilter accepts, and adds two fixed packages with
 * their own message factories. Finally it stores a per-package extras bundle as the chooser's
 * replacement extras.
 */
package app.share;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import app.account.ui.SettingsActionLambda;
import app.ui.ext.ViewActionHandler;
import androidx.core.content.ContextCompat;
import app.lambda.CallbackLambda;
import app.logging.LogHolder;
import app.core4.LoginCompleteUseCase;
import app.share2.EmailShareInfo;
import app.share2.ShareInfo;
import app.share2.ShareInfoBuilder;
import app.share2.ShareMessageFactory;
import app.ui.text.PendingFlags;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import catalog.Playlist;

import java.util.ArrayList;
import java.util.List;

public final class ShareLauncher {
    public final Context context;
    /**
     * Builds the base message; sharePlaylist asks it for the playlist text.
     */
    public final ShareMessageFactory defaultSender;
    public final ShareMessageFactory katanaSender;
    public final ShareMessageFactory twitterSender;
    public final ShareInfoBuilder linkSender;

    public ShareLauncher(Context context) {
        super();
        this.context = context;
        this.defaultSender = new ShareMessageFactory(context, 0);
        this.katanaSender = new ShareMessageFactory(context, 1);
        this.twitterSender = new ShareMessageFactory(context, 2);
        this.linkSender = new ShareInfoBuilder(context);
    }

    public final void shareContent(String sharingObject, ShareInfo shareInfo, kotlin.jvm.functions.Function1 onTargetSelected) {
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.TEXT", shareInfo.getText());
        Intent chooser;
        // The three-argument createChooser that takes an IntentSender exists only from API 22, so
        // older devices get a plain chooser and no target callback.
        if (Build.VERSION.SDK_INT < 22) {
            chooser = Intent.createChooser(sendIntent, this.context.getString(2132083586));
        } else {
            String title = this.context.getString(2132083586);
            // Replace any previously registered receiver that reports the chosen target
            com.facebook.internal.c_2 previousReceiver = com.facebook.internal.c_2.d;
            if (previousReceiver != null) {
                try {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is no
                    // longer registered; in that case the message is only logged and the stored
                    // reference is cleared.
                    this.context.unregisterReceiver(previousReceiver);
                } catch (IllegalArgumentException e) {
                    ViewActionHandler bridge = LogHolder.handler;
                    if (bridge != null) {
                        Log.d("ShareChooserBroadcastReceiver", "Receiver has been already unregistered!");
                        LoginCompleteUseCase remoteLog = (LoginCompleteUseCase) bridge.delegate;
                        remoteLog.log("D", "ShareChooserBroadcastReceiver", "Receiver has been already unregistered!");
                    }
                    com.facebook.internal.c_2.d = null;
                }
            }
            // The new receiver is stored before it is registered, so the next share can unregister
            // it; its filter action matches the broadcast built below.
            ContextCompat.registerReceiver(this.context, com.facebook.internal.c_2.d = new com.facebook.internal.c_2(14),
                    new IntentFilter("ShareChooserBroadcastReceiver_ACTION"), 4);
            Intent callbackIntent = new Intent("ShareChooserBroadcastReceiver_ACTION");
            callbackIntent.putExtra("sharingObject", sharingObject);
            // Request code 0 and the same action on every call give the same PendingIntent
            // identity each time, since Android ignores extras when matching PendingIntents.
            PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, callbackIntent, PendingFlags.flags | 0x8000000);
            Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
            IntentSender intentSender = broadcast.getIntentSender();
            Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
            chooser = Intent.createChooser(sendIntent, title, intentSender);
        }
        Bundle replacementExtras = new Bundle();
        PackageManager packageManager = this.context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        Intent emailIntent = new Intent();
        emailIntent.setAction("android.intent.action.SEND");
        emailIntent.setType("message/rfc822");
        // Apps that accept message/rfc822 sends are the mail candidates; an app with several such
        // activities contributes its package more than once.
        Iterable sendPackages = (Iterable) packageManager.queryIntentActivities(emailIntent, 0);
        ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sendPackages, 10));
        for (ResolveInfo resolveInfo : (Iterable<ResolveInfo>) sendPackages) {
            collection.add(resolveInfo.activityInfo.packageName);
        }
        kotlin.sequences.Sequence sequenceOf = CollectionsKt.asSequence(collection);
        SharePackageFilter sharePackageFilter = SharePackageFilter.INSTANCE;
        // This is a lazy sequence: the filtered mail packages are mapped to pairs first, then the
        // two fixed package pairs are appended. Nothing runs until toList below.
        Sequence sequenceMap = kotlin.sequences.SequencesKt.plus(
                kotlin.sequences.SequencesKt.plus(
                        new kotlin.sequences.TransformingSequence(
                                new kotlin.sequences.FilteringSequence(sequenceOf, true, sharePackageFilter),
                                new SettingsActionLambda(this, 24)),
                        new kotlin.Pair("com.facebook.katana", this.katanaSender)),
                new kotlin.Pair("com.twitter.android", this.twitterSender));
        // Each pair then passes through a CallbackLambda built with onTargetSelected, and the loop
        // below requires the result to be a pair of package name and ShareInfo.
        kotlin.sequences.TransformingSequence sequenceMap2 = new kotlin.sequences.TransformingSequence(
                sequenceMap,
                new CallbackLambda(7, onTargetSelected));
        // Per-package text (and e-mail subject) used when that target is picked
        for (kotlin.Pair pair : (List<kotlin.Pair>) kotlin.sequences.SequencesKt.toList(sequenceMap2)) {
            String packageName = (String) pair.getFirst();
            ShareInfo shareInfo2 = (ShareInfo) pair.getSecond();
            Bundle extrasBundle = new Bundle();
            extrasBundle.putString("android.intent.extra.TEXT", shareInfo2.getText());
            if (shareInfo2 instanceof EmailShareInfo) {
                extrasBundle.putString("android.intent.extra.SUBJECT", ((EmailShareInfo) shareInfo2).subject);
            }
            // Keyed by package name, so a later pair for the same package replaces an earlier
            // bundle; the two fixed packages come last and win.
            replacementExtras.putBundle(packageName, extrasBundle);
        }
        // Android applies the chosen package's bundle over the base intent's extras, so each
        // target gets its own text and, for mail apps, a subject.
        chooser.putExtra("android.intent.extra.REPLACEMENT_EXTRAS", replacementExtras);
        this.context.startActivity(chooser);
    }

    public final void sharePlaylist(Playlist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        // A null playlist fails the check before any intent is built.
        this.shareContent("Playlist", this.defaultSender.sharePlaylist(playlist), new SettingsActionLambda(playlist, 27));
    }
}

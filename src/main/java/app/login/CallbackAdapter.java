/*
 * Implements many single-method callback interfaces in one class. Each instance stores one
 * captured object in f$0 and an integer in $r8$classId. Methods with a switch use the id to choose
 * a branch, and each branch casts f$0 to the type it expects, so a constructor call must pair the
 * id with a matching object or the cast throws ClassCastException. Methods without a switch, such
 * as timeUsToTargetTime, create and onConfigureTab, ignore the id and depend only on f$0. Ids that
 * no case names fall to each method's default branch, and the five-argument constructor relies on
 * that for id 25.
 */
package app.login;


import Ab.v_2;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import Ba.x_2;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player.Listener;
import N9.L_2;
import com.google.android.exoplayer2.MediaMetadata;

import X2.r_2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.Job;

import com.obrezo.app.ui.channelBrowsing.ChannelsNavigatorFragment;
import com.obrezo.app.ui.contact.ContactFormFragment;
import com.clevertap.android.sdk.pushnotification.fcm.FcmPushProvider;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import email.EmailResult;

import signin.ApiResultCancelled;
import auth.signin.ApiResultError;
import auth.signin.ApiResultSuccess;
import signin.ApiResultUserCancelled;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import app.core2.f0_2;

public final class CallbackAdapter implements OnSuccessListener, OnCanceledListener, androidx.activity.result.ActivityResultCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, T8.e_2, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function, Ab.f_2, com.google.android.exoplayer2.util.ListenerSet.Event, androidx.sqlite.db.SupportSQLiteOpenHelper.Factory, com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter, mb.e_2 {
    /**
     * The switches name these ids: 2 and 3 in onActivityResult, 8 to 10 in execute, 12 in apply,
     * 15 to 24 in invoke, and 0, 1 and 6 in onSuccess.
     */
    public final int $r8$classId;
    public final Object f$0;

    public CallbackAdapter(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * Stores only the load data. Id 25 matches no case, so invoke's default branch copies that
     * data's dataType into ioErrorType.
     */
    public CallbackAdapter(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
        this.$r8$classId = 25;
        this.f$0 = mediaLoadData;
    }

    public CallbackAdapter(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        Object obj2 = this.f$0;
        // Id 2 forwards to the Facebook callback manager and 3 finishes a Google sign-in. Every
        // other id treats the result as the return from the contact form's email activity.
        switch (this.$r8$classId) {
            case 2: {
                com.facebook.CallbackManager.ActivityResultParameters facebookResult = (com.facebook.CallbackManager.ActivityResultParameters) obj;
                FacebookLoginLauncher helper = (FacebookLoginLauncher) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "this$0");
                int requestCode = facebookResult.getRequestCode();
                int resultCode = facebookResult.getResultCode();
                Intent data = facebookResult.getData();
                // CallbackManager routes the request code, result code and data to the callbacks
                // registered with it; nothing here inspects them.
                helper.callbackManager.onActivityResult(requestCode, resultCode, data);
                return;
            }
            case 3: {
                ActivityResult result = (ActivityResult) obj;
                GoogleSignInLauncher helper = (GoogleSignInLauncher) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "this$0");
                // checkNotNull throws if the launcher delivered a null result.
                kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                kotlinx.coroutines.CompletableDeferred signInResults = helper.authProvider;
                // The returned task is read at once with getResult, so a failed sign-in surfaces
                // as the ApiException caught below rather than through listeners.
                Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signedInAccountFromIntent, "getSignedInAccountFromIntent(...)");
                try {
                    GoogleSignInAccount account = signedInAccountFromIntent.getResult(ApiException.class);
                    // Once a value is set, CompletableDeferred.complete returns false and changes
                    // nothing, so only the first result delivered to this launcher reaches its
                    // waiter.
                    signInResults.complete(new ApiResultSuccess(account));
                } catch (ApiException e) {
                    // 12501: the user cancelled the sign-in flow
                    if (e.getStatusCode() == 12501) {
                        signInResults.complete(ApiResultUserCancelled.INSTANCE);
                    } else {
                        // Any other status code keeps its exception in ApiResultError for the
                        // caller to inspect.
                        signInResults.complete(new ApiResultError(e));
                    }
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                kotlin.reflect.KProperty[] delegatedProperties = ContactFormFragment.delegatedProperties;
                ContactFormFragment fragment = (ContactFormFragment) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // The result code and data are not read. Any return from the launched activity
                // passes EmailResult.Sent to sendStatus, even when the result code is
                // RESULT_CANCELED.
                fragment.getViewModel().sendStatus.k(EmailResult.Sent);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Id 12 walks the grouped count query issued by execute's id 9; any other id returns the
        // argument unchanged.
        switch (this.$r8$classId) {
            case 12: {
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore store = (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) this.f$0;
                // getClass() here only forces a null check, throwing NullPointerException if f$0
                // is null.
                store.getClass();
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    // Each row holds one transport's count of expired events. For example, a row
                    // (5, "t") records five drops for transport "t" with reason MESSAGE_TOO_OLD.
                    store.recordLogEventDropped(count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                }
                return null;
            }
            default: {
                ba.p_2 value = (ba.p_2) obj;
                ((ba.i_2) this.f$0).getClass();
                return value;
            }
        }
    }

    @Override
    public long timeUsToTargetTime(long j) {
        com.google.android.exoplayer2.extractor.FlacStreamMetadata seekMap = (com.google.android.exoplayer2.extractor.FlacStreamMetadata) this.f$0;
        // Converts a time in microseconds to a FLAC sample index, multiplying before dividing to
        // keep precision. At 44100 Hz, 2,000,000 us gives 88200. With 50000 total samples that is
        // clamped to 49999, and negative times clamp to 0. At 44100 Hz the product overflows a
        // long only past about 2e14 us.
        return Util.constrainValue(j * seekMap.sampleRate / 1000000L, 0L, seekMap.totalSamples - 1L);
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration openHelperConfig) {
        Context context = (Context) this.f$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback = openHelperConfig.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String str = openHelperConfig.name;
        // A null or empty name throws IllegalArgumentException. The helper is built with
        // useNoBackupDirectory true, which the message says needs a named database, and with
        // allowDataLossOnRecovery also true.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, str, callback, true, true);
    }

    @Override
    public Object d(X2.n_2 holder) {
        // Builds a Jb.c_2 from several inputs: the Context and FirebaseApp fetched from holder,
        // the app's persistence key, two further holder lookups by class, and an Executor obtained
        // by passing f$0 to holder.e.
        return new Jb.c_2((Context) holder.get(Context.class), ((com.google.firebase.FirebaseApp) holder.get(com.google.firebase.FirebaseApp.class)).getPersistenceKey(), holder.C(Jb.d_2.class), holder.f(Ub.b_2.class), (Executor) holder.e((v_2) this.f$0));
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
        kotlin.reflect.KProperty[] delegatedProperties = ChannelsNavigatorFragment.delegatedProperties;
        Fragment fragment = (ChannelsNavigatorFragment) this.f$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Positions 0 to 3 each take a title from one of the fragment's string resources, and any
        // other position gets an empty title. Fragment.getString throws IllegalStateException when
        // the fragment is not attached.
        tab.setText(i != 0
                ? i != 1 ? i != 2 ? i != 3 ? "" : fragment.getString(2132083080) : fragment.getString(2132083653)
                : fragment.getString(2132082689) : fragment.getString(2132083492));
    }

    @Override
    public Object execute() {
        Object obj = this.f$0;
        // Id 8 reads the dropped-event counters, 9 deletes expired events, 10 clears the counters,
        // and any other id schedules uploads.
        switch (this.$r8$classId) {
            case 8: {
                com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore store = (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) (com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) obj;
                store.getClass();
                int initialValue = F9.a_2.e;
                f0_2 builder = new f0_2(1);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDb();
                // setTransactionSuccessful is reached only if the body does not throw, so
                // endTransaction in finally commits on success and rolls back on any exception.
                // Ids 9 and 10 follow the same pattern.
                database.beginTransaction();
                F9.a_2 metrics;
                try {
                    // All rows of log_event_dropped are read in one pass. The cursor goes to
                    // H9.b_2 together with the store, map and builder, and its result is what this
                    // id returns.
                    metrics = (F9.a_2) com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new H9.b_2(store, map, builder, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 9: {
                com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore store = (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) obj;
                // Events older than the configured clean-up age expire. For example, with the
                // clock at 10,000,000 ms and an age of 3,000,000 ms, events stamped before
                // 7,000,000 ms are counted and deleted.
                long cutoff = store.wallClock.getTime() - store.config.getEventCleanUpAge();
                SQLiteDatabase database = store.getDb();
                database.beginTransaction();
                int delete;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting runs before the delete inside the same transaction, so the drops
                    // recorded by the nested id-12 adapter match exactly the rows removed on the
                    // next line.
                    com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new CallbackAdapter(store, 12));
                    delete = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // SQLiteDatabase.delete returns the number of rows removed, and that count becomes
                // the result.
                return delete;
            }
            case 10: {
                com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore store = (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) ((I9.j) obj).i;
                SQLiteDatabase database = store.getDb();
                database.beginTransaction();
                try {
                    // Clearing the counters and stamping the upload time share one transaction, so
                    // a failure between them leaves neither change applied.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) obj;
                // Each TransportContext returned by the store's transaction is scheduled with
                // attempt number 1 and force false.
                for (com.google.android.datatransport.runtime.TransportContext transportContext : (Iterable<com.google.android.datatransport.runtime.TransportContext>) ((com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) uploader.eventStore).inTransaction(new x_2(8))) {
                    uploader.workScheduler.schedule(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Commits content sent by an input method to the view in f$0 and reports whether it was
     * accepted. When flag 1 applies on API 25 or later, the call on inputContentInfo.b must
     * succeed first; if it throws, the failure is logged and false is returned.
     */
    public boolean f(A1.e_2 inputContentInfo, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean z = false;
        // flag 1: the IME asks for read permission on the content URI
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((I1.g_2) inputContentInfo.b).e();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return z;
            }
            Parcelable parcelable = (Parcelable) ((I1.g_2) inputContentInfo.b).b();
            // The caller's bundle is copied, not modified, before the content info is added under
            // the extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        I1.g_2 contentInfo;
        ClipData data = new ClipData(((I1.g_2) inputContentInfo.b).getDescription(), new ClipData.Item((contentInfo = (I1.g_2) inputContentInfo.b).c()));
        D1.e_2 builder;
        // From API 31 the A1.e_2 builder is used; below that the D1.f_2 fields are set directly.
        // Both paths carry source value 2.
        if (sdkInt >= 31) {
            builder = new A1.e_2(data, 2);
        } else {
            D1.f_2 compatBuilder = new D1.f_2();
            builder = compatBuilder;
            compatBuilder.b = data;
            compatBuilder.c = 2;
        }
        builder.a(contentInfo.h());
        builder.setExtras(bundle);
        D1.h_2 payload = builder.build();
        // The result is true only when D1.f0_2.n returns null for this view and payload.
        if (D1.f0_2.n((View) this.f$0, payload) == null) {
            z = true;
        }
        return z;
    }

    public void g(Display display) {
        com.google.android.exoplayer2.video.VideoFrameReleaseHelper helper = (com.google.android.exoplayer2.video.VideoFrameReleaseHelper) this.f$0;
        helper.getClass();
        if (display != null) {
            // Vsync length is one second divided by the refresh rate, and the offset is 80% of it.
            // At 60 Hz that gives 16,666,666 ns and 13,333,332 ns. Multiplying before dividing on
            // a long keeps the fraction from being cut early.
            helper.vsyncOffsetNs = (helper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields take Long.MIN_VALUE + 1, which is ExoPlayer's
            // unset-time value.
            helper.vsyncDurationNs = -9223372036854775807L;
            helper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Ids 15 to 21 pass f$0, cast per id, to a Player.Listener method; 19 passes a value read
        // through f$0 instead. Ids 23, 24 and the default branch update a MediaMetricsListener.
        switch (this.$r8$classId) {
            case 15:
                ((Listener) obj).u((com.google.android.exoplayer2.audio.AudioAttributes) this.f$0);
                return;
            case 16:
                ((Listener) obj).m((MediaMetadata) this.f$0);
                return;
            case 17:
                ((Listener) obj).G((TrackSelectionParameters) this.f$0);
                return;
            case 18:
                ((Listener) obj).s((com.google.android.exoplayer2.text.CueGroup) this.f$0);
                return;
            case 19:
                ((Listener) obj).m(((L_2) this.f$0).a.Q);
                return;
            case 20:
                ((Listener) obj).g((Metadata) this.f$0);
                return;
            case 21:
                ((Listener) obj).q((com.google.android.exoplayer2.DeviceInfo) this.f$0);
                return;
            case 23:
                ((com.google.android.exoplayer2.analytics.MediaMetricsListener) (com.google.android.exoplayer2.analytics.AnalyticsListener) obj).pendingPlayerError = (PlaybackException) this.f$0;
                return;
            case 24: {
                com.google.android.exoplayer2.analytics.MediaMetricsListener stats = (com.google.android.exoplayer2.analytics.MediaMetricsListener) (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
                int x = stats.droppedFrames;
                com.google.android.exoplayer2.decoder.DecoderCounters delta = (com.google.android.exoplayer2.decoder.DecoderCounters) this.f$0;
                // Counts accumulate across calls. With 3 dropped frames so far and a delta of 2
                // dropped buffers, droppedFrames becomes 5, and rendered buffers add to
                // playedFrames the same way.
                stats.droppedFrames = x + delta.droppedBufferCount;
                stats.playedFrames += delta.renderedOutputBufferCount;
                return;
            }
            default: {
                com.google.android.exoplayer2.analytics.MediaMetricsListener stats = (com.google.android.exoplayer2.analytics.MediaMetricsListener) (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
                stats.getClass();
                // Reached for id 25 and any other unlisted id; f$0 must then be MediaLoadData.
                stats.ioErrorType = ((MediaLoadData) this.f$0).dataType;
                return;
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.f$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "$continuation");
        // Cancellation of the Task is delivered as the ApiResultCancelled value, not by cancelling
        // the coroutine. f$0 must be the continuation.
        continuation.resumeWith(ApiResultCancelled.INSTANCE);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Id 0 forwards the success value to a Function1. Id 1 and unlisted ids rebuild a list
        // held in f$0, and id 6 only dereferences a field of f$0.
        switch (this.$r8$classId) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 1:
            default:
                r_2 lastUpdateEntity = (r_2) this.f$0;
                ArrayList arrayList = (ArrayList) lastUpdateEntity.c;
                // List c gets every element of a_4 appended, then the push type of each
                // FcmPushProvider in b is removed from it.
                arrayList.addAll((ArrayList) lastUpdateEntity.a_4);
                Iterator it = ((ArrayList) lastUpdateEntity.b).iterator();
                while (it.hasNext()) {
                    arrayList.remove(((FcmPushProvider) it.next()).getPushType());
                }
                break;
            case 6:
                ((C9.h_2) ((H8.o_2) this.f$0).g).getClass();
                break;
        }
    }
}

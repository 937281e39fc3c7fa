/*
 * Coroutine body that starts the playback service in the foreground, then attaches the performance
 * monitor's four listeners to the player info streams. It takes the context, the intent and the
 * monitor from one message object, and completes in one step without suspending.
 */
package app.playback4;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.n_2;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import app.di2.ServiceProvider;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.TrackPlayerPerformanceMonitor;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackServiceStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final n_2 serviceMessage;

    public PlaybackServiceStarter(n_2 message, Continuation continuation) {
        super(2, continuation);
        this.serviceMessage = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start makes a new copy bound to the same message.
        return new PlaybackServiceStarter(this.serviceMessage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlaybackServiceStarter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The casts here and below need a ServiceProvider and a TrackPlayerPerformanceMonitor in
        // the message; anything else throws ClassCastException.
        ServiceProvider serviceProvider = (ServiceProvider) this.serviceMessage.b;
        Intent intent = (Intent) serviceProvider.secondary;
        Context context = (Context) serviceProvider.primary;
        // Listeners are attached only after the start request returns; if startForegroundService
        // throws, none are added.
        ContextCompat.startForegroundService(context, intent);
        TrackPlayerPerformanceMonitor trackPlayerPerformanceMonitor = (TrackPlayerPerformanceMonitor) this.serviceMessage.c;
        PlayerInfoStreams playerInfoStreams = trackPlayerPerformanceMonitor.infoStreams;
        // Each run adds the four listeners again, and nothing in this body checks whether they are
        // already attached.
        playerInfoStreams.statusStream.addListener(trackPlayerPerformanceMonitor.statusListener);
        playerInfoStreams.trackStream.addListener(trackPlayerPerformanceMonitor.trackListener);
        playerInfoStreams.queueStream.addListener(trackPlayerPerformanceMonitor.checkpointListener);
        playerInfoStreams.seekStream.addListener(trackPlayerPerformanceMonitor.queueListener);
        return Unit.INSTANCE;
    }
}

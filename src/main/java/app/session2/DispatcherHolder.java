/*
 * Bundles a PingApi, an ErrorTracker and a coroutine dispatcher for later use. The dispatcher is
 * always the IO dispatcher, fixed in the constructor rather than passed in by the caller.
 */
package app.session2;

import api.trackvotes.PingApi;

import app.analytics.ErrorTracker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherHolder {
    public final PingApi config;
    public final ErrorTracker storage;
    public final CoroutineDispatcher dispatcher;

    public DispatcherHolder(PingApi config, ErrorTracker storage) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.config = config;
        this.storage = storage;
        this.dispatcher = coroutineDispatcher;
    }
}

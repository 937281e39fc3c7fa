package app.member.session;

import app.follow.MemberSession;

import app.flow.MutableFlag;
import app.flow.MutableFlagFactory;

import logging.Logger2;

import app.prefs.StorageDelegate;

import app.remote.RemoteSource;

import org.joda.time.DateTime;

/**
 * Keeps the member session locally, guarded by an async lock and published through a flag.
 */
public final class LocalMemberSessionDataSource {
    public final RemoteSource remoteSource;
    public final StorageDelegate sessionRepository;
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    public final Logger2 logger = new Logger2("LocalMemberSessionDataSourceImpl");
    public final app.coroutines.sync.AsyncLock sessionState = app.coroutines.sync.AsyncLocks.create();
    public final MutableFlag sessionFlow;
    public boolean isLoading;
    public DateTime lastUpdated;

    public final MutableFlag stateFlow;

    public LocalMemberSessionDataSource(StorageDelegate repo, RemoteSource remote, kotlinx.coroutines.CoroutineDispatcher scope) {
        this.sessionRepository = repo;
        this.remoteSource = remote;
        this.scope = scope;

        // Both fields share one flag instance and start from null, so writes through sessionFlow
        // are seen through stateFlow.
        MutableFlag flag = MutableFlagFactory.create(null);
        this.sessionFlow = flag;
        this.stateFlow = flag;
    }

    // Runs the session update on this data source's dispatcher.
    public final Object loadSession(MemberSession session, boolean unlockAll, app.coroutines.frames.SuspendFrame continuation) {
        Object result = app.coroutines.ContextRunner.runOn(this.scope,
                new MemberSessionSaver(this, session, unlockAll, null),
                continuation);

        // The suspension marker is passed through unchanged so the caller suspends; any completed
        // result is reported as VoidResult.
        if (result == app.coroutines.markers.SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return app.lang.VoidResult.INSTANCE;
    }
}

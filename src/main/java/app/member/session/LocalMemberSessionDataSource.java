/*
 * Holds the member's current session in a state flow that starts as null, and runs session updates
 * on its own dispatcher through MemberSessionSaver. MemberSessionSaver is given this instance, so
 * it can reach the storage delegate, the JSON adapter, the mutex, the loading flag and the
 * last-update time kept here.
 */
package app.member.session;

import app.follow.MemberSession;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import logging.Logger2;

import app.prefs.StorageDelegate;

import com.squareup.moshi.JsonAdapter;

import org.joda.time.DateTime;

public final class LocalMemberSessionDataSource {
    public final JsonAdapter remoteSource;
    public final StorageDelegate sessionRepository;
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    public final Logger2 logger = new Logger2("LocalMemberSessionDataSourceImpl");
    /**
     * The mutex is created unlocked (false).
     */
    public final kotlinx.coroutines.sync.Mutex sessionState = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public final MutableStateFlow<MemberSession> sessionFlow;
    public boolean isLoading;
    public DateTime lastUpdated;

    public final MutableStateFlow<MemberSession> stateFlow;

    public LocalMemberSessionDataSource(StorageDelegate repo, JsonAdapter remote, kotlinx.coroutines.CoroutineDispatcher scope) {
        this.sessionRepository = repo;
        this.remoteSource = remote;
        this.scope = scope;

        // A single flow backs both sessionFlow and stateFlow, so a value set through either one is
        // seen through the other.
        MutableStateFlow flag = StateFlowKt.MutableStateFlow(null);
        this.sessionFlow = flag;
        this.stateFlow = flag;
    }

    // Runs the session update on this data source's dispatcher.
    public final Object loadSession(MemberSession session, boolean unlockAll, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // withContext moves to the dispatcher, runs MemberSessionSaver and yields either its
        // result or COROUTINE_SUSPENDED.
        Object result = kotlinx.coroutines.BuildersKt.withContext(this.scope,
                new MemberSessionSaver(this, session, unlockAll, null),
                continuation);

        // While suspended, the marker must be passed up so the caller suspends too. Once the work
        // is done, the saver's own return value is dropped and Unit is returned.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}

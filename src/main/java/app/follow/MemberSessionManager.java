/*
 * Exposes the member session kept by MemberSessionStore as a StateFlow and fetches its remote copy
 * through RemoteMemberSessionDataSource. The store is the only source of session state here:
 * memberSession, currentSession and getSessionState all return one flow, and reload and clear go
 * straight to the store. Construction also launches SessionRefreshJob in the application scope, so
 * that job starts with the manager and lives as long as that scope. While the fetch-blocked flag
 * is true, fetchSession returns an empty success instead of calling the remote source.
 */
package app.follow;

import app.member.session.RemoteMemberSessionDataSource;
import bus.ApplicationCoroutineScope;
import app.result.Result;
import app.lifecycle.AppActivityStatusManager;
import logging.Logger2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MemberSessionManager implements app.session.SessionRequester {
    public final MemberSessionStore store;
    public final RemoteMemberSessionDataSource memberApi;
    public final AppActivityStatusManager activityMonitor;
    public final Logger2 logger;
    public final StateFlow memberSession;
    // The premium screen's renewal date and the contact form read the same session as the current one.
    public final StateFlow currentSession;
    /**
     * _pendingResult and pendingResult are the same MutableStateFlow, starting at null; likewise
     * _fetchBlocked and fetchBlocked.
     */
    public final StateFlow _pendingResult;
    public final StateFlow pendingResult;
    public final StateFlow _fetchBlocked;
    public final StateFlow fetchBlocked;

    public MemberSessionManager(MemberSessionStore store, RemoteMemberSessionDataSource memberApi, AppActivityStatusManager activityMonitor, ApplicationCoroutineScope applicationScope) {
        this.store = store;
        this.memberApi = memberApi;
        this.activityMonitor = activityMonitor;
        logger = new Logger2("MemberSessionManager");
        memberSession = store.getSessionFlow();
        currentSession = memberSession;
        _pendingResult = StateFlowKt.MutableStateFlow(null);
        pendingResult = _pendingResult;
        _fetchBlocked = StateFlowKt.MutableStateFlow(null);
        fetchBlocked = _fetchBlocked;
        // This is launched last, after every field is assigned, because the job receives this
        // manager and may read its flows at once.
        BuildersKt.launch(applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SessionRefreshJob(this).invoke(scope, continuation));
    }

    public final Object fetchSession(Continuation<? super Result<MemberSession>> continuation) {
        MemberSession value = (MemberSession) memberSession.getValue();
        String sessionKey;
        if (value != null) {
            sessionKey = value.key;
        } else {
            sessionKey = null;
        }
        // fetching is skipped while blocked or without a session
        if (!Intrinsics.areEqual(fetchBlocked.getValue(), Boolean.TRUE) && sessionKey != null) {
            return memberApi.fetchSessionByKey(sessionKey, continuation);
        }
        return new Result.Success(null);
    }

    // Kotlin readers name the session flow sessionState.
    public final StateFlow<MemberSession> getSessionState() {
        return memberSession;
    }

    public final Object reload(Continuation continuation) {
        return store.refreshSession(continuation);
    }

    // Forgets the stored member session, so the app is signed out at its next start too.
    public final Object clear(Continuation continuation) {
        return this.store.saveSession(null, continuation);
    }
}

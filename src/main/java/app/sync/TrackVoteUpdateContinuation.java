/*
 * Coroutine body that records one TrackVoteUpdate in the repository's TrackStore and schedules
 * follow-up work for it. It rewrites the votes list with the new update at the front. It then
 * cancels whatever job the repository's FeatureFactory holds and launches a replacement in that
 * holder's scope. The replacement wraps a VoteUpdateContinuation for the same update in a
 * JobLaunchContinuation. The caller gets Success at once; the launched job's outcome is not part
 * of the result.
 */
package app.sync;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import app.account.ui.SettingsActionLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;

import app.di2.FeatureFactory;

import launch.JobLaunchContinuation;

import app.result.Result.Success;

import tracks.TrackStore;

import app.vote.TrackVoteUpdate;

public final class TrackVoteUpdateContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SyncRepository repository;
    public final TrackVoteUpdate vote;

    public TrackVoteUpdateContinuation(SyncRepository syncRepository, TrackVoteUpdate trackVoteUpdate, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = syncRepository;
        this.vote = trackVoteUpdate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The update is carried into each new instance, so a re-created coroutine still applies
        // the same vote.
        return new TrackVoteUpdateContinuation(this.repository, this.vote, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TrackVoteUpdateContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        SyncRepository syncRepository = this.repository;
        TrackStore trackStore = syncRepository.store;
        trackStore.getClass();
        TrackVoteUpdate trackVoteUpdate = this.vote;
        Intrinsics.checkNotNullParameter(trackVoteUpdate, "trackVoteUpdate");
        // drop the entries matched by the lambda and put the new update first
        java.util.List mutableList = CollectionsKt.toMutableList((Collection) trackStore.votes);
        CollectionsKt.removeAll(mutableList, new SettingsActionLambda(trackVoteUpdate, 19));
        mutableList.add(0, trackVoteUpdate);
        trackStore.votes = mutableList;
        // cancel the pending job and launch a new one
        FeatureFactory featureFactory = syncRepository.jobHolder;
        // A job launched for an earlier update is cancelled when a new one arrives, so only the
        // newest launch is left uncancelled.
        Job completableJob = (Job) featureFactory.quaternary;
        if (completableJob != null) {
            completableJob.cancel(null);
        }
        // The new job is stored back in quaternary so the next update can cancel it. It is
        // launched in the scope held in primary.
        featureFactory.quaternary = BuildersKt.launch((CoroutineScope) featureFactory.primary, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JobLaunchContinuation(featureFactory, new VoteUpdateContinuation(syncRepository, trackVoteUpdate, null), null));
        // Success is returned whatever the launched job later does.
        return new Success(Unit.INSTANCE);
    }
}

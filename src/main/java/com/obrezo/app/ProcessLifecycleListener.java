/*
 * Marks the app ACTIVE or INACTIVE in the activity repository's status flow on resume and pause,
 * and starts or stops the channel manager's current-track updates to match. Both callbacks read
 * the two public fields, so these must be assigned before the first resume or pause. The create,
 * start, stop and destroy callbacks do nothing.
 */
package com.obrezo.app;

import usecases.SetAppActivityStatusUseCase;

import tracktasks.TrackUpdateTask;

import channels.ChannelCurrentTrackManager;

import appstatus.AppActivityRepository;
import appstatus.AppActivityStatus;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import runtime.Intrinsics;

import jobs.TrackJob;

import flows.ActivityStatusFlow;

/**
 * Process lifecycle observer that reports whether the app is active and
 * starts or stops the current track updates accordingly.
 */
public final class ProcessLifecycleListener implements DefaultLifecycleObserver {
    /**
     * Read on every resume and pause; a null value ends that callback with an exception.
     */
    public ChannelCurrentTrackManager channelCurrentTrackManager;
    public SetAppActivityStatusUseCase setAppActivityStatusUseCase;

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {
        // A null use case throws before the status is written or the manager is touched.
        SetAppActivityStatusUseCase useCase = setAppActivityStatusUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setAppActivityStatusUseCase");
            throw null;
        }
        AppActivityStatus status = AppActivityStatus.ACTIVE;
        AppActivityRepository repository = useCase.repository;
        ActivityStatusFlow statusFlow = repository.statusFlow;
        // The status is published before the manager field is checked, so if
        // channelCurrentTrackManager is null the status is already ACTIVE when the exception is
        // thrown.
        statusFlow.updateState(null, status);
        ChannelCurrentTrackManager manager = channelCurrentTrackManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelCurrentTrackManager");
            throw null;
        }
        manager.startUpdates();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        SetAppActivityStatusUseCase useCase = setAppActivityStatusUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setAppActivityStatusUseCase");
            throw null;
        }
        AppActivityStatus status = AppActivityStatus.INACTIVE;
        AppActivityRepository repository = useCase.repository;
        ActivityStatusFlow statusFlow = repository.statusFlow;
        // The order matches onResume: INACTIVE is written even if the manager check below then
        // throws.
        statusFlow.updateState(null, status);
        ChannelCurrentTrackManager manager = channelCurrentTrackManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelCurrentTrackManager");
            throw null;
        }
        // Stop the running track updates while the app is in the background.
        manager.workers.queue.submit(new TrackUpdateTask(1, manager.currentTrackState));
        // After the stop task is queued, any running job is cancelled; clearing the field
        // afterwards means the manager no longer holds the cancelled job, and a pause with no job
        // only writes null again.
        TrackJob updateJob = manager.updateJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        manager.updateJob = null;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}
}

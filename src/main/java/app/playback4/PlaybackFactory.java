/*
 * Provider that builds one of two objects from four injected providers, chosen by kind. Kind 0
 * builds a GetTracksForPlayerContextUseCase from the four values. Any other kind wires the
 * activity status and player status flows into a combined flow collected in the application scope,
 * then returns a new ScheduleDefaults. Each get call asks the four providers again, so the second
 * branch repeats its flow setup on every call.
 */
package app.playback4;

import bus.ApplicationCoroutineScope;
import app.lifecycle.AppActivityStatusManager;
import app.paging.UpcomingEventsRepositoryImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.player.monitor.PerformanceMonitorHolder;
import app.schedule.ActiveCheckCoroutine;
import app.schedule.ScheduleDefaults;

public final class PlaybackFactory implements Provider {
    public final Provider fourth;
    /**
     * 0 selects the tracks use case; every other value selects the schedule branch.
     */
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public PlaybackFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The casts fix the provider order: first gives the channel routine use case,
                // second the playlist one, third the next-routine one and fourth the context
                // holder. A wrong order throws ClassCastException.
                return new GetTracksForPlayerContextUseCase((GetRoutineForChannelUseCase) this.first.get(), (GetRoutineForPlaylistUseCase) this.second.get(), (GetNextRoutineForRoutineUseCase) this.third.get(), (PlayerContextHolder) this.fourth.get());
            default:
                AppActivityStatusManager appActivityStatusManager = (AppActivityStatusManager) this.first.get();
                PerformanceMonitorHolder performanceMonitorHolder = (PerformanceMonitorHolder) this.second.get();
                UpcomingEventsRepositoryImpl upcomingEventsRepositoryImpl = (UpcomingEventsRepositoryImpl) this.third.get();
                ApplicationCoroutineScope coroutineScope = (ApplicationCoroutineScope) this.fourth.get();
                // These null checks run after all four get calls, so a provider that returns null
                // is reported here by parameter name.
                Intrinsics.checkNotNullParameter(appActivityStatusManager, "appActivityStatusManager");
                Intrinsics.checkNotNullParameter(performanceMonitorHolder, "trackPlayerStatusFlowAdapter");
                Intrinsics.checkNotNullParameter(upcomingEventsRepositoryImpl, "upcomingEventsRepository");
                Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
                ScheduleDefaults scheduleDefaults = new ScheduleDefaults();
                new Logger2("FastUpcomingEventsUpdaterImpl");
                // The status listener is registered only once
                if (!performanceMonitorHolder.isActive) {
                    performanceMonitorHolder.infoStream.statusStream.addListener(performanceMonitorHolder.listener);
                    performanceMonitorHolder.isActive = true;
                }
                // Serves as the combining function for the two flows below.
                ActiveCheckCoroutine activeCheckCoroutine = new ActiveCheckCoroutine(3, null);
                MutableStateFlow activityFlow = appActivityStatusManager.statusFlow;
                MutableStateFlow playerStatusFlow = performanceMonitorHolder.scope;
                // The combined flow is collected in the application's coroutine scope, which keeps
                // a reference to it.
                FlowKt.launchIn(FlowKt.combine(activityFlow, playerStatusFlow, activeCheckCoroutine), coroutineScope);
                return scheduleDefaults;
        }
    }
}

package app.premium.billing;

import android.content.Context;

import bus.ApplicationCoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function1;

import logging.Logger2;

import bradezo.BradeZoRepository;

import app.timing.Clock;

import app.prefs.StorageDelegate;

import java.util.LinkedHashSet;

import org.joda.time.Period;

public final class PremiumStatusManager {
    /**
     * Status is checked again after 24 hours, while a failed check is retried after one minute.
     */
    public static final Period checkInterval = Period.hours(24);
    public final CoroutineScope coroutineScope;
    public final LinkedHashSet listeners;
    public final Logger2 logger;
    public Job pendingJob;
    public final StorageDelegate preferences;
    public final Clock billingService;
    public final MutableStateFlow statusFlow;
    public final MutableStateFlow statusSnapshot;
    public final BradeZoRepository subscriptionRepository;
    public static final Period retryInterval = Period.minutes(1);

    public PremiumStatusManager(BradeZoRepository bradeZoRepository, StorageDelegate preferences, Clock billingService, ApplicationCoroutineScope coroutineScope) {
        this.subscriptionRepository = bradeZoRepository;
        this.preferences = preferences;
        this.billingService = billingService;
        this.coroutineScope = coroutineScope;
        // statusFlow and statusSnapshot are one and the same flow, starting at null until a status
        // is known.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
        this.statusFlow = stateFlow;
        this.statusSnapshot = stateFlow;
        this.logger = new Logger2("PremiumStatusManager");
        // LinkedHashSet keeps listeners in the order they were added and ignores a listener added
        // twice.
        this.listeners = new LinkedHashSet<>();
    }

    public static native Context c();

    public static native Object fu(Object p0);

    public final native void a(Function1 p0);

    public final native void b();

    public final native Object c(Continuation p0);

    public final native Object d(Continuation p0);

    // Kotlin callers read the status held now as currentStatus(), a suspending read; the native
    // read answers it.
    public final Object currentStatus(Continuation continuation) {
        return c(continuation);
    }

    // Signing out forgets the status held for the member, and the listeners are told.
    public final void clear() {
        statusFlow.setValue(null);
        b();
    }
}

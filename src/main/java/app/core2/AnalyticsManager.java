/*
 * Builds and wires the process-wide analytics object graph once, on the first call to getInstance.
 * The constructor creates each component and wraps most of them in a TaskWrapper, ToggleTask or
 * CallbackAdapter. It subscribes those wrappers to the listener Dispatcher, to the EventRouter or
 * to the StateTask held in stateTask, so values published by one component reach the others.
 * Locale and timezone holders are given broadcast receivers, and the breadcrumb store gets a
 * direct buffer stamped with its header. The constructor ends by dispatching startup tasks to the
 * router and to the content lock, and later statements depend on objects built by earlier ones.
 */
package app.core2;

import android.content.Context;
import android.content.IntentFilter;

import appcontext.AppContext;
import app.di2.ChannelCollector;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class AnalyticsManager {
    /**
     * Written only inside getInstance, under the class lock.
     */
    public static AnalyticsManager instance;
    /**
     * Same object as accountState in the constructor: a StateTask(0) fed with session reports from
     * sessionTracker and with router results, through two CallbackAdapters.
     */
    public final StateTask consentState;
    public final EpisodeContinuation episode;
    public final ContentLockConfig contentLock;
    public final NetworkMonitor networkMonitor;
    public final ReportingStore breadcrumbs;
    public final LastLocationProvider lastLocation;
    public final SessionTracker sessionTracker;
    /**
     * StateTask(1) seeded with StateSnapshot(1, 1); the content lock, location provider, episode
     * stop wrapper, status holder, network monitor and session tracker all subscribe to it.
     */
    public final StateTask stateTask;
    public final StateHolder localeState;
    public final StateHolder timezoneState;
    public final StateHolder appState;
    public final StateHolder statusState;
    public final StateHolder referrerState;
    public final StateHolder originState;
    /**
     * Root dispatcher; the router's start wrapper and the stateTask wrapper are both added to it.
     */
    public final Dispatcher listeners = new Dispatcher();
    // The providers that only the metrics module listens to; the error provider hears of every
    // error report, and the settings provider gates the SDK's requests.
    public final EventRegistry eventProvider = new EventRegistry();
    public final EventRegistry userProvider = new EventRegistry();
    public final EventRegistry errorProvider = new EventRegistry();
    public final ConfigProvider configProvider = new ConfigProvider();
    public final EventRegistry pageProvider = new EventRegistry();
    public final EventRegistry cacheProvider = new EventRegistry();
    public final LogProvider logProvider = new LogProvider();
    public final EventRegistry frameProvider = new EventRegistry();
    public final EventRegistry wakeProvider = new EventRegistry();
    public final EventRegistry dataProvider = new EventRegistry();
    public final EventRegistry syncProvider = new EventRegistry();
    public final EventRegistry reportProvider = new EventRegistry();

    public AnalyticsManager() {
        StateHolder localeHolder = new StateHolder(0);
        com.facebook.internal.c_2 localeReceiver = new com.facebook.internal.c_2(localeHolder, 11);
        Context context = AppContext.context;
        IntentFilter filter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        // With no application context yet, no receiver is registered and the locale holder never
        // hears of changes; the timezone receiver below follows the same rule.
        if (context != null) {
            context.registerReceiver(localeReceiver, filter);
        }
        localeState = localeHolder;
        StateHolder timezoneHolder = new StateHolder(3);
        com.facebook.internal.c_2 timezoneReceiver = new com.facebook.internal.c_2(timezoneHolder, 13);
        Context context1 = AppContext.context;
        IntentFilter filter1 = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
        if (context1 != null) {
            context1.registerReceiver(timezoneReceiver, filter1);
        }
        timezoneState = timezoneHolder;
        ReportingStore breadcrumbHolder = new ReportingStore();
        BreadcrumbStore breadcrumbStore = new BreadcrumbStore();
        // The four magic chars are written as a char view from position 0, filling the first
        // HEADER_SIZE bytes; the slots after the header are left as allocated.
        breadcrumbStore.buffer = ByteBuffer.allocateDirect(BreadcrumbStore.DATA_SIZE);
        breadcrumbStore.buffer.asCharBuffer().put(BreadcrumbStore.MAGIC_CHARS);
        breadcrumbHolder.store = breadcrumbStore;
        breadcrumbHolder.ready = false;
        MultiTypeDelegate adapter1 = MultiTypeDelegate.getInstance();
        // The map is treated as a WeakHashMap keyed by the holder, so this registration does not
        // by itself keep the holder reachable; the put is guarded by the lock on that map.
        synchronized (adapter1.extra) {
            ((WeakHashMap) adapter1.extra).put(breadcrumbHolder, null);
        }
        breadcrumbs = breadcrumbHolder;
        EventRouter router = new EventRouter();
        TaskWrapper startTask = new TaskWrapper(router, 1);
        // The router keeps both its start wrapper and the dispatcher, and the wrapper is then
        // subscribed to that same dispatcher.
        router.startTask = startTask;
        router.dispatcher = listeners;
        listeners.addListener(startTask);
        StateTask state = new StateTask(1);
        TaskWrapper adapter = new TaskWrapper(state, 7);
        // The snapshot is assigned before the wrapper is subscribed to the dispatcher.
        state.state = new StateSnapshot(1, 1);
        listeners.addListener(adapter);
        stateTask = state;
        ContentLockConfig registry = new ContentLockConfig();
        registry.repository = null;
        registry.locked = new AtomicBoolean(false);
        TaskWrapper adapter2 = new TaskWrapper(registry, 0);
        registry.factory = new MultiFactory(14);
        registry.collector = new ChannelCollector(29);
        registry.listContinuation = new EpisodeListContinuation();
        // The schedule store replaces the null repository before the lock config is subscribed to
        // stateTask.
        ScheduledEventRepository scheduleStore = new ScheduledEventRepository();
        scheduleStore.entries = new HashMap();
        registry.repository = scheduleStore;
        state.addListener(adapter2);
        contentLock = registry;
        LastLocationProvider trigger = new LastLocationProvider();
        trigger.enabled = true;
        trigger.hasProvider = false;
        trigger.active = false;
        state.addListener(new TaskWrapper(trigger, 2));
        lastLocation = trigger;
        EpisodeContinuation continuation = new EpisodeContinuation();
        continuation.enabled = false;
        // The episode is started through a wrapper subscribed to the router and stopped through
        // one subscribed to stateTask; only the start wrapper is also kept on the episode object.
        ToggleTask startWrapper = new ToggleTask(continuation, 0);
        continuation.startTask = startWrapper;
        ToggleTask stopWrapper = new ToggleTask(continuation, 1);
        continuation.router = router;
        router.addListener(startWrapper);
        state.addListener(stopWrapper);
        episode = continuation;
        StateHolder stateHolder = new StateHolder(1);
        state.addListener(new TaskWrapper(stateHolder, 4));
        statusState = stateHolder;
        networkMonitor = new NetworkMonitor(state);
        SessionTracker sessionTracker1 = new SessionTracker();
        sessionTracker1.sessionCount = new AtomicLong(0L);
        sessionTracker1.lastSeen = new AtomicLong(0L);
        sessionTracker1.started = new AtomicBoolean(true);
        TaskWrapper wrapper = new TaskWrapper(sessionTracker1, 5);
        sessionTracker1.listeners2 = new ArrayList();
        state.addListener(wrapper);
        // Mode 0 sets startTime from the "initial_run_time" lookup, with Long.MIN_VALUE as the
        // second argument; reportSession treats Long.MIN_VALUE as unset and fills in the current
        // time.
        InitialRunTimeTask initTask = new InitialRunTimeTask(sessionTracker1, 0);
        sessionTracker1.dispatch(initTask);
        sessionTracker = sessionTracker1;
        appState = new StateHolder(5);
        StateTask accountState = new StateTask(0);
        // Mode 0 turns each SessionReport from sessionTracker into a SkipRuleset of kind 6 on
        // accountState; mode 1 turns router results into kind 7.
        CallbackAdapter reportAdapter = new CallbackAdapter(accountState, 0);
        CallbackAdapter statsAdapter = new CallbackAdapter(accountState, 1);
        sessionTracker.addListener(reportAdapter);
        router.addListener(statsAdapter);
        consentState = accountState;
        referrerState = new StateHolder(2);
        new HashMap();
        originState = new StateHolder(4);
        // These startup tasks are queued last, after every subscription above has been requested.
        router.dispatch(new AcknowledgeResult(router));
        contentLock.dispatch(new LockTask(contentLock, 0));
        contentLock.dispatch(new LockTask(contentLock, 1));
    }

    /**
     * The method is synchronized on the class and the inner block takes the same reentrant lock
     * again, so at most one instance is ever built.
     */
    public static synchronized AnalyticsManager getInstance() {
        AnalyticsManager client;
        synchronized (AnalyticsManager.class) {
            if (instance == null) {
                instance = new AnalyticsManager();
            }
            client = instance;
        }
        return client;
    }
}

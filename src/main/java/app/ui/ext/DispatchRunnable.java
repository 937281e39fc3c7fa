/*
 * Bundles many unrelated deferred actions into one Runnable: kind picks a branch in run, and that
 * branch casts target and payload to the types it needs, so each kind must be built with matching
 * objects or run fails with ClassCastException. Branches cover view placement and animation,
 * draining a serial task queue, channel, analytics and inbox callbacks, WorkManager start, result,
 * scheduling and foreground steps, billing timeouts, and coroutine resumption. Kind 3 alone treats
 * target as mutable state, holding the task being run so toString can report it. Helper methods
 * hold the longer branches for kinds 3, 20 and 21.
 */
package app.ui.ext;

import app.inapp.MessageShownTask;

import app.ui.ViewPropertyHelper;
import androidx.core.view.ViewCompat;
import app.ui.ViewUtils;

import logging.Logger2;

import app.login.ChannelDisabledException;

import app.task.WorkerWrapper;

import app.di2.ConstrainedWorkSpec;
import app.di2.FeatureFactory;

import app.foreground.ForegroundProcessor;
import app.foreground.ForegroundUpdateTask;
import app.foreground.SerialRunner;
import app.foreground.WorkForegroundRunnable;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.Worker;

import app.core3.UnfollowShowUseCase;
import com.clevertap.android.sdk.CleverTapAPI;
import app.core2.ServiceHolder;

import com.clevertap.android.sdk.inbox.CTInboxListViewFragment;
import com.clevertap.android.sdk.inbox.CTInboxActivity.InboxActivityListener;
import app.inbox.carousel.InboxFragmentHolder;
import app.inbox.carousel.InboxListView;
import app.inbox.carousel.InboxListener;
import app.inbox.carousel.InboxMessageStore;

import app.media2.MultiTypeHolder;

import app.ui.wrapper.TaggedWrapper;

import color.TypefaceHolder;

import kotlin.coroutines.Continuation;

import app.errors.ErrorHandler;
import com.microsoft.appcenter.http.HttpUtils;

import com.microsoft.appcenter.utils.AppCenterLog;

import channel.ChannelGroup;
import channel.ChannelInfo;
import com.microsoft.appcenter.channel.Channel.GroupListener;

import app.center.ChannelHolder;

import app.events.EventListener;

import com.microsoft.appcenter.analytics.channel.SessionTracker;


import app.policy.ErrorPolicy;

import com.clevertap.android.sdk.task.CTExecutorFactory;
import app.executors.ResultHolder;
import app.executors.ThreadTracker;

import drag.SheetState;

import app.delayed.Scheduler;

import app.futures.FutureAdapter;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import app.sequential.TaskQueue;

import billing.Consumer;

import app.constraints.WorkManagerImpl;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import app.billing.BillingListener;
import com.android.billingclient.api.BillingResult;
import app.billing.PurchasesUpdatedReceiver;

import app.data.network.GenericHolder;

import app.state.NowPlayingState;

import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inbox.CTInboxActivity;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.microsoft.appcenter.analytics.Analytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;

// Runs one of several small tasks, chosen by kind, on its target and payload.
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in both run and toString; it is fixed at construction, so an instance
     * always repeats the same action when reposted or rerun.
     */
    public final int kind;
    /**
     * Not final because drainQueue writes each polled task here while it runs and clears it
     * afterwards; other kinds only read it.
     */
    public Object target;
    public final Object payload;

    // Variant that takes the payload before the target
    public DispatchRunnable(int kind, Object payload, Object target, boolean payloadFirst) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    // General constructor
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Constructor for queue runnable (case 3)
    public DispatchRunnable(TaskQueue queue) {
        // Target starts null; drainQueue fills it per task, which is how toString tells a running
        // worker from an idle one.
        this.kind = 3;
        this.payload = queue;
    }

    // Constructor for starting an animator on a view (case 4)
    public DispatchRunnable(View view, ViewPropertyHelper propertyHelper, UnfollowShowUseCase bezier, ValueAnimator animator) {
        this.kind = 4;
        this.target = view;
        this.payload = animator;
    }

    // Constructor for swipe dismiss behavior (case 11)
    public DispatchRunnable(SwipeDismissBehavior behavior, View view, boolean async) {
        // run reposts this same object on the view each frame while the behavior keeps settling,
        // so one instance drives the whole settle loop.
        this.kind = 11;
        this.payload = behavior;
        this.target = view;
    }

    private void enqueueWorkInfo() {
        // Target is the work id to look up; a missing spec or one without constraints is ignored,
        // so only constrained work enters the tracked collections.
        ConstrainedWorkSpec workSpec = ((WorkManagerImpl) payload).manager.workSpecs.find((String) target);
        if (workSpec != null && workSpec.hasConstraints()) {
            // The map, the list and the tracker are updated under the manager's lock, and replace
            // receives the whole constrained list, not just the new spec, so the tracker sees
            // every tracked spec at once.
            synchronized (((WorkManagerImpl) payload).lock) {
                ((WorkManagerImpl) payload).trackedSpecs.put(NowPlayingState.keyOf(workSpec), workSpec);
                ((WorkManagerImpl) payload).constrainedSpecs.add(workSpec);
                WorkManagerImpl t = (WorkManagerImpl) payload;
                t.tracker.replace(t.constrainedSpecs);
            }
        }
    }

    private void runAndRelease() {
        // The finally asks the SerialRunner, under its lock, for its next task even when the
        // payload throws, so one failing task still lets the runner move on; the exception then
        // propagates.
        try {
            ((Runnable) payload).run();
        } finally {
            synchronized (((SerialRunner) target).lock) {
                ((SerialRunner) target).scheduleNext();
            }
        }
    }

    /**
     * Runs queued tasks one by one until the queue is empty. The first pass claims the queue by
     * setting state 4 (RUNNING in toString) and counting the run; if state is already 4 another
     * worker is draining and this returns at once. For example, with tasks A and B queued: claim,
     * run A, run B, then the poll yields null, state becomes 1 (IDLE) and the loop ends.
     */
    public void drainQueue() {
        boolean keepDraining = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((TaskQueue) payload).queue) {
                    if (!keepDraining) {
                        if (((TaskQueue) payload).state == 4) {
                            return;
                        }
                        keepDraining = true;
                        ((TaskQueue) payload).runCount++;
                        ((TaskQueue) payload).state = 4;
                    }
                    // Polling and the reset to state 1 happen in one locked block, so no other
                    // holder of the queue lock can see an empty queue still marked running.
                    target = (Runnable) ((TaskQueue) payload).queue.poll();
                    if (target == null) {
                        ((TaskQueue) payload).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not reach the next; the flag is remembered and restored in the finally once
                // draining stops.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) target).run();
                } catch (RuntimeException e) {
                    TaskQueue.log.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) target), e);
                } finally {
                    // Cleared so toString reports the queue state instead of a task that has
                    // finished.
                    target = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The wrapper's delegate may be null, in which case the typeface is dropped and
                // nothing happens.
                TypefaceHolder tf = (TypefaceHolder) ((TaggedWrapper) target).delegate;
                if (tf != null) {
                    tf.onTypefaceReady((Typeface) payload);
                    return;
                }
                return;
            }
            case 1:
                ((Consumer) target).accept(payload);
                return;
            case 2: {
                View btn = (CloseImageView) target;
                // Puts the button's centre on the layout's top-right corner, using half the width
                // for both axes: width 40, right 500 and top 100 give x 480 and y 80. Before
                // measurement the width is 0, so the button's own corner sits on the layout
                // corner.
                int w = btn.getMeasuredWidth() / 2;
                RelativeLayout layout = (RelativeLayout) payload;
                btn.setX(layout.getRight() - w);
                btn.setY(layout.getTop() - w);
                return;
            }
            case 3:
                // If an Error escapes a task, the state goes back to 1 under the queue lock before
                // rethrowing; left at 4, every later drain would return without running anything.
                try {
                    drainQueue();
                } catch (Error e) {
                    synchronized (((TaskQueue) payload).queue) {
                        ((TaskQueue) payload).state = 1;
                    }
                    throw e;
                }
                return;
            case 4:
                ViewUtils.prepareForAnimation((View) target);
                ((ValueAnimator) payload).start();
                return;
            case 5: {
                ChannelGroup group = ((ChannelHolder) payload).channel;
                group.getClass();
                // Suspends the channel group with a ChannelDisabledException before releasing the
                // semaphore, so a thread waiting on it resumes only after the suspension has been
                // requested.
                group.suspend(new ChannelDisabledException(), false);
                AppCenterLog.debug("AppCenter", "Channel completed shutdown.");
                ((Semaphore) target).release();
                return;
            }
            case 6: {
                // Gives the factory the Context held by the Analytics payload and registers the
                // factory's tertiary object, cast to EventListener, with that payload's channel
                // group.
                Analytics an = (Analytics) payload;
                Context ctx = an.e;
                ChannelGroup channelGroup = an.a;
                FeatureFactory featureFactory = (FeatureFactory) target;
                featureFactory.quaternary = ctx;
                channelGroup.listeners.add((EventListener) featureFactory.tertiary);
                return;
            }
            case 7: {
                // Held only weakly, so the Analytics object does not keep a finished activity from
                // being garbage collected.
                WeakReference ref = new WeakReference((Activity) target);
                ((Analytics) payload).d = ref;
                return;
            }
            case 8: {
                ((Runnable) target).run();
                SessionTracker tracker = ((Analytics) payload).g;
                if (tracker != null) {
                    tracker.getClass();
                    AppCenterLog.debug("AppCenterAnalytics", "onActivityPaused");
                    tracker.lastPauseTime = SystemClock.elapsedRealtime();
                }
                return;
            }
            case 9: {
                InboxFragmentHolder holder = (InboxFragmentHolder) payload;
                // 0 is View.VISIBLE: the shown-message report happens only while the read dot is
                // visible, and afterwards the dot is set to 8 (View.GONE) and k set on the
                // message, so running this again reports nothing.
                if (((InboxListView) holder.viewHolder).readDot.getVisibility() == 0) {
                    CTInboxListViewFragment currentViewHolder = (CTInboxListViewFragment) target;
                    currentViewHolder.getClass();
                    InboxListener inboxListener = null;
                    try {
                        // Any Throwable while reading the listener reference is swallowed and
                        // handled like a missing listener.
                        inboxListener = (InboxListener) currentViewHolder.listenerRef.get();
                    } catch (Throwable ignored) {
                    }
                    if (inboxListener == null) {
                        Logger2.Companion.debug("InboxListener is null for messages");
                    }
                    if (inboxListener != null) {
                        int position = holder.position;
                        Logger2.Companion.debug("CTInboxListViewFragment:didShow() called with: data = [" + null + "], position = [" + position + "]");
                        currentViewHolder.getActivity().getBaseContext();
                        // The holder's position indexes the fragment's message list, so it must
                        // still be in range or get throws.
                        CTInboxMessage message = (CTInboxMessage) currentViewHolder.messages.get(position);
                        CTInboxActivity activity = (CTInboxActivity) inboxListener;
                        Logger2.Companion.debug("CTInboxActivity:messageDidShow() called with: data = [" + null + "], inboxMessage = [" + message.l + "]");
                        Logger2.Companion.debug("CTInboxActivity:didShow() called with: data = [" + null + "], inboxMessage = [" + message.l + "]");
                        InboxActivityListener act = activity.j();
                        if (act != null) {
                            CleverTapAPI instance = (CleverTapAPI) act;
                            // The report runs on the I/O executor as a MessageShownTask named
                            // handleMessageDidShow, so this call does not wait for it; a null
                            // result from activity.j() skips it.
                            CTExecutorFactory.executors(instance.coreState.config).ioTask()
                                    .execute("handleMessageDidShow", new MessageShownTask(instance, message));
                        }
                    }
                }
                ((InboxListView) holder.viewHolder).readDot.setVisibility(8);
                ((CTInboxMessage) holder.message).k = true;
                return;
            }
            case 10: {
                ServiceHolder holder = (ServiceHolder) payload;
                ChannelGroup group = (ChannelGroup) holder.tertiary;
                group.getClass();
                ChannelInfo channelInfo = (ChannelInfo) holder.primary;
                String logGroupName = channelInfo.name;
                HashMap queue = channelInfo.sendingBatches;
                String batchId = (String) holder.secondary;
                // Removing the batch by id both fetches its logs and takes it out of the sending
                // batches; a null means no such batch, and the whole branch is skipped.
                List successfulLogs = (List) queue.remove(batchId);
                if (successfulLogs != null) {
                    String str2 = com.mbridge.msdk.d.c_2.k("Sending logs groupName=", logGroupName, " id=", batchId, " failed");
                    Exception errorException = (Exception) target;
                    AppCenterLog.error("AppCenter", str2, errorException);
                    // A recoverable error returns the batch's logs to the pending count, so 5
                    // pending plus a 3-log batch gives 8; otherwise each log is reported to the
                    // group listener, if any, as failed.
                    boolean is500Error = HttpUtils.isRecoverableError(errorException);
                    if (is500Error) {
                        int count = channelInfo.pendingLogCount;
                        channelInfo.pendingLogCount = successfulLogs.size() + count;
                    } else {
                        GroupListener listener = channelInfo.listener;
                        if (listener != null) {
                            Iterator it = successfulLogs.iterator();
                            while (it.hasNext()) {
                                listener.onFailure((com.microsoft.appcenter.ingestion.models.Log) it.next(), errorException);
                            }
                        }
                    }
                    // The group is suspended in both cases; the second argument is true only for
                    // errors that are not recoverable.
                    group.suspend(errorException, !is500Error);
                }
                return;
            }
            case 11: {
                SheetState behaviorState = ((SwipeDismissBehavior) payload).a;
                // Reposting this same runnable on the next animation frame forms a loop that stops
                // once the state is null or continueSettling returns false.
                if (behaviorState != null && behaviorState.continueSettling()) {
                    View view = (View) target;
                    WeakHashMap tags = ViewCompat.viewPropertyAnimatorMap;
                    view.postOnAnimation(this);
                }
                return;
            }
            case 12:
                // When the wrapper's future already holds a FutureAdapter value nothing is
                // started. Otherwise get blocks until the target future completes, and any failure
                // there or in startWork is stored in the outer future instead of thrown.
                if (!(((WorkerWrapper) payload).future.value instanceof FutureAdapter)) {
                    try {
                        ((ListenableFuture) target).get();
                        Logger.get().debug(WorkerWrapper.TAG, "Starting work for " + ((WorkerWrapper) payload).workSpec.workerClassName);
                        WorkerWrapper wrap = (WorkerWrapper) payload;
                        wrap.future.setFuture(wrap.worker.startWork());
                    } catch (Throwable t) {
                        ((WorkerWrapper) payload).future.setException(t);
                    }
                }
                return;
            case 13: {
                String workDescription = (String) target;
                // Reads the worker's outcome once its future completes; every path, including the
                // early returns, ends in wrapper.finish through the finally.
                WorkerWrapper wrapper = (WorkerWrapper) payload;
                try {
                    Exception failure;
                    try {
                        ListenableWorker.Result result = (ListenableWorker.Result) wrapper.future.get();
                        if (result == null) {
                            Logger.get().error(WorkerWrapper.TAG, wrapper.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        Logger.get().debug(WorkerWrapper.TAG, wrapper.workSpec.workerClassName + " returned a " + result + ".");
                        wrapper.result = result;
                        return;
                    } catch (CancellationException ce) {
                        Logger logger = Logger.get();
                        String tag = WorkerWrapper.TAG;
                        String message = workDescription + " was cancelled";
                        // Info-level message, logged only when the level allows it
                        if (logger.a <= 4) {
                            Log.i(tag, message, ce);
                        }
                        return;
                    } catch (InterruptedException ie) {
                        // Interruption and execution failures fall through to one shared error
                        // log; cancellation returns earlier with its own info-level message.
                        failure = ie;
                    } catch (ExecutionException ee) {
                        failure = ee;
                    }
                    Logger.get().error(WorkerWrapper.TAG, workDescription + " failed because it threw an exception/error", failure);
                } finally {
                    wrapper.finish();
                }
                return;
            }
            case 14:
                Logger.get().debug(Scheduler.TAG, "Scheduling work " + ((ConstrainedWorkSpec) this.target).id);
                ((Scheduler) payload).scheduler.schedule((ConstrainedWorkSpec) this.target);
                return;
            case 15:
                ((ErrorHandler) target).handle((RejectedExecutionException) payload);
                return;
            case 16: {
                Continuation continuation = (Continuation) target;
                // intercepted wraps the continuation with the interceptor from its context, such
                // as a dispatcher, so the failure is delivered through it; the payload becomes the
                // exception the suspended call throws.
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation).resumeWith(kotlin.ResultKt.createFailure((Throwable) payload));
                return;
            }
            case 17:
                {
                    ErrorPolicy policy = (ErrorPolicy) payload;
                    // With strictNetwork set, any network access later on this thread kills the
                    // process; the policy is installed before the task and is not removed
                    // afterwards.
                    if (policy.strictNetwork) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                    }
                    // Any Throwable from the task, Errors included, goes to the error sink instead
                    // of propagating out of run.
                    try {
                        ((Runnable) target).run();
                    } catch (Throwable t) {
                        policy.errorSink.onError(t);
                    }
                }
                return;
            case 18: {
                InboxMessageStore store = (InboxMessageStore) ((ResultHolder) payload).value;
                store.getClass();
                Exception exceptionCause = (Exception) target;
                String logString = "Failed to update message read state for id:" + store.messageId;
                // The failure is logged only when the SDK debug level is above 0; nothing else is
                // done with it.
                if (CleverTapAPI.getDebugLevel() > 0) {
                    Log.d("CleverTap", logString, exceptionCause);
                }
                return;
            }
            case 19: {
                // The tracker is given the id of the thread that runs this before the target
                // starts, so the id is already set while the target runs.
                long threadId = Thread.currentThread().getId();
                ((ThreadTracker) payload).threadId = threadId;
                ((Runnable) target).run();
                return;
            }
            case 20:
                enqueueWorkInfo();
                return;
            case 21:
                runAndRelease();
                return;
            case 22:
                // Mirrors case 12: waits for the worker's ForegroundInfo, submits a
                // ForegroundUpdateTask on the processor's worker executor, and chains the outer
                // future to it. A null info becomes an IllegalStateException, which, like any
                // other failure here, is stored in the outer future.
                if (!(((WorkForegroundRunnable) this.payload).future.value instanceof FutureAdapter)) {
                    try {
                        ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableFuture) this.target).get();
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((WorkForegroundRunnable) this.payload).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                        Logger.get().debug(WorkForegroundRunnable.TAG, "Updating notification for " + ((WorkForegroundRunnable) this.payload).workSpec.workerClassName);
                        WorkForegroundRunnable foregroundRunnable2 = (WorkForegroundRunnable) this.payload;
                        SettableFuture outerFuture = foregroundRunnable2.future;
                        ForegroundUpdater updater = foregroundRunnable2.foregroundUpdater;
                        Context context = foregroundRunnable2.context;
                        UUID id = foregroundRunnable2.worker.getId();
                        ForegroundProcessor processor = (ForegroundProcessor) updater;
                        processor.getClass();
                        SettableFuture updateFuture = new SettableFuture();
                        ForegroundUpdateTask task = new ForegroundUpdateTask(processor, updateFuture, id, foregroundInfo, context, 0);
                        ((ServiceHolder) processor.taskExecutor).executeOnWorker(task);
                        // The outer future completes with whatever the update future completes
                        // with.
                        outerFuture.setFuture(updateFuture);
                    } catch (Throwable t) {
                        ((WorkForegroundRunnable) this.payload).future.setException(t);
                    }
                }
                return;
            case 23: {
                SettableFuture setter = (SettableFuture) target;
                try {
                    // getForegroundInfo's value, or anything it throws, is passed into the future,
                    // so waiters on it always see completion.
                    setter.set(((Worker) payload).getForegroundInfo());
                } catch (Throwable t) {
                    setter.setException(t);
                }
                return;
            }
            case 24: {
                // Cases 24 to 26 log a billing event built from serviceTimeout and report that
                // same result to a callback; they differ only in the event's second number (3, 8
                // or 9) and the callback used.
                BillingClientImpl client24 = (BillingClientImpl) target;
                client24.eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(24, 3, BillingResults.serviceTimeout));
                ((BillingListener) payload).onResponse(BillingResults.serviceTimeout);
                return;
            }
            case 25: {
                BillingClientImpl client25 = (BillingClientImpl) target;
                client25.eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(24, 8, BillingResults.serviceTimeout));
                ((BillingListener) payload).onResult(BillingResults.serviceTimeout, null);
                return;
            }
            case 26: {
                BillingClientImpl client26 = (BillingClientImpl) target;
                client26.eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(24, 9, BillingResults.serviceTimeout));
                zzu purchases = zzu.zzk();
                ((MultiTypeHolder) this.payload).onPurchasesUpdated(BillingResults.serviceTimeout, purchases);
                return;
            }
            case 27: {
                Future timeoutFuture = (Future) target;
                // Only a task still running is cancelled; cancel(true) interrupts its thread, and
                // the optional callback runs only then, so a task that finished in time never
                // triggers it.
                if (!timeoutFuture.isDone() && !timeoutFuture.isCancelled()) {
                    timeoutFuture.cancel(true);
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable timeoutCallback = (Runnable) payload;
                    if (timeoutCallback != null) {
                        timeoutCallback.run();
                    }
                }
                return;
            }
            case 28: {
                BillingClientImpl client28 = (BillingClientImpl) target;
                BillingResult result28 = (BillingResult) payload;
                // With a listener set, the result goes to it with a null purchase list; otherwise
                // nothing is delivered and only a warning is logged.
                if (((PurchasesUpdatedReceiver) client28.broadcastManager.receiver).listener != null) {
                    ((PurchasesUpdatedReceiver) client28.broadcastManager.receiver).listener.onPurchasesUpdated(result28, null);
                } else {
                    com.android.billingclient.api.BillingBroadcastManager broadcastHolder = client28.broadcastManager;
                    broadcastHolder.getClass();
                    int state = PurchasesUpdatedReceiver.state;
                    PurchasesUpdatedReceiver receiver = (PurchasesUpdatedReceiver) broadcastHolder.receiver;
                    receiver.getClass();
                    zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            default:
                ((CancellableContinuation) target).resumeUndispatched((CoroutineDispatcher) payload, kotlin.Unit.INSTANCE);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 3 has its own form: the running task while one is set, otherwise the queue
        // state, where 1 to 4 read IDLE, QUEUING, QUEUED and RUNNING and any other value reads
        // null; for example state 2 gives SequentialExecutorWorker{state=QUEUING}.
        switch (kind) {
            case 3:
                Runnable running = (Runnable) target;
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                String state = "null";
                switch (((TaskQueue) payload).state) {
                    case 1:
                        state = "IDLE";
                        break;
                    case 2:
                        state = "QUEUING";
                        break;
                    case 3:
                        state = "QUEUED";
                        break;
                    case 4:
                        state = "RUNNING";
                        break;
                }
                sb.append(state).append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}

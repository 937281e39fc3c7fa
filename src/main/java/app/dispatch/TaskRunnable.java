/*
 * Runs one deferred action on a single target object, picked by an integer kind. Kinds 0 to 28
 * each cast the target to a different type and touch that object's state. Any other kind shows a
 * toolbar's overflow menu. The object holds no state beyond its two final fields, so one instance
 * can be run many times. Kind 7 posts itself again for each animation frame, kind 6 cancels its
 * own pending posts before running, and kind 15 blocks its thread until interrupted.
 */
package app.dispatch;

import appbar.MenuPresenterHolder;

import billing.BillingConstants;
import billing.BillingResult;
import com.android.billingclient.api.BillingClientImpl.BillingServiceConnection;

import app.inbox.carousel.ControllerHolder;
import app.inbox.carousel.Refresher;

import channel.ChannelGroup;
import channel.ChannelInfo;
import com.microsoft.appcenter.channel.Channel.GroupListener;

import cleanup.Closer;

import app.ui.ViewCompat;

import androidx.compose.ui.platform.AndroidComposeView;

import control.Stopper;

import app.core2.ProviderFactory;
import core.TripleHolder;

import drag.SheetState;

import drawable.FadeDrawable;

import app.bridge.DrawerLayoutParams;
import app.bridge.DrawerPeeker;
import drawer.DrawerState;

import extract.ExtractorHolder;

import extractor.Releasable;

import ipc.ServiceConnector;

import com.microsoft.appcenter.ingestion.models.Log;

import media.Session;
import media.SessionHolder;

import androidx.appcompat.view.menu.MenuBuilder;

import persistence.LogStorage;

import refs.Reference2;

import scroll.EdgeScroller;
import scroll.ScrollAnimator;

import services.ServiceHolder;

import sheet.Expander;

import sink.Sink;
import sink.SinkImpl;

import source.Dispatchable;

import staging.Stager;

import app.user.DatabaseHolder;

import store.StoreHolder;

import upload.Flusher;

import utils.AppCenterLog;
import utils.Counter;

import widget.StatefulView;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.n_2;
import com.microsoft.appcenter.analytics.Analytics;

import android.os.Messenger;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

/**
 * A Runnable that dispatches on kind. The target must have the type that kind's branch casts to,
 * or run throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run. Values 0 to 28 have their own cases, and any other value,
     * such as 29 or -1, goes to the default.
     */
    public final int kind;
    public final Object target;

    /**
     * Stores the pair as given, with no check that target suits kind. A mismatch only shows up
     * when run casts the target.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Every number from 0 to 28 has a case, so only a kind outside that range reaches this
            // branch.
            default: {
                ((Toolbar) this.target).showOverflowMenu();
                break;
            }
            case 28: {
                StatefulView statefulView = (StatefulView)this.target;
                statefulView.hoverResolver = null;
                statefulView.drawableStateChanged();
                break;
            }
            case 27: {
                FadeDrawable fadeDrawable = (FadeDrawable)this.target;
                fadeDrawable.animate(true);
                fadeDrawable.invalidateSelf();
                break;
            }
            case 26: {
                MenuPresenterHolder menuPresenter = (MenuPresenterHolder)this.target;
                Window.Callback callback = menuPresenter.windowCallback;
                Menu menu = menuPresenter.getMenu();
                // Only a MenuBuilder can pause its item-change notices. A plain Menu is rebuilt
                // with notices left on.
                MenuBuilder menuBuilder2 = null;
                if (menu instanceof MenuBuilder) {
                    menuBuilder2 = (MenuBuilder)menu;
                }
                if (menuBuilder2 != null) {
                    menuBuilder2.stopDispatchingItemsChanged();
                }
                // The menu is cleared and refilled while notices are paused, so listeners see one
                // change instead of one per item.
                try {
                    menu.clear();
                    // The window callback must both create and prepare panel 0. If either returns
                    // false, the menu is cleared again and stays empty.
                    if (callback.onCreatePanelMenu(0, menu) && callback.onPreparePanel(0, null, menu)) break;
                    menu.clear();
                    break;
                }
                finally {
                    if (menuBuilder2 != null) {
                        menuBuilder2.startDispatchingItemsChanged();
                    }
                }
            }
            case 25: {
                ((Refresher)this.target).refresh();
                break;
            }
            case 24: {
                ((Closer)this.target).close();
                break;
            }
            case 23: {
                ServiceConnector serviceConnector = (ServiceConnector)this.target;
                // Uses the client's Messenger binder as the key, so this client's entry is dropped
                // from the service's client collection.
                serviceConnector.service.clients.remove(((Messenger)serviceConnector.client.messenger).getBinder());
                break;
            }
            case 22: {
                MediaView mediaView = (MediaView)this.target;
                // Tears down the old content before building a new media view API from a loader
                // bound to the constructor's context. The new API is attached before it is
                // initialized with the same constructor parameters.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                break;
            }
            case 21: {
                com.bumptech.glide.o_2 manager = (com.bumptech.glide.o_2)this.target;
                manager.c.i(manager);
                break;
            }
            case 20: {
                BillingServiceConnection billingServiceConnection = (BillingServiceConnection)this.target;
                // Resets the client's connection state to 0 and drops its service reference before
                // anything is reported, so listeners notified below see the cleared client.
                billingServiceConnection.client.connectionState = 0;
                billingServiceConnection.client.service = null;
                BillingResult billingResult = BillingConstants.DISCONNECTED;
                billingServiceConnection.client.logger.logBillingEvent(com.bumptech.glide.c_2.z(24, 6, billingResult));
                // The connection gets the same DISCONNECTED result that was just logged.
                billingServiceConnection.notifyResult(billingResult);
                break;
            }
            case 19: {
                ViewPager viewPager = (ViewPager)this.target;
                // Sets scroll state 0 before populate, so pages are laid out with the pager no
                // longer scrolling.
                viewPager.setScrollState(0);
                viewPager.populate();
                break;
            }
            case 18: {
                Object object;
                // Reads and resets the pending value under the lock. Setting it back to NOT_SET
                // lets the next postValue schedule a fresh dispatch. Only the latest posted value
                // is delivered.
                synchronized (((LiveData)this.target).mDataLock) {
                    object = ((LiveData)this.target).mPendingData;
                    ((LiveData)this.target).mPendingData = LiveData.NOT_SET;
                }
                ((LiveData)this.target).setValue(object);
                break;
            }
            case 17: {
                Counter counter = (Counter)this.target;
                // Marks the counter drained only when its count is already zero at this moment,
                // then lets update act on that flag.
                if (counter.count == 0) {
                    counter.drained = true;
                }
                counter.update();
                break;
            }
            case 16: {
                View view = (View)this.target;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                break;
            }
            case 15: {
                // This case never breaks, so run returns for kind 15 only when the thread is interrupted.
                n_2 collector = (n_2)this.target;
                // Blocks on the reference queue until interrupted, handing over each enqueued reference.
                while (true) {
                    try {
                        while (true) {
                            collector.d((Reference2)((ReferenceQueue)collector.d).remove());
                        }
                    }
                    catch (InterruptedException interruptedException) {
                        // Restores the interrupt flag that remove() cleared, so the thread's owner
                        // can still see the interruption.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 14: {
                DrawerPeeker drawerPeeker = (DrawerPeeker)this.target;
                // The peek distance is the drag helper's edge size. Gravity 3 is LEFT and 5 is
                // RIGHT.
                int peekDistance = drawerPeeker.dragger.edgeSize;
                int gravity = drawerPeeker.absGravity;
                boolean leftEdge = gravity == 3;
                DrawerLayout drawerLayout = drawerPeeker.drawerLayout;
                View view;
                int childLeft;
                if (leftEdge) {
                    view = drawerLayout.findDrawerWithGravity(3);
                    // A left drawer peeks by sliding to minus its width plus the edge. For
                    // example, width 300 and edge 20 give a target left of -280.
                    childLeft = (view != null ? -view.getWidth() : 0) + peekDistance;
                } else {
                    view = drawerLayout.findDrawerWithGravity(5);
                    // A right drawer's target left is the layout width minus the edge. For
                    // example, 1080 minus 20 gives 1060.
                    childLeft = drawerLayout.getWidth() - peekDistance;
                }
                // Peeks only when the drawer is further hidden than the target, such as at left
                // -300 when the target is -280, and is unlocked (mode 0). A drawer already at or
                // past the target is left alone.
                if (view != null && (leftEdge && view.getLeft() < childLeft || !leftEdge && view.getLeft() > childLeft) && drawerLayout.getDrawerLockMode(view) == 0) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams)view.getLayoutParams();
                    drawerPeeker.dragger.smoothSlideViewTo(view, childLeft, view.getTop());
                    layoutParams.peeking = true;
                    drawerLayout.invalidate();
                    // Closes the opposite drawer so only one drawer is out at a time.
                    View otherDrawer = drawerLayout.findDrawerWithGravity(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer);
                    }
                    // Sends a single ACTION_CANCEL (action 3) to every child, so their gestures
                    // stop while the drawer peeks. The flag keeps later peeks from cancelling
                    // again.
                    if (!drawerLayout.mChildrenCanceledTouch) {
                        long l = SystemClock.uptimeMillis();
                        MotionEvent motionEvent = MotionEvent.obtain(l, l, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(motionEvent);
                        }
                        motionEvent.recycle();
                        drawerLayout.mChildrenCanceledTouch = true;
                    }
                }
                break;
            }
            case 13: {
                Expander expander = (Expander)this.target;
                // Clears the posted flag first, since this run is the post it tracked.
                expander.settlingPosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)expander.behavior;
                SheetState sheetState = bottomSheetBehavior.viewDragHelper;
                // While the drag helper is still settling, the expander continues toward its
                // target state. Once settling ends, a sheet still in state 2 (SETTLING) is moved
                // to the target state.
                if (sheetState != null && sheetState.continueSettling()) {
                    expander.continueSettlingToState(expander.targetState);
                    break;
                }
                if (bottomSheetBehavior.state != 2) break;
                bottomSheetBehavior.setStateInternal(expander.targetState);
                break;
            }
            case 12: {
                ((SheetState)this.target).setDragState(0);
                break;
            }
            case 11: {
                ((Flusher)((ServiceHolder)this.target).flusher).flush();
                break;
            }
            case 10: {
                ((ChannelInfo)this.target).scheduled = false;
                ((ChannelInfo)this.target).channel.triggerIngestion((ChannelInfo)this.target);
                break;
            }
            case 9: {
                TripleHolder holder = (TripleHolder)this.target;
                ChannelGroup channelGroup = (ChannelGroup)holder.tertiary;
                ChannelInfo channelInfo = (ChannelInfo)holder.primary;
                HashMap sendingBatches = channelInfo.sendingBatches;
                String batchId = (String)holder.secondary;
                // Removing the batch by id makes completion one-shot. An unknown or already
                // finished id returns null, and nothing is deleted or reported.
                List logs = (List)sendingBatches.remove(batchId);
                if (logs != null) {
                    LogStorage logStorage = (LogStorage)channelGroup.persistence;
                    String groupName = channelInfo.name;
                    AppCenterLog.debug("AppCenter", "Deleting logs from the Persistence database for " + groupName + " with " + batchId);
                    AppCenterLog.debug("AppCenter", "The IDs for deleting log(s) is/are:");
                    // Pending ids are keyed by group name joined directly to the batch id. For
                    // example, group "g" and batch "b1" give the key "gb1".
                    List ids = (List)logStorage.pendingGroups.remove(groupName + batchId);
                    File directory = new File(logStorage.payloadDirectory, groupName);
                    if (ids != null) {
                        // Each id is removed in three places: its payload file in the group's
                        // directory, its database row matched on "oid", and the pendingIds set.
                        for (Long id : (List<Long>)ids) {
                            AppCenterLog.debug("AppCenter", "\t" + id);
                            LogStorage.getPayloadFile(directory, id).delete();
                            logStorage.database.delete(id, "oid");
                            logStorage.pendingIds.remove(id);
                        }
                    }
                    GroupListener channelListener = channelInfo.listener;
                    if (channelListener != null) {
                        // Every log in the finished batch is reported as a success, one call per
                        // entry.
                        for (Log logEntry : (List<Log>)logs) {
                            channelListener.onSuccess(logEntry);
                        }
                    }
                    // Checks the group for more pending logs after the batch is cleared, so the
                    // next send can start.
                    channelGroup.checkPendingLogs(channelInfo);
                }
                break;
            }
            case 8: {
                Stager stager = (Stager)this.target;
                // Resets pending before processing, so work queued during process can mark the
                // stager pending again.
                stager.pending = false;
                stager.process();
                break;
            }
            case 7: {
                EdgeScroller edgeScroller = (EdgeScroller)this.target;
                // The loop ends once animating is false. No further frame is posted after that.
                if (!edgeScroller.animating) break;
                ScrollAnimator scroller = edgeScroller.scroller;
                // On the first frame after a reset, records the start time as both startTime and
                // the delta base. stopTime is set to -1, meaning no stop has been requested yet.
                if (edgeScroller.needsReset) {
                    edgeScroller.needsReset = false;
                    long start = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scroller.stopTime = -1L;
                    scroller.deltaTime = start;
                    scroller.stopValue = 0.5f;
                }
                // Stops when a requested stop plus its ramp-down duration has passed, or when the
                // scroller no longer wants to animate.
                if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !edgeScroller.shouldAnimate()) {
                    edgeScroller.animating = false;
                    break;
                }
                View targetView = edgeScroller.targetView;
                // Sends a single ACTION_CANCEL to the target view, so its own touch handling ends
                // before programmatic scrolling begins.
                if (edgeScroller.needsCancel) {
                    edgeScroller.needsCancel = false;
                    long l = SystemClock.uptimeMillis();
                    MotionEvent motionEvent = MotionEvent.obtain(l, l, 3, 0.0f, 0.0f, 0);
                    targetView.onTouchEvent(motionEvent);
                    motionEvent.recycle();
                }
                // A delta base of 0 means timing never started, so no delta can be computed.
                if (scroller.deltaTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long now = AnimationUtils.currentAnimationTimeMillis();
                float value = scroller.getValueAt(now);
                long elapsed = now - scroller.deltaTime;
                scroller.deltaTime = now;
                // Scales the velocity by the interpolated value 4v - 4v^2.
                int delta = (int)(elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocity);
                edgeScroller.list.scrollListBy(delta);
                WeakHashMap animatorMap = ViewCompat.animatorMap;
                // Posts this same runnable for the next animation frame. This repeats until one of
                // the stop checks above breaks out.
                targetView.postOnAnimation(this);
                break;
            }
            case 6: {
                ((AndroidComposeView)this.target).removeCallbacks(this);
                MotionEvent motionEvent = ((AndroidComposeView)this.target).previousMotionEvent;
                if (motionEvent == null) break;
                // Tool type 3 is a mouse. A mouse stops re-sending after HOVER_EXIT (10) or UP
                // (1), and other tools stop after UP.
                boolean mouse = motionEvent.getToolType(0) == 3;
                int action = motionEvent.getActionMasked();
                if (mouse ? action == 10 || action == 1 : action == 1) break;
                // HOVER_MOVE (7) or HOVER_ENTER (9) are re-sent as a hover move. Every other
                // action is re-sent as a MOVE (2), stamped with the relayout time.
                int newAction = action != 7 && action != 9 ? 2 : 7;
                AndroidComposeView owner = (AndroidComposeView)this.target;
                owner.sendSimulatedEvent(motionEvent, newAction, owner.relayoutTime, false);
                break;
            }
            case 5: {
                ((ControllerHolder)this.target).controller.update();
                break;
            }
            case 4: {
                ((Analytics)this.target).d = null;
                break;
            }
            case 3: {
                StoreHolder storeHolder = (StoreHolder)this.target;
                ChannelGroup channelGroup = storeHolder.channel;
                // The secret is set before the pending-log checks, so logs sent by those checks
                // can use it.
                channelGroup.appSecret = storeHolder.appSecret;
                if (channelGroup.enabled) {
                    for (ChannelInfo channelInfo : (Collection<ChannelInfo>)channelGroup.groupStates.values()) {
                        // Only channels using the group's own ingestion are checked. Channels with
                        // a different ingestion are skipped, and all checks are skipped while the
                        // group is disabled.
                        if (channelInfo.ingestion != channelGroup.ingestion) continue;
                        channelGroup.checkPendingLogs(channelInfo);
                    }
                }
                // Configuration runs even when the group is disabled.
                storeHolder.channel.configure(storeHolder.settings);
                break;
            }
            case 2: {
                ((DatabaseHolder)this.target).complete(Boolean.TRUE);
                break;
            }
            case 1: {
                SessionHolder sessionHolder = (SessionHolder)((Dispatchable)this.target);
                for (Session session : sessionHolder.sessions) {
                    // Every session is reset. Only sessions with a stopper also stop it on their
                    // dispatcher and drop their stopper and format.
                    session.reset(true);
                    Stopper stopper = session.stopper;
                    if (stopper == null) continue;
                    stopper.stop(session.dispatcher);
                    session.stopper = null;
                    session.format = null;
                }
                ExtractorHolder extractorHolder = sessionHolder.extractorHolder;
                Releasable extractor = (Releasable)extractorHolder.extractor;
                // Releases the extractor once and nulls it, so a repeat run does not release it
                // again. The input is cleared whether or not an extractor was present.
                if (extractor != null) {
                    extractor.release();
                    extractorHolder.extractor = null;
                }
                extractorHolder.input = null;
                break;
            }
            case 0: {
                ProviderFactory providerFactory = ((ForceConsentUpdateContinuation)this.target).providerFactory;
                Sink sink = new SinkImpl(providerFactory);
                TripleHolder queueHolder = (TripleHolder)providerFactory.secondary;
                sink.owner = queueHolder;
                ((ArrayDeque)queueHolder.secondary).add(sink);
                if ((Sink)queueHolder.tertiary == null) {
                    queueHolder.runNextTask();
                }
                break;
            }
        }
    }

    /**
     * Always builds a kind 11 task, which flushes the holder's flusher when run.
     */
    public TaskRunnable(ServiceHolder target, DrawerState drawerState) {
        this.kind = 11;
        this.target = target;
    }

}

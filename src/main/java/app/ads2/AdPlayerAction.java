/*
 * Runs one of many no-argument callbacks on a single bound receiver, chosen by functionId, so many
 * bound references can share one class. Each branch casts the receiver to the type it expects.
 * Branches cover several areas: forwarding IMA video ad progress to callbacks, navigation and
 * analytics on view models, coroutines and progress updates on a track player, and focus and
 * content capture on Compose views. One branch runs a full focus-invalidation pass that drains
 * three pending node sets in a fixed order (properties, then events, then targets) and then tells
 * the owner to refresh its focus state. Cases 2 and 4 return the value they compute. Case 2 may
 * return null, and every other branch returns Unit or throws.
 */
package app.ads2;

import app.signup.AuthNavDestination;
import app.navigation.TrackDialogNavAction;
import app.session3.ChannelFilterState;
import app.session3.LockIconSource;
import app.playback.BaseTrackPlayer;
import app.playback.QueueUpdateCoroutine;
import app.playback.RemotePlaybackSyncCoroutine;
import app.playback.ProgressHandlerHolder;
import progress.ProgressRunnable;
import app.login.LoginNavigationActions;
import viewmodel.ClearVoteAction;
import viewmodel.LikesViewModel;
import viewmodel.TrackUpVotesNextPageJob;
import viewmodel.VoteSource;
import com.obrezo.auth.social.ConfirmPasswordViewModel;
import I0.O_2;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.lifecycle.ViewModelKt;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.Iterator;
import com.obrezo.app.R;

public final class AdPlayerAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch of invoke. Values 0 to 15 have their own cases, and any other value falls
     * into the default branch, which casts the receiver to FocusOwnerImpl. If the receiver's
     * runtime type does not match the branch, the cast throws ClassCastException.
     */
    public final int functionId;

    /**
     * Arity, receiver, owner, name, descriptor and flags go to FunctionReferenceImpl as given. The
     * receiver kept there is what invoke later casts in each branch.
     */
    public AdPlayerAction(int arity, Object receiver, Class owner, String name, String descriptor, int flags, int functionId) {
        super(arity, receiver, owner, name, descriptor, flags);
        this.functionId = functionId;
    }

    /**
     * Reads the bound receiver and runs the branch for functionId. Fields that must be assigned
     * beforehand end in UninitializedPropertyAccessException when still null, rather than being
     * skipped quietly.
     */
    @Override
    public final Object invoke() {
        // Read once up front because the focus-invalidation branch and the default branch both use
        // the Inactive state, one to report it and one to compare against it.
        androidx.compose.ui.focus.FocusStateImpl inactive = androidx.compose.ui.focus.FocusStateImpl.Inactive;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.functionId) {
            case 0: {
                ImaVideoAdPlayer imaVideoAdPlayer = (ImaVideoAdPlayer) obj;
                // The progress snapshot is read once, so the logged time and duration are the same
                // numbers every subscriber receives.
                VideoProgressUpdate adProgress = imaVideoAdPlayer.getAdProgress();
                long currentTimeMs = adProgress.getCurrentTimeMs();
                long durationMs = adProgress.getDurationMs();
                StringBuilder message = com.mbridge.msdk.d.c_2.o("sendProgressUpdate: ", currentTimeMs, "/");
                message.append(durationMs);
                imaVideoAdPlayer.logger.log(message.toString());
                AdMediaInfo adMediaInfo = imaVideoAdPlayer.currentMedia;
                // With no current ad media the update is only logged, because onAdProgress needs
                // the media it refers to.
                if (adMediaInfo != null) {
                    Iterator it = imaVideoAdPlayer.subscribers.iterator();
                    while (it.hasNext()) {
                        ((VideoAdPlayer.VideoAdPlayerCallback) it.next()).onAdProgress(adMediaInfo, adProgress);
                    }
                }
                return unit;
            }
            // Opens the reset-password destination through the view model's navigation helper,
            // passing no arguments bundle.
            case 1: {
                AuthNavDestination authNavDestination = ((ConfirmPasswordViewModel) obj).navigation;
                if (authNavDestination != null) {
                    authNavDestination.navigate(authNavDestination.navController, R.id.resetPasswordFragment, null);
                    return unit;
                }
                // A null navigation field means it was never assigned, so the helper throws. The
                // following throw null is never reached and only satisfies the compiler's flow
                // analysis.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            // Returns a content-capture session wrapper for the view, or null.
            case 2: {
                View view = (View) obj;
                int composeFlag = O_2.b;
                // On API 30 and up the view is first marked important for content capture with
                // value 1. This happens before the session is looked up.
                if (Build.VERSION.SDK_INT >= 30) {
                    androidx.compose.ui.platform.coreshims.ViewCompatShims.Api30Impl.setImportantForContentCapture(view, 1);
                }
                // Below API 29 there is no platform session to wrap, so null is returned. On 29
                // and up null also comes back when the view has no session.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentCaptureSession = androidx.compose.ui.platform.coreshims.ViewCompatShims.Api29Impl.getContentCaptureSession(view);
                    if (contentCaptureSession != null) {
                        return new androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat(contentCaptureSession, view);
                    }
                    return null;
                }
                return null;
            }
            // isFocused covers the view itself and hasFocus covers a focused descendant.
            // clearFocus runs only in those cases, so an unfocused view is left alone.
            case 3: {
                androidx.compose.ui.platform.AndroidComposeView composeView = (androidx.compose.ui.platform.AndroidComposeView) obj;
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                return unit;
            }
            // Returns whatever rectangle the view reports for its current focus, instead of Unit.
            case 4:
                return ((androidx.compose.ui.platform.AndroidComposeView) obj).onFetchFocusRect();
            // The navigation field is declared as VoteSource but is cast to LoginNavigationActions
            // here. Any other implementation makes this cast throw.
            case 5: {
                VoteSource voteSource = ((LikesViewModel) obj).navigation;
                if (voteSource != null) {
                    ((LoginNavigationActions) voteSource).openDestination();
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            // Order matters here. The lock-icon analytics event tagged LIKES is sent before
            // navigating. If the analytics field is unassigned, the branch throws before any
            // navigation happens.
            case 6: {
                LikesViewModel likesViewModel = (LikesViewModel) obj;
                ChannelFilterState channelFilterState = likesViewModel.sendLockIconTappedAnalyticsUseCase;
                if (channelFilterState == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sendLockIconTappedAnalyticsUseCase");
                    throw null;
                }
                channelFilterState.send(LockIconSource.LIKES);
                VoteSource voteSource2 = likesViewModel.navigation;
                if (voteSource2 != null) {
                    TrackDialogNavAction trackDialogNavAction = (TrackDialogNavAction) voteSource2;
                    // The navigation field must hold a TrackDialogNavAction in this branch, unlike
                    // case 5, which casts the same field to LoginNavigationActions.
                    trackDialogNavAction.navigate(trackDialogNavAction.navController, 2131427434, null);
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            // Posts ClearVoteAction on the events stream first, then launches
            // TrackUpVotesNextPageJob in the view model's scope. The job is therefore tied to the
            // view model's lifetime rather than to this call.
            case 7: {
                LikesViewModel likesViewModel2 = (LikesViewModel) obj;
                likesViewModel2.mutableEvents.k(ClearVoteAction.INSTANCE);
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(likesViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackUpVotesNextPageJob(likesViewModel2, true, null));
                return unit;
            }
            case 8:
                ((BaseTrackPlayer) obj).moveToNextTrackForFinished2();
                return unit;
            case 9:
                ((BaseTrackPlayer) obj).updateCurrentTrackInfoFromTag2();
                return unit;
            // The player serves as its own coroutine scope. The queue update job runs in the
            // player's coroutineContext with default start. The getClass call only guards against
            // a null receiver.
            case 10: {
                BaseTrackPlayer baseTrackPlayer = (BaseTrackPlayer) obj;
                baseTrackPlayer.getClass();
                kotlinx.coroutines.BuildersKt.launch(baseTrackPlayer, baseTrackPlayer.coroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new QueueUpdateCoroutine(baseTrackPlayer, null));
                return unit;
            }
            // Same launch pattern as case 10, here for the remote playback sync job.
            case 11: {
                BaseTrackPlayer baseTrackPlayer2 = (BaseTrackPlayer) obj;
                baseTrackPlayer2.getClass();
                kotlinx.coroutines.BuildersKt.launch(baseTrackPlayer2, baseTrackPlayer2.coroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemotePlaybackSyncCoroutine(baseTrackPlayer2, null));
                return unit;
            }
            // Progress updates start by posting the runnable to the tracker's handler. It first
            // runs later on that handler's thread, not inside this call.
            case 12: {
                BaseTrackPlayer baseTrackPlayer3 = (BaseTrackPlayer) obj;
                baseTrackPlayer3.trackLogger.log("startUpdatingProgress");
                ProgressRunnable updateProgressRunnable = baseTrackPlayer3.updateProgressRunnable;
                // The runnable must be assigned before this branch runs. Otherwise the branch
                // throws, and nothing is logged past the start message or posted.
                if (updateProgressRunnable == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("updateProgressRunnable");
                    throw null;
                }
                ProgressHandlerHolder progressHandlerHolder = baseTrackPlayer3.progressTracker;
                progressHandlerHolder.getClass();
                progressHandlerHolder.handler.post(updateProgressRunnable);
                return unit;
            }
            case 13:
                ((d.D_2) obj).e();
                return unit;
            case 14:
                ((d.D_2) obj).e();
                return unit;
            // Focus invalidation pass. Phase one collects focus targets reachable from each
            // pending FocusProperties node. Phase two decides the focus event for each pending
            // FocusEvent node. Phase three re-evaluates the collected targets. Afterwards every
            // pending set must be empty, or the branch throws.
            case 15: {
                androidx.compose.ui.focus.FocusInvalidationManager focusPropertiesHolder = (androidx.compose.ui.focus.FocusInvalidationManager) obj;
                // This set of focus target nodes is shared between the phases: phase one adds to
                // it, phase two checks membership in it, and phase three iterates and then clears
                // it.
                androidx.collection.MutableScatterSet propertiesNodes = focusPropertiesHolder.focusPropertiesNodes;
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // Each metadata long holds the bytes of 8 slots. Groups 0 through length minus 2
                // are scanned. A metadata array with fewer than 2 entries skips the scan entirely.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                androidx.collection.MutableScatterSet targetNodes = focusPropertiesHolder.focusTargetNodes;
                if (propertiesLastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = propertiesMetadata[groupIndex];
                        // Skip metadata groups that hold no occupied slot
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group but the last scans 8 slots, and the last scans 7. Below
                            // lastGroup the difference is negative, its complement is
                            // non-negative, and the shift gives 0. At lastGroup, ~0 is -1 and -1
                            // >>> 31 is 1. Example: with metadata length 3, lastGroup is 1, so
                            // group 0 reads 8 slots and group 1 reads 7.
                            int slotCount = 8 - (~(groupIndex - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of group describes the current slot, and only
                                // values below 128 are read as elements. Shifting group right by 8
                                // at the end of each pass brings the next slot's byte down.
                                if ((group & 0xffL) < 128L) {
                                    // Element index is groupIndex times 8 plus slot; for example,
                                    // group 1 slot 2 reads elements[10].
                                    androidx.compose.ui.Modifier.Node propertiesNode = (androidx.compose.ui.Modifier.Node) (androidx.compose.ui.focus.FocusPropertiesModifierNode) propertiesElements[(groupIndex << 3) + slot];
                                    // Detached properties nodes are skipped entirely, but they are
                                    // still dropped when the set is cleared after the scan.
                                    androidx.compose.ui.Modifier.Node head = propertiesNode.node;
                                    if (head.isAttached) {
                                        androidx.compose.runtime.collection.MutableVector mutableNodeVector = null;
                                        // Walks the node and its delegates depth first, using a
                                        // stack created only when needed. A FocusTargetNode is
                                        // collected. A delegating node with the 1024 kind bit is
                                        // expanded. Anything else pops the next pending node. The
                                        // walk ends when pop yields null.
                                        while (head != null) {
                                            if (head instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                                targetNodes.add((androidx.compose.ui.focus.FocusTargetNode) head);
                                            } else if ((head.kindSet & 1024) != 0 && (head instanceof androidx.compose.ui.node.DelegatingNode)) {
                                                // Delegates form a linked list through child. The
                                                // first delegate with the 1024 bit replaces head
                                                // directly, and later matches are pushed onto the
                                                // stack.
                                                androidx.compose.ui.Modifier.Node delegate2 = ((androidx.compose.ui.node.DelegatingNode) head).delegate;
                                                int i3 = 0;
                                                for (; delegate2 != null; delegate2 = delegate2.child) {
                                                    if ((delegate2.kindSet & 1024) != 0) {
                                                        i3++;
                                                        if (i3 == 1) {
                                                            head = delegate2;
                                                        } else {
                                                            if (mutableNodeVector == null) {
                                                                mutableNodeVector = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                                            }
                                                            // On the second match, head still holds the first
                                                            // match, so it is pushed before being cleared. Later
                                                            // matches find head null and push only themselves.
                                                            // Example: with matches D1, D2, D3, the stack ends
                                                            // as D1, D2, D3 and the next pop takes D3.
                                                            if (head != null) {
                                                                mutableNodeVector.add(head);
                                                                head = null;
                                                            }
                                                            mutableNodeVector.add(delegate2);
                                                        }
                                                    }
                                                }
                                                // Exactly one match means head was replaced in
                                                // place, so the loop repeats without popping. Zero
                                                // or several matches fall through to the pop.
                                                if (i3 == 1) {
                                                    continue;
                                                }
                                            }
                                            head = androidx.compose.ui.node.DelegatableNodeKt.pop(mutableNodeVector);
                                        }
                                        // The second search covers the node's descendants.
                                        // Attachment is checked again, and the branch throws if
                                        // the node is not attached.
                                        androidx.compose.ui.Modifier.Node attachedHead = propertiesNode.node;
                                        if (!attachedHead.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        // The stack is seeded with the next node in the modifier
                                        // chain, or, at the end of the chain, with the children of
                                        // the node's layout node.
                                        androidx.compose.runtime.collection.MutableVector mutableNodeVector2 = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                        androidx.compose.ui.Modifier.Node child = attachedHead.child;
                                        if (child == null) {
                                            androidx.compose.ui.node.DelegatableNodeKt.addLayoutNodeChildren(mutableNodeVector2, attachedHead);
                                        } else {
                                            mutableNodeVector2.add(child);
                                        }
                                        // Nodes are taken from the end, so the search is depth
                                        // first. A node whose aggregateChildKindSet lacks the 1024
                                        // bit has nothing relevant below it in its chain, so only
                                        // its layout children are pushed.
                                        while (mutableNodeVector2.isNotEmpty()) {
                                            androidx.compose.ui.Modifier.Node node = (androidx.compose.ui.Modifier.Node) mutableNodeVector2.removeAt(mutableNodeVector2.size - 1);
                                            if ((node.aggregateChildKindSet & 1024) == 0) {
                                                androidx.compose.ui.node.DelegatableNodeKt.addLayoutNodeChildren(mutableNodeVector2, node);
                                                continue;
                                            }
                                            // Walks down the modifier chain to the first node with
                                            // the 1024 bit and collects targets from it and its
                                            // delegates, as the walk above does. It then breaks,
                                            // so nothing deeper on that branch is visited. The
                                            // search stops at the nearest matching node on each
                                            // branch.
                                            for (; node != null; node = node.child) {
                                                if ((node.kindSet & 1024) != 0) {
                                                    androidx.compose.runtime.collection.MutableVector mutableNodeVector3 = null;
                                                    while (node != null) {
                                                        if (node instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                                            targetNodes.add((androidx.compose.ui.focus.FocusTargetNode) node);
                                                        } else if ((node.kindSet & 1024) != 0 && (node instanceof androidx.compose.ui.node.DelegatingNode)) {
                                                            androidx.compose.ui.Modifier.Node delegate3 = ((androidx.compose.ui.node.DelegatingNode) node).delegate;
                                                            int i4 = 0;
                                                            for (; delegate3 != null; delegate3 = delegate3.child) {
                                                                if ((delegate3.kindSet & 1024) != 0) {
                                                                    i4++;
                                                                    if (i4 == 1) {
                                                                        node = delegate3;
                                                                    } else {
                                                                        if (mutableNodeVector3 == null) {
                                                                            mutableNodeVector3 = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                                                        }
                                                                        if (node != null) {
                                                                            mutableNodeVector3.add(node);
                                                                            node = null;
                                                                        }
                                                                        mutableNodeVector3.add(delegate3);
                                                                    }
                                                                }
                                                            }
                                                            if (i4 == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        node = androidx.compose.ui.node.DelegatableNodeKt.pop(mutableNodeVector3);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            // The last group ends the scan after its 7 slots. Full groups go on to
                            // the next group index.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Also ends the scan at the last group when that group was skipped for
                        // holding no element.
                        if (groupIndex == propertiesLastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Every pending properties node has now been handled, and emptying the set here is
                // what lets the final check pass.
                propertiesNodes.clear();
                androidx.collection.MutableScatterSet eventNodes = focusPropertiesHolder.focusEventNodes;
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int eventLastGroup = eventMetadata.length - 2;
                // Collects targets found under an event node that phase one had also queued. Phase
                // three refreshes their event nodes even when their own state did not change.
                androidx.collection.MutableScatterSet changedTargets = focusPropertiesHolder.focusTargetsWithInvalidatedFocusEvents;
                if (eventLastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = eventMetadata[groupIndex];
                        // Same group and slot scan as phase one, this time over the pending focus
                        // event nodes.
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(groupIndex - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((group & 0xffL) < 128L) {
                                    // Each element is used both as an event receiver and as a
                                    // Modifier.Node for the tree walks, so it must be both.
                                    androidx.compose.ui.focus.FocusEventModifierNode focusEventHolder = (androidx.compose.ui.focus.FocusEventModifierNode) eventElements[(groupIndex << 3) + slot];
                                    androidx.compose.ui.Modifier.Node modifierNode = (androidx.compose.ui.Modifier.Node) focusEventHolder;
                                    androidx.compose.ui.Modifier.Node head2 = modifierNode.node;
                                    // A detached event node cannot reach any target, so it is sent
                                    // Inactive directly.
                                    if (!head2.isAttached) {
                                        focusEventHolder.onFocusEvent(inactive);
                                    } else {
                                        // z stays true unless some found target is already queued
                                        // in the target set. z2 becomes true once a second target
                                        // is found. focusTargetNode keeps the most recent target
                                        // found.
                                        boolean z = true;
                                        boolean z2 = false;
                                        androidx.compose.ui.focus.FocusTargetNode focusTargetNode = null;
                                        androidx.compose.runtime.collection.MutableVector mutableNodeVector4 = null;
                                        while (head2 != null) {
                                            if (head2 instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                                androidx.compose.ui.focus.FocusTargetNode focusTargetNode2 = (androidx.compose.ui.focus.FocusTargetNode) head2;
                                                if (focusTargetNode != null) {
                                                    z2 = true;
                                                }
                                                // A target queued in phase one will be re-evaluated
                                                // in phase three, which refreshes its event nodes.
                                                // This node's event is therefore left to that step
                                                // instead of being sent now.
                                                if (targetNodes.contains(focusTargetNode2)) {
                                                    changedTargets.add(focusTargetNode2);
                                                    z = false;
                                                }
                                                focusTargetNode = focusTargetNode2;
                                            } else if ((head2.kindSet & 1024) != 0 && (head2 instanceof androidx.compose.ui.node.DelegatingNode)) {
                                                androidx.compose.ui.Modifier.Node delegate4 = ((androidx.compose.ui.node.DelegatingNode) head2).delegate;
                                                int i5 = 0;
                                                for (; delegate4 != null; delegate4 = delegate4.child) {
                                                    if ((delegate4.kindSet & 1024) != 0) {
                                                        i5++;
                                                        if (i5 == 1) {
                                                            head2 = delegate4;
                                                        } else {
                                                            if (mutableNodeVector4 == null) {
                                                                mutableNodeVector4 = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                                            }
                                                            if (head2 != null) {
                                                                mutableNodeVector4.add(head2);
                                                                head2 = null;
                                                            }
                                                            mutableNodeVector4.add(delegate4);
                                                        }
                                                    }
                                                }
                                                if (i5 == 1) {
                                                    continue;
                                                }
                                            }
                                            head2 = androidx.compose.ui.node.DelegatableNodeKt.pop(mutableNodeVector4);
                                        }
                                        // The descendant search mirrors phase one, but each target
                                        // updates z, z2 and focusTargetNode instead of being added
                                        // to the target set.
                                        androidx.compose.ui.Modifier.Node head3 = modifierNode.node;
                                        if (!head3.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        androidx.compose.runtime.collection.MutableVector mutableNodeVector5 = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                        androidx.compose.ui.Modifier.Node child2 = head3.child;
                                        if (child2 == null) {
                                            androidx.compose.ui.node.DelegatableNodeKt.addLayoutNodeChildren(mutableNodeVector5, head3);
                                        } else {
                                            mutableNodeVector5.add(child2);
                                        }
                                        while (mutableNodeVector5.isNotEmpty()) {
                                            androidx.compose.ui.Modifier.Node node2 = (androidx.compose.ui.Modifier.Node) mutableNodeVector5.removeAt(mutableNodeVector5.size - 1);
                                            if ((node2.aggregateChildKindSet & 1024) == 0) {
                                                androidx.compose.ui.node.DelegatableNodeKt.addLayoutNodeChildren(mutableNodeVector5, node2);
                                            } else {
                                                for (; node2 != null; node2 = node2.child) {
                                                    if ((node2.kindSet & 1024) != 0) {
                                                        androidx.compose.runtime.collection.MutableVector mutableNodeVector6 = null;
                                                        while (node2 != null) {
                                                            if (node2 instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                                                androidx.compose.ui.focus.FocusTargetNode focusTargetNode3 = (androidx.compose.ui.focus.FocusTargetNode) node2;
                                                                // A target counts toward z2 whether it was found in
                                                                // the node's own chain or among its descendants.
                                                                if (focusTargetNode != null) {
                                                                    z2 = true;
                                                                }
                                                                if (targetNodes.contains(focusTargetNode3)) {
                                                                    changedTargets.add(focusTargetNode3);
                                                                    z = false;
                                                                }
                                                                focusTargetNode = focusTargetNode3;
                                                            } else if ((node2.kindSet & 1024) != 0 && (node2 instanceof androidx.compose.ui.node.DelegatingNode)) {
                                                                androidx.compose.ui.Modifier.Node delegate5 = ((androidx.compose.ui.node.DelegatingNode) node2).delegate;
                                                                int i6 = 0;
                                                                for (; delegate5 != null; delegate5 = delegate5.child) {
                                                                    if ((delegate5.kindSet & 1024) != 0) {
                                                                        i6++;
                                                                        if (i6 == 1) {
                                                                            node2 = delegate5;
                                                                        } else {
                                                                            if (mutableNodeVector6 == null) {
                                                                                mutableNodeVector6 = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                                                            }
                                                                            if (node2 != null) {
                                                                                mutableNodeVector6.add(node2);
                                                                                node2 = null;
                                                                            }
                                                                            mutableNodeVector6.add(delegate5);
                                                                        }
                                                                    }
                                                                }
                                                                if (i6 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            node2 = androidx.compose.ui.node.DelegatableNodeKt.pop(mutableNodeVector6);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Sent only when no found target was queued. With several
                                        // targets, the event is the combined state from
                                        // getFocusState on the event node. With one target it is
                                        // that target's state, and with none it is Inactive.
                                        // Example: a single Active target yields Active.
                                        if (z) {
                                            focusEventHolder.onFocusEvent(z2 ? androidx.compose.ui.focus.FocusEventModifierNodeKt.getFocusState(focusEventHolder) : focusTargetNode != null ? focusTargetNode.getFocusState() : inactive);
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == eventLastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // All event nodes are handled, so the set is emptied for the final check.
                eventNodes.clear();
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = targetMetadata[groupIndex];
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(groupIndex - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((group & 0xffL) < 128L) {
                                    androidx.compose.ui.focus.FocusTargetNode focusTargetNode4 = (androidx.compose.ui.focus.FocusTargetNode) targetElements[(groupIndex << 3) + slot];
                                    // Detached targets are not invalidated; they are simply
                                    // dropped when the set is cleared.
                                    if (focusTargetNode4.isAttached) {
                                        // The state is read before and after invalidateFocus.
                                        // Event nodes are refreshed only if the state changed or
                                        // phase two deferred an event node to this target.
                                        // Example: Inactive both times with no deferral means no
                                        // refresh.
                                        androidx.compose.ui.focus.FocusStateImpl focusState = focusTargetNode4.getFocusState();
                                        focusTargetNode4.invalidateFocus();
                                        if (focusState != focusTargetNode4.getFocusState() || changedTargets.contains(focusTargetNode4)) {
                                            androidx.compose.ui.focus.FocusEventModifierNodeKt.refreshFocusEventNodes(focusTargetNode4);
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == targetLastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Both target sets are emptied before invalidateOwnerFocusState runs.
                targetNodes.clear();
                changedTargets.clear();
                focusPropertiesHolder.invalidateOwnerFocusState.invoke();
                // Any set that is non-empty here received entries after it was cleared, for
                // example from the focus event callbacks or the owner update above. The branch
                // then throws IllegalStateException.
                if (!propertiesNodes.isEmpty()) {
                    androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            // Default branch, for any functionId not listed above. When the root focus node is
            // Inactive, the owner's clear-focus callback runs. Any other state leaves it alone.
            default: {
                androidx.compose.ui.focus.FocusOwnerImpl focusInvalidation = (androidx.compose.ui.focus.FocusOwnerImpl) obj;
                if (focusInvalidation.rootFocusNode.getFocusState() == inactive) {
                    focusInvalidation.onClearFocusForOwner.invoke();
                }
                return unit;
            }
        }
    }
}

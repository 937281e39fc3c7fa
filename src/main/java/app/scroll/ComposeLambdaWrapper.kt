// The flow collector's context check and the scope coroutine are kotlinx.coroutines' internal
// classes, which this lowered copy of the library's code names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.scroll

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import app.provider.DispatchingLambda
import kotlinx.coroutines.channels.SendChannel as FlowEmitter
import com.obrezo.app.R
import com.obrezo.app.ui.auth.social.AddEmailFragment
import com.obrezo.app.ui.auth.social.ConfirmPasswordFragment
import com.obrezo.app.ui.likes.LikesFragment
import com.obrezo.app.ui.mostlyPremium.ContentLockedDialogFragment
import com.obrezo.app.ui.optionalRegistration.RegistrationPromptDialogFragment
import com.obrezo.app.ui.optionalRegistration.auth.signup.EmailAlreadyInUseDialogFragment
import com.obrezo.app.ui.playlistBrowsing.TagSelectionDialogFragment
import com.obrezo.app.ui.search.SearchFragment
import com.obrezo.app.ui.shows.followed.BelleTixContextMenu
import credentials.ConfirmPasswordContent
import dialogs.EmailAlreadyInUseContent
import androidx.compose.foundation.text.TextDragObserver as ScrollDispatcher
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.ui.tracks.renderScreen
import kotlinx.coroutines.flow.internal.SafeCollector as FlowState
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.material.pullrefresh.PullRefreshState as DragHandler
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layers.DrawLayerLambda
import likes.LikesContent
import app.premium2.ContentLockedComposables
import app.premium2.ContentLockedDismissAction
import androidx.compose.ui.node.NodeCoordinator as LayoutNodeOwner
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.NodeCoordinator.onCommitAffectingLayer
import androidx.compose.ui.platform.AndroidComposeView as AndroidOwnerView
import androidx.compose.ui.platform.AbstractComposeView as ComposeContentView
import app.player3.PlayerFragment
import app.player.PlayerUiState as ScreenState
import app.player.ShowStartsSoon
import app.playlist.ui.FacetedPlaylistsFragment
import prompts.RegistrationPromptContent
import androidx.compose.ui.text.TextInclusionStrategy as RectPredicate
import app.registration.RegistrationPromptActions
import androidx.compose.runtime.State as ComposableState
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer as RecomposerState
import androidx.compose.runtime.Recomposer.State as RecomposerStatus
import kotlinx.coroutines.internal.ScopeCoroutine as ScopedCoroutine
import app.di2.SearchUtilKt
import androidx.compose.runtime.collection.ScatterSetWrapper as ObjectSetWrapper
import shows.FollowedShowsContent
import app.ui.signup.EmailInUseNavigationLambda
import androidx.compose.runtime.snapshots.SnapshotStateObserver as CacheHolder
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl as SubscriptionFilter
import social.ProviderId
import tasks.TaskRunnable
import androidx.compose.ui.ComposedModifier as ExtensionModifier
import androidx.compose.ui.Alignment.Vertical as FlingAlignment
import androidx.compose.ui.Alignment as FlingAnimation
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Element as ModifierElement
import androidx.compose.ui.materialize
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.ui.unit.LayoutDirection as DensityScope
import androidx.compose.ui.unit.IntOffset as VelocityResult
import androidx.compose.ui.unit.IntSize as VelocityValue
import androidx.compose.ui.unit.IntOffset
import java.util.concurrent.atomic.AtomicReference
import app.viewmodel.EmailAlreadyInUseViewModel
import app.player.PlayerViewModel
import app.premium2.ContentLockedDialogFragmentArgs
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode as ScrollStateHolder

/**
 * Packs many two-argument callbacks into one function object: switchCase picks the branch, and
 * each branch casts capturedOwner to the type it needs. Each branch also casts its arguments, so
 * an owner or argument of the wrong type fails with ClassCastException at the cast. Values 0
 * through 24 have their own branch; any other value, negative ones included, runs the final
 * branch.
 */
class ComposeLambdaWrapper(
    @JvmField val capturedOwner: Any?,
    @JvmField val switchCase: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The result type depends on the branch: composable branches return Unit, branches 0 and 9
     * return a Boolean, branches 1 and 2 a packed offset, branch 22 an Int and branch 24 a
     * Modifier.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (switchCase) {
            0 -> {
                // Both arguments may be any Number, and each is converted to Float first, so an
                // Int 2 becomes 2.0f.
                val bias = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val owner = capturedOwner as ScrollStateHolder
                // The fling runs later as a coroutine in the owner's scope; true is returned as
                // soon as launch returns, without waiting for that coroutine.
                owner.coroutineScope.launch(block = ScrollFlingAction(owner, bias, velocity))
                return true
            }

            1 -> {
                val velocity = (p1 as VelocityValue).packedValue
                val context = p2 as DensityScope?

                val owner = capturedOwner as FlingAlignment
                // Only the low 32 bits of the packed size (its height) are the space aligned in.
                // For example, 0x0000000500000003 aligns in 3.
                val x = owner.align(0, (velocity and 0xffffffffL).toInt())

                // The aligned amount becomes the y of an offset whose x is 0, so this branch only
                // shifts content vertically; an align result of 1 gives IntOffset(0, 1).
                val result = IntOffset(0, x).packedValue

                // The packed Long is wrapped back into an offset value without being unpacked
                // again.
                return VelocityResult(result)
            }

            2 -> {
                val velocity = (p1 as VelocityValue).packedValue
                val context = p2 as DensityScope

                val owner = capturedOwner as FlingAnimation

                // A size of 0 is aligned in the space, mirrored for a right-to-left layout.
                val result = owner.align(0L, velocity, context == DensityScope.Rtl)

                // align already returns a packed offset, which is wrapped as it is.
                return VelocityResult(result)
            }

            3 -> {
                val composer: Composer = p1 as Composer
                val p = p2 as Number
                // The body runs unless the flags masked with 0xb equal 2 while the composer is
                // skipping, in which case the whole group is skipped. Flags 2 with a skipping
                // composer skip, but flags 3 or 10 stay 3 or 10 after masking and always run, as
                // does any call made while the composer is not skipping.
                if ((p.toInt() and 0xb) != 2 || !composer.skipping) {
                    with(capturedOwner as AddEmailFragment) {
                        // with() makes the fragment the receiver, so the fragment's own viewModel
                        // is rendered, with 8 passed as the flags.
                        renderScreen(viewModel, composer, 8)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer: Composer = p1 as Composer
                val p = p2 as Number
                // Same 0xb skip rule as branch 3.
                if ((p.toInt() and 0xb) != 2 || !composer.skipping) {
                    val owner = capturedOwner as ConfirmPasswordFragment
                    with(owner) {
                        val email = viewModel.socialLoginInfo.email
                        val providerName = viewModel.socialLoginInfo.provider

                        // Only the two recognised provider names map to a ProviderId; any other
                        // string gives null.
                        val providerId = when (providerName) {
                            "google.com" -> ProviderId.GOOGLE
                            "facebook.com" -> ProviderId.FACEBOOK
                            else -> null
                        }

                        // providerId holds only one of those two constants or null here, so one of
                        // the first three arms always applies. An unrecognised provider is logged,
                        // and the screen gets an empty message.
                        val signInStatusMsg = when (providerId) {
                            ProviderId.FACEBOOK -> { getString(R.string.confirm_password_idle_oauth_linking_msg) }
                            ProviderId.GOOGLE -> { getString(R.string.confirm_password_loading_oauth_linking_msg) }
                            null -> {
                                logger.error("Unexpected social auth provider name: $providerName")
                                ""
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }

                        ConfirmPasswordContent.render(email, signInStatusMsg, viewModel, composer, 0x200)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val canvas = p1 as DrawCanvas
                val layer = p2 as GraphicsLayer
                val owner = capturedOwner as LayoutNodeOwner
                // The node's owner is looked up only once the node is attached. Inside
                // observeReads, the state reads made while DrawLayerLambda draws are recorded
                // against this coordinator, so a later change to any of them calls
                // onCommitAffectingLayer. A detached node draws nothing.
                if (owner.layoutNode.isAttached()) {
                    (owner.layoutNode.requireOwner() as AndroidOwnerView).snapshotObserver.observeReads(
                        owner, onCommitAffectingLayer,
                        DrawLayerLambda(owner, canvas, layer, 5)
                    )
                    // The flag records whether the latest layer draw ran: it is false after
                    // drawing and true when the node was detached.
                    owner.lastLayerDrawingWasSkipped = false
                } else {
                    owner.lastLayerDrawingWasSkipped = true
                }
                return Unit
            }

            6 -> {
                val composer: Composer = p1 as Composer
                val p = p2 as Number
                // Only the low two flag bits are tested here: flags 2 or 6 with a skipping
                // composer skip, while flags 1 or 3 always run.
                if ((p.toInt() and 3) != 2 || !composer.skipping) {
                    val owner = capturedOwner as ComposeContentView
                    owner.let { it.Content(composer, 0) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val change = p1 as PointerChange?
                val velocity = p2 as Offset
                // The second argument must be an Offset, while the first may be null.
                val owner = capturedOwner as ScrollDispatcher
                owner.onDrag(velocity)
                return Unit
            }

            8 -> {
                val dx = (p1 as Number).toFloat()
                val dy = (p2 as Number).toFloat()
                val owner = capturedOwner as DragHandler
                // The first number, converted to Float, is written into the owner's positionState;
                // for example, an Int 12 stores 12.0f.
                owner.positionState.floatValue = dx
                return Unit
            }

            9 -> {
                val arg1 = p1 as RectF
                val arg2 = p2 as RectF

                // Both RectF values are converted to Compose Rect before the predicate sees them.
                // Their order is kept, so the first argument is the first rectangle passed to
                // isIncluded.
                val rectItem1 = arg1.toComposeRect()
                val rectItem2 = arg2.toComposeRect()
                val rectItemComparator = capturedOwner as RectPredicate
                return rectItemComparator.isIncluded(rectItem1, rectItem2)
            }

            10 -> {
                val composer: Composer = p1 as Composer
                val p = p2 as Number
                // Same 0xb skip rule as branch 3.
                if ((p.toInt() and 0xb) != 2 || !composer.skipping) {
                    val owner = capturedOwner as LikesFragment
                    LikesContent.render(owner.viewModel, composer, 8)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val composer: Composer = p1 as Composer
                val flags: Number = p2 as Number
                val assignedFlags = 0

                if ((flags.toInt() and 0xb) != 2 || !composer.skipping) {
                    val owner = capturedOwner as ContentLockedDialogFragment

                    // The two actions share the owner and differ only by their index: 0 for
                    // dismissAction and 1 for trailAction.
                    val dismissAction = ContentLockedDismissAction(owner, 0)
                    val trailAction = ContentLockedDismissAction(owner, 1)

                    // args.value is cast to the args class, so it must already hold that type; its
                    // isTrialEligible flag is passed straight to the screen.
                    val isTrialEligible = (owner.args.value as ContentLockedDialogFragmentArgs).isTrialEligible
                    ContentLockedComposables.ContentLockedScreen(
                        dismissAction,
                        trailAction,
                        isTrialEligible,
                        composer,
                        assignedFlags
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val composer: Composer = p1 as Composer
                val p = p2 as Number
                if ((p.toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                } else {
                    throw NullPointerException()
                }
            }

            13 -> {
                val observed = p1 as Set<*>
                val snapshot = p2 as Snapshot?

                val owner = capturedOwner as RecomposerState

                var awaiter: CancellableContinuation<Unit>? = null
                // Changes are merged under stateLock. When the recomposer's state is ordered
                // before Idle, the notification is dropped and awaiter stays null.
                synchronized(owner.stateLock) {
                    if ((owner._state.value as RecomposerStatus) >= RecomposerStatus.Idle) {
                        // Every changed object is added to snapshotInvalidations except state
                        // objects whose reads were not made in composition; values that are not
                        // such state objects are always added.
                        val pending = owner.snapshotInvalidations
                        // A ScatterSet-backed wrapper is scanned through its raw arrays instead of
                        // through an iterator.
                        if (observed is ObjectSetWrapper<*>) {
                            val set = observed.set
                            val elements = set.elements
                            val metadata = set.metadata
                            // lastIndex is the last metadata group scanned. With fewer than two
                            // metadata words it is negative and nothing is visited; for metadata
                            // of size 3, groups 0 and 1 are scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Visit the occupied slots of each 8-slot metadata group
                                while (true) {
                                    var slot = metadata[i]
                                    // A group whose masked test equals the constant is passed over
                                    // without looking at its bytes.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // the last one. With lastIndex 1, i = 0 gives inv(-1) = 0,
                                        // shifted to 0, so count is 8; i = 1 gives inv(0) = -1,
                                        // shifted to 1, so count is 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // Each byte of the group word describes one slot. A
                                            // byte below 128 marks a slot whose element is read at
                                            // index i * 8 + j, so slot 2 of group 1 is element 10.
                                            if ((slot and 0xffL) < 128L) {
                                                val value = elements[(i shl 3) + j]
                                                if (value !is SubscriptionFilter || value.isReadIn(ReaderKind.Composition)) {
                                                    pending.add(value)
                                                }
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low position.
                                            slot = slot shr 8
                                        }
                                        // A group scanned for fewer than 8 slots is the last one,
                                        // so the scan stops there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Other sets are iterated normally with the same filter.
                            for (value in observed) {
                                if (value is SubscriptionFilter && !value.isReadIn(ReaderKind.Composition)) {
                                    continue
                                }
                                pending.add(value)
                            }
                        }
                        // deriveStateLocked runs while the lock is still held and may hand back a
                        // continuation to resume.
                        awaiter = owner.deriveStateLocked()
                    }
                }
                // The continuation is resumed only after stateLock is released, so nothing the
                // resumption triggers runs under the lock.
                awaiter?.resumeWith(Result.success(Unit))
                return Unit
            }

            14 -> {
                val values = p1 as Set<*>
                val snapshot = p2 as Snapshot?
                val owner = capturedOwner as FlowEmitter<Set<*>>

                // This uses the same raw ScatterSet scan as branch 13, but one qualifying element
                // is enough here: the whole set is sent once and the scan ends.
                if (values is ObjectSetWrapper<*>) {
                    val set = values.set
                    val elements = set.elements
                    val metadata = set.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Visit the occupied slots of each 8-slot metadata group
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val value = elements[(i shl 3) + j]
                                        // An element qualifies unless it is a state object whose
                                        // reads were not made by a snapshot flow.
                                        if (value !is SubscriptionFilter || value.isReadIn(ReaderKind.SnapshotFlow)) {
                                            // trySend does not suspend and its result is not
                                            // checked, so a full or closed channel means this
                                            // notification is not delivered.
                                            owner.trySend(values)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A wrapper set with no qualifying element, including an empty one, sends
                    // nothing.
                    return Unit
                }

                // Plain sets follow the same rule through their iterator.
                val iterator = values.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    if (value !is SubscriptionFilter || value.isReadIn(ReaderKind.SnapshotFlow)) {
                        owner.trySend(values)
                        return Unit
                    }
                }
                return Unit
            }

            15 -> {
                val composer: Composer = p1 as Composer

                val p = p2 as Number
                if ((p.toInt() and 0xb) != 2 || !composer.skipping) {

                    val owner = capturedOwner as RegistrationPromptDialogFragment

                    // The two branches use distinct replaceable group keys, so the composer keeps
                    // the required and optional prompts as separate groups when
                    // registrationRequired changes.
                    if (owner.getViewModel().registrationRequired) {
                        composer.startReplaceableGroup(-1666459484)
                        // Action index 0 serves the required prompt, and indices 1, 2 and 3 give
                        // the optional prompt its dismiss, signup and guest actions.
                        val actions = RegistrationPromptActions(owner, 0)
                        RegistrationPromptContent.requiredPrompt(actions, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1666297974)
                        val dismiss = RegistrationPromptActions(owner, 1)
                        val signup = RegistrationPromptActions(owner, 2)
                        val guest = RegistrationPromptActions(owner, 3)
                        RegistrationPromptContent.optionalPrompt(dismiss, signup, guest, composer, 0)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val str1: String? = p1 as String?
                val int: Int? = p2 as Int?
                with(capturedOwner as List<*>) {
                    // The captured list and the Int, which may be null, go into a TaskRunnable
                    // that the SDK utility runs off the UI thread.
                    com.facebook.internal.Utility.runOnNonUiThread(TaskRunnable(22, int, this))
                }
                return Unit
            }

            17 -> {
                val composer: Composer = p1 as Composer
                val p = p2 as Number
                // The skip test is written the other way round here: masked flags of 2 with a
                // skipping composer skip, and anything else renders.
                if ((p.toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val owner = capturedOwner as EmailAlreadyInUseDialogFragment
                    // viewModel.value is cast, so it must already hold an
                    // EmailAlreadyInUseViewModel.
                    val viewModel = owner.viewModel.value as EmailAlreadyInUseViewModel
                    // This flag becomes the content's first argument, and the three navigation
                    // lambdas differ only by their index, 0, 1 or 2.
                    val isRegistration = viewModel.inPostPurchaseSignUpFlow

                    EmailAlreadyInUseContent.render(
                        isRegistration,
                        EmailInUseNavigationLambda(
                            owner,
                            0
                        ),
                        EmailInUseNavigationLambda(
                            owner,
                            1
                        ),
                        EmailInUseNavigationLambda(
                            owner,
                            2
                        ),
                        composer,
                        0,
                    )
                }
                return Unit
            }

            18 -> {
                val forward = p1 as View?
                val backward = p2 as View?
                with(capturedOwner as PlayerFragment) {
                    // The title is read from the view model on each call. Only a ShowStartsSoon
                    // value leads to handleEvent, while null or any other state does nothing,
                    // because the is-check is false for null.
                    val state = (viewModel.value as PlayerViewModel).title.value as ScreenState?
                    if (state is ShowStartsSoon) {
                        PlayerFragment.handleEvent(this, state)
                    }
                }
                return Unit
            }

            19 -> {
                val requestKey = p1 as String
                val result = p2 as Bundle

                with(capturedOwner as FacetedPlaylistsFragment) {
                    // A result without the selected tag key, or with a null string under it,
                    // leaves the tag filter unchanged.
                    result.getString(TagSelectionDialogFragment.selectedTagNameKey)?.let { viewModel.updateTagFilter(it) }
                }
                return Unit
            }

            20 -> {
                val arg1 = p1 as Set<*>
                val arg2 = p2 as Snapshot?
                while (true) {
                    // pendingChanges is updated without a lock: newValue is built from the value
                    // read here and is published with compare-and-set.
                    val owner = capturedOwner as CacheHolder
                    val pending: AtomicReference<Any?> = owner.pendingChanges
                    val oldValue: Any? = pending.get()
                    // Pending changes grow without locking. A single set is stored as is, a second
                    // set turns it into a list, and later sets go at the end of the list.
                    val newValue: Collection<*> = when (oldValue) {
                        null -> {
                            arg1
                        }

                        is Set<*> -> {
                            // The older set comes first here; the list case below keeps the oldest
                            // first.
                            listOf(oldValue, arg1)
                        }

                        is List<*> -> {
                            // plus builds a new list, so a list already stored in pendingChanges
                            // is never modified, only replaced.
                            oldValue + listOf(arg1)
                        }

                        else -> {
                            composeRuntimeError("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    do {
                        // If compareAndSet fails and pendingChanges no longer holds oldValue, the
                        // inner loop ends and the outer loop rebuilds newValue from the fresh
                        // value. For example, if this call read null to store set C but another
                        // thread stored set B first, the retry reads B and stores listOf(B, C).
                        if (pending.compareAndSet(oldValue, newValue)) {
                            if (CacheHolder.a(owner)) {
                                val again = DispatchingLambda(owner, 22)
                                owner.onChangedExecutor.invoke(again)
                            }
                            // The call returns only after a successful swap, so each set is
                            // recorded exactly once.
                            return Unit
                        }
                    } while (pending.get() === oldValue)
                }
            }

            21 -> {
                val composer: Composer = p1 as Composer
                val flags: Number = p2 as Number
                val assignedFlags = 0

                if ((flags.toInt() and 3) != 2 || !composer.skipping) {
                    // The State's current value is read each time this runs and must be a
                    // two-argument composable function; it is called with flags 0.
                    val owner = capturedOwner as ComposableState<*>
                    (owner.value as Function2<Composer, Int, Any?>).invoke(composer, assignedFlags)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            22 -> {
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // The (count, element) shape matches a CoroutineContext.fold operation: each
                // element of the emitting context is checked against the element with the same key
                // in collectContext.
                val collectElement = (capturedOwner as FlowState<*>).collectContext[key]
                // For the Job key, emission from a scope coroutine nested under the expected job
                // is accepted. The walk skips ScopedCoroutine jobs until it reaches the expected
                // job or a job of any other kind.
                if (key === Job) {
                    val expectedChild = collectElement as Job?
                    var actualChild: Job? = null
                    // Walk up past scope coroutines to the job that emitted
                    var job: Job? = element as Job
                    while (job != null) {
                        if (job === expectedChild || job !is ScopedCoroutine<*>) {
                            actualChild = job
                            break
                        }
                        job = job.parent
                    }
                    // If collectContext has no Job, expectedChild is null, and the check passes
                    // only when the walk climbs through scope coroutines all the way to a null
                    // parent.
                    if (actualChild !== expectedChild) {
                        val message = buildString {
                            appendLine("Flow invariant is violated:")
                            append("\t\tEmission from another coroutine is detected.")
                            appendLine()
                            append("\t\tChild of $actualChild, expected child of $expectedChild.")
                            appendLine()
                            append("\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.")
                            appendLine()
                            append("\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        }
                        throw IllegalStateException(message.toString())
                    }
                    // A matched Job adds 1 only when collectContext has a Job to count.
                    return if (expectedChild != null) count + 1 else count
                }
                // Any other element must be the very same instance, not just an equal one.
                // Otherwise Int.MIN_VALUE is returned, and later +1 steps stay negative, so the
                // total cannot come out as a real element count. For example, count 2 with a
                // matching dispatcher gives 3.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }

            23 -> {
                val composer: Composer = p1 as Composer
                val p = p2 as Number
                if ((p.toInt() and 0xb) != 2 || !composer.skipping) {
                    // Same 0xb skip rule as branch 3, with the fragment's viewModel and flags 8.
                    SearchUtilKt.SearchScreen((capturedOwner as SearchFragment).viewModel, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                // The (Modifier, Element) shape matches a Modifier.foldIn operation: each element
                // is appended to outer, so the chain keeps its original order.
                val outer = p1 as Modifier
                var inner: Modifier = p2 as ModifierElement
                // A composed element is replaced by what its factory builds, called with the empty
                // Modifier as receiver, this composer and flags 0. materialize then runs on that
                // result as well, so any composed elements nested inside it are expanded too.
                if (inner is ExtensionModifier) {
                    val factory = inner.factory as Function3<Modifier, Composer, Int, Modifier>
                    val composer = capturedOwner as Composer
                    inner = composer.materialize(factory.invoke(Modifier, composer, 0))
                }
                return outer.then(inner)
            }

            else -> {

                val composer: Composer = p1 as Composer
                val flags: Number = p2 as Number
                if ((flags.toInt() and 0xb) != 2 || !composer.skipping) {
                    val owner = capturedOwner as BelleTixContextMenu
                    // The content gets the owner's viewModel and a DispatchingLambda with index
                    // 28, and is rendered with flags 8.
                    FollowedShowsContent.render(
                        owner.viewModel,
                        DispatchingLambda(owner, 28),
                        composer,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

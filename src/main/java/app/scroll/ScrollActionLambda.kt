/*
 * Packs many unrelated callbacks into one function object. The integer kind picks a branch in
 * invoke, which casts the receiver and the three captured values to whatever that branch needs, so
 * a kind paired with values of other types fails at the cast. The branches cover scroll animation
 * steps, layout placement with offsets or padding, text field updates, drawing and edit commands,
 * drawer accessibility semantics, LiveData and saved-state registration, view binding and fragment
 * wiring, drop-target and focus search, and social sign-in results. The object keeps no state of
 * its own; some branches write into the state objects they were given.
 */
package app.scroll

import android.content.Context
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.viewbinding.ViewBinding
import app.auth.AuthProviderResult
import app.channels.UndeliveredElements
import app.coroutines.ResultSink
import app.draganddrop.DropTargetNode
import app.dragevent.DropEvent
import app.drawer.DrawerPanelState
import app.drawer.DrawerPosition
import app.focus.FocusSearchRoot
import app.focusnode.FocusTarget
import app.foundation.DrawerDismissAction
import app.geometry.NodeBounds
import app.items.ListKey
import app.items.SettingsComposables
import app.layout.DisposableAction
import app.layout.DpOffsetNode
import app.layout.PaddingNode
import app.layout.PixelOffsetNode
import app.lazy.LazyMeasuredItem
import app.lifecycle.StateObserver
import auth.signin.SocialLoginInfo
import auth.signin.SocialLoginSuccess
import app.navigation.NavigatorFragmentHost
import app.node.NodeOwners
import app.node.SelectionCallback
import app.node.TraversalAction
import app.node.TraversalNode
import app.node.UiNode
import app.platform.ComposeHostView
import app.platform.DragAndDropHost
import app.rows.SettingsRows
import app.saveable.RegistryDisposable
import app.saveable.RegistryHolder
import app.saveable.SavedStateHolder
import app.settings.SettingsSections
import app.text.FragmentContainerAction
import app.text.TextFieldLayoutState
import app.util.ResultSinks
import app.viewinterop.ViewHolderLayout
import app.viewinterop.ViewTreeWalker
import com.google.firebase.auth.FirebaseUser
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException

/**
 * One function object shared by several unrelated callbacks; [kind] selects which one runs
 * and the three captured values are interpreted accordingly.
 */
class ScrollActionLambda(
    @JvmField val payload: Any?,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a kind 5 placement callback, with items as payload, pinnedItem as target and state as
     * extra.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        items: ArrayList<*>,
        pinnedItem: LazyMeasuredItem?,
        flag: Boolean,
        state: MutableState<*>,
    ) : this(items, pinnedItem, state, 5)

    /**
     * Each branch has its own result type: Unit for most, a disposable object for kinds 10 and 11,
     * a TraversalAction for 16 and a Boolean for the fallback, so callers must know which kind
     * they hold.
     */
    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            // Scrolls by one animation step and cancels the job when the scroll is not fully consumed.
            val delta = (receiver as Number).toFloat()
            val state = payload as EpisodeListContinuation
            // direction is -1 unless reverseDirection is set, and the dispatched result is
            // multiplied by the same ±1 afterwards, which undoes the flip so scrollDelta is
            // compared in delta's own sign; for example, delta 10 with direction -1 gives scaled
            // -10.
            val direction = if (state.reverseDirection) 1F else -1F
            val scaled = direction * delta
            val logic = state.scrollingLogic
            val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
            val scrollLogic = (extra as ScrollDeltaState).scrollingLogic
            val scrollDelta = logic.toFloat(
                logic.reverseIfNeeded(
                    ScrollingLogic.dispatchScroll(scrollLogic, scrollLogic.nestedScrollScope, offset, 1)
                )
            ) * direction
            // Only magnitudes are compared, so a partly consumed step cancels the job: delta 10
            // against scrollDelta 6 cancels, while 10 against 10 keeps animating.
            if (abs(scrollDelta) < abs(delta)) {
                val message = "Scroll animation cancelled because scroll was not consumed " +
                    "($scrollDelta < $delta)"
                val exception = CancellationException(message)
                exception.initCause(null)
                (target as Job).cancel(exception)
            }
            Unit
        }
        1 -> {
            val scope = receiver as Placeable.PlacementScope
            val param = payload as PixelOffsetNode
            // The offset comes from the node's lambda evaluated against the MeasureScope passed as
            // target, at placement time.
            val offset = param.offset.invoke(target as MeasureScope)
            // placeRelativeWithLayer mirrors x in right-to-left layouts, and placeWithLayer uses x
            // as given; both place the child on its own graphics layer.
            if (param.rtlAware) {
                with(scope) { (extra as Placeable).placeRelativeWithLayer(offset.x, offset.y) }
            } else {
                with(scope) { (extra as Placeable).placeWithLayer(offset.x, offset.y) }
            }
            Unit
        }
        2 -> {
            val scope = receiver as Placeable.PlacementScope
            val param = payload as DpOffsetNode
            val placeable = target as Placeable
            val density = extra as MeasureScope
            // Dp values are rounded to whole pixels with the captured scope's density, for example
            // 8.dp at density 2.5 gives 20 px; rtlAware chooses mirrored placement as in kind 1.
            if (param.rtlAware) {
                with(scope) {
                    placeable.placeRelative(density.run { param.x.roundToPx() }, density.run { param.y.roundToPx() })
                }
            } else {
                with(scope) {
                    placeable.place(density.run { param.x.roundToPx() }, density.run { param.y.roundToPx() })
                }
            }
            Unit
        }
        3 -> {
            val scope = receiver as Placeable.PlacementScope
            val param = extra as PaddingNode
            val paddingValues = param.paddingValues
            val measureScope = target as MeasureScope
            // Left padding is resolved against the layout direction, so in right-to-left layouts
            // it comes from the end padding: start 4.dp with end 12.dp gives 12.dp on the left.
            // Because x is already physical, place is used rather than placeRelative.
            val x = measureScope.run { paddingValues.calculateLeftPadding(layoutDirection).roundToPx() }
            val y = measureScope.run { param.paddingValues.calculateTopPadding().roundToPx() }
            with(scope) { (payload as Placeable).place(x, y) }
            Unit
        }
        4 -> {
            val data = receiver as AuthProviderResult
            val user = target as FirebaseUser
            // A missing email, result value or display name becomes an empty string, so
            // SocialLoginInfo always gets non-null text; extra supplies its second field.
            val email = user.email ?: ""
            val value = data.value ?: ""
            val displayName = user.displayName ?: ""
            val success = SocialLoginSuccess(
                SocialLoginInfo(email, extra as String, value, displayName)
            )
            // The success goes out through the captured ResultSink and is not returned.
            ResultSinks.send(payload as ResultSink, success)
            Unit
        }
        5 -> {
            // Places every item, the pinned one last so it is drawn on top.
            val scope = receiver as Placeable.PlacementScope
            val items = payload as List<*>
            val pinnedItem = target as LazyMeasuredItem?
            for (index in 0 until items.size) {
                val item = items[index] as LazyMeasuredItem
                // The check compares identity. A null pinnedItem matches nothing, so every item is
                // placed and the call below does nothing; a pinned item that is absent from the
                // list is still placed.
                if (item !== pinnedItem) {
                    item.place(scope)
                }
            }
            pinnedItem?.place(scope)
            // Read so that placement is repeated when the state changes.
            (extra as MutableState<*>).value
            Unit
        }
        6 -> {
            val data = receiver as TextFieldValue
            (target as MutableState<TextFieldValue>).value = data
            val listener = extra as MutableState<String>
            // The comparison runs before listener is overwritten, so changed is true only when the
            // text differs. Cursor or selection moves in unchanged text update target but do not
            // call payload.
            val changed = listener.value != data.annotatedString.text
            val text = data.annotatedString
            listener.value = text.text
            if (changed) {
                (payload as (String) -> Unit).invoke(text.text)
            }
            Unit
        }
        7 -> {
            // Draws the highlight of the previewed selection or deletion, then the text itself.
            val drawScope = receiver as DrawScope
            val state = payload as TextFieldLayoutState
            // Nothing, not even the text, is drawn until a layout result exists.
            val layoutResult = state.layoutResult()
            if (layoutResult != null) {
                val canvas = drawScope.drawContext.canvas
                val selectionPreviewRange = state.selectionPreviewRange.value
                val deletionPreviewRange = state.deletionPreviewRange.value
                val selectionColor = state.selectionBackgroundColor
                val paint = state.highlightPaint
                val offsetMapping = extra as OffsetMapping
                val textLayout = layoutResult.value
                // Only one highlight is drawn, chosen in this order: a non-empty selection
                // preview, else a non-empty deletion preview, else the field's real selection.
                if (!selectionPreviewRange.collapsed) {
                    paint.color = selectionColor
                    // The ranges are in the original text and are mapped through OffsetMapping
                    // into the transformed text that was laid out; a range whose mapped ends are
                    // equal draws nothing.
                    val start = offsetMapping.originalToTransformed(selectionPreviewRange.min)
                    val end = offsetMapping.originalToTransformed(selectionPreviewRange.max)
                    if (start != end) {
                        canvas.drawPath(textLayout.getPathForRange(start, end), paint)
                    }
                } else if (!deletionPreviewRange.collapsed) {
                    val textColor = textLayout.layoutInput.style.color.takeOrElse { Color.Black }
                    // The deletion preview uses the text colour at a fifth of its alpha, so opaque
                    // text gives alpha 0.2; an unspecified text colour falls back to black.
                    paint.color = textColor.copy(alpha = textColor.alpha * 0.2F)
                    val start = offsetMapping.originalToTransformed(deletionPreviewRange.min)
                    val end = offsetMapping.originalToTransformed(deletionPreviewRange.max)
                    if (start != end) {
                        canvas.drawPath(textLayout.getPathForRange(start, end), paint)
                    }
                } else {
                    val value = target as TextFieldValue
                    if (!value.selection.collapsed) {
                        paint.color = selectionColor
                        val selection = value.selection
                        val start = offsetMapping.originalToTransformed(selection.min)
                        val end = offsetMapping.originalToTransformed(selection.max)
                        if (start != end) {
                            canvas.drawPath(textLayout.getPathForRange(start, end), paint)
                        }
                    }
                }

                val size = textLayout.size
                val multiParagraph = textLayout.multiParagraph
                // Overflow means the laid-out paragraphs are wider or taller than the layout size,
                // or they hit the max-lines limit.
                val hasVisualOverflow = size.width < multiParagraph.width ||
                    multiParagraph.didExceedMaxLines ||
                    size.height < multiParagraph.height
                // Clipping is skipped when overflow is Visible, which lets text draw past its
                // bounds.
                val needsClipping = hasVisualOverflow &&
                    textLayout.layoutInput.overflow != TextOverflow.Visible
                if (needsClipping) {
                    val clipSize = textLayout.size
                    val clipRect = Rect(Offset.Zero, Size(clipSize.width.toFloat(), clipSize.height.toFloat()))
                    // save pairs with the restore in the finally block, so the clip never carries
                    // into later drawing, even if painting throws.
                    canvas.save()
                    canvas.clipRect(clipRect, ClipOp.Intersect)
                }

                val style = textLayout.layoutInput.style
                val decoration = style.textDecoration ?: TextDecoration.None
                val shadow = style.shadow ?: Shadow.None
                val drawStyle = style.drawStyle ?: Fill
                // A brush takes precedence over a solid colour and carries the style's alpha; a
                // missing decoration, shadow or draw style defaults to none, none and fill.
                try {
                    val brush = style.brush
                    if (brush != null) {
                        multiParagraph.paint(canvas, brush, style.alpha, shadow, decoration, drawStyle)
                    } else {
                        val color = style.color.takeOrElse { Color.Black }
                        multiParagraph.paint(canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (needsClipping) {
                        canvas.restore()
                    }
                }
            }
            Unit
        }
        8 -> {
            val list = receiver as List<EditCommand>
            val session = (extra as Ref.ObjectRef<*>).element as TextInputSession?
            val newValue = (payload as EditProcessor).apply(list)
            // The session ref holds null when no input session is active; then only the callback
            // sees the new value.
            if (session != null) session.updateState(null, newValue)
            (target as (TextFieldValue) -> Unit).invoke(newValue)
            Unit
        }
        9 -> {
            val semantics = receiver as SemanticsPropertyReceiver
            semantics.paneTitle = payload as String
            val drawerState = target as DrawerPanelState
            // The dismiss action is exposed to accessibility services only while the drawer is
            // open.
            if (drawerState.currentValue == DrawerPosition.Open) {
                val scope = extra as CoroutineScope
                val action = DrawerDismissAction(17, drawerState, scope)
                semantics[SemanticsActions.Dismiss] = AccessibilityAction(null, action)
            }
            Unit
        }
        10 -> {
            val observer = StateObserver(extra as MutableState<*>, 4)
            val owner = target as LifecycleOwner
            val liveData = payload as LiveData<Any?>
            // Observation is tied to owner's lifecycle, and the returned DisposableAction holds
            // the same LiveData and observer pair.
            liveData.observe(owner, observer)
            DisposableAction(6, liveData, observer)
        }
        11 -> {
            val holder = payload as SavedStateHolder
            val key = target
            // Registering the same key twice fails with IllegalArgumentException. Any saved state
            // stored under the key is removed as the registry holder takes its place.
            require(!holder.registries.containsKey(key)) { "Key $key was used multiple times " }
            holder.savedStates.remove(key)
            val registries = holder.registries
            val registryHolder = extra as RegistryHolder
            registries[key] = registryHolder
            RegistryDisposable(registryHolder, holder, key)
        }
        12 -> {
            val view = receiver as View
            // The view must carry a ViewBinding in this tag, or the cast fails.
            val binding = view.getTag(2131427581) as ViewBinding
            (payload as (ViewBinding) -> Unit).invoke(binding)
            val group = view as? ViewGroup
            if (group != null) {
                // A fragment's child manager is preferred. Without a fragment, the activity's
                // manager is used when extra is a FragmentActivity; otherwise the walker receives
                // null.
                val fragment = target as Fragment?
                val fragmentManager = fragment?.childFragmentManager
                    ?: ((extra as Context?) as? FragmentActivity)?.supportFragmentManager
                ViewTreeWalker.visit(group, FragmentContainerAction(fragmentManager, 22))
            }
            Unit
        }
        13 -> {
            val canvas = (receiver as DrawScope).drawContext.canvas
            val holder = payload as ViewHolderLayout
            // GONE views are not drawn. isDrawing is true only while drawing runs, and drawing
            // happens only when the node's owner is a ComposeHostView.
            if (holder.view.visibility != View.GONE) {
                holder.isDrawing = true
                val owner = (target as UiNode).owner
                val hostView = owner as? ComposeHostView
                if (hostView != null) {
                    val nativeCanvas = canvas.nativeCanvas
                    hostView.androidViewsHandler
                    (extra as ViewHolderLayout).draw(nativeCanvas)
                }
                holder.isDrawing = false
            }
            Unit
        }
        14 -> {
            val scope = receiver as LazyListScope
            // A spacer always comes first, then one entry for each non-null section.
            scope.item(key = ListKey.SPACER, content = SettingsComposables.spacer)
            val sections = payload as SettingsSections
            val primary = sections.primary
            val onSelect = extra as (Any?) -> Unit
            if (primary != null) {
                // Each section's callback pairs the shared onSelect with its own number, 1, 2 or 3
                // in section order.
                val callback = SelectionCallback(1, onSelect)
                SettingsRows.addEntry(scope, primary, 2132083561, 2132083573, target as (Any?) -> Unit, callback)
            }
            val secondary = sections.secondary
            if (secondary != null) {
                val callback = SelectionCallback(2, onSelect)
                SettingsRows.addEntry(scope, secondary, 2132083563, 2132083575, target as (Any?) -> Unit, callback)
            }
            val tertiary = sections.tertiary
            if (tertiary != null) {
                val callback = SelectionCallback(3, onSelect)
                SettingsRows.addEntry(scope, tertiary, 2132083562, 2132083574, target as (Any?) -> Unit, callback)
            }
            Unit
        }
        15 -> {
            // payload runs with target as its argument. A thrown failure is caught and passed to
            // handleCoroutineException with extra as the context, so it does not escape this call.
            val failure = UndeliveredElements.callCatching(payload as (Any?) -> Unit, target, null)
            if (failure != null) {
                handleCoroutineException(extra as CoroutineContext, failure)
            }
            Unit
        }
        16 -> {
            val node = receiver as TraversalNode
            val dropTarget = node as DropTargetNode
            val hostView = NodeOwners.requireOwner(target as DropTargetNode) as ComposeHostView
            // A node matches only if the drag-and-drop host lists it as interested and the drag
            // event's position lies within its bounds.
            if ((hostView.dragAndDropManager as DragAndDropHost).interestedNodes.contains(dropTarget)) {
                val event = (extra as DropEvent).dragEvent as DragEvent
                if (NodeBounds.contains(dropTarget, Offset(event.x, event.y))) {
                    (payload as Ref.ObjectRef<Any?>).element = node
                    return TraversalAction.CancelTraversal
                }
            }
            TraversalAction.ContinueTraversal
        }
        17 -> {
            val owner = receiver as LifecycleOwner?
            val navigator = payload as NavigatorFragmentHost
            val pendingOps = navigator.pendingOps
            val fragment = target as Fragment
            // A fragment with a pending operation recorded under its tag counts as transitioning
            // and gets no observer.
            val isTransitioning = pendingOps.any { it.first == fragment.tag }
            if (owner != null && !isTransitioning) {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // The observer is added only once the view lifecycle has reached at least CREATED.
                if ((lifecycle as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                    val entry = extra as NavBackStackEntry
                    lifecycle.addObserver(navigator.viewObserverFactory.invoke(entry) as LifecycleObserver)
                }
            }
            Unit
        }
        else -> {
            // This is the fallback for any kind not listed above, and it acts as a focus-search
            // visitor.
            val node = receiver as FocusTarget
            var found = false
            // The node in payload is the start and yields false without asking the predicate.
            // Landing on the root throws IllegalStateException, and every other node returns the
            // predicate's answer.
            if (node != payload as FocusTarget?) {
                check(node != (target as FocusSearchRoot).rootNode) { "Focus search landed at the root." }
                found = (extra as (FocusTarget) -> Boolean).invoke(node)
            }
            found
        }
    }
}

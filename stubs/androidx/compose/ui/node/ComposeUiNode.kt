// Stands in for Jetpack Compose UI's ComposeUiNode and LayoutNode: the nodes layouts emit, and
// the setters the lowered layout calls hand to Updater.set. The node keeps what it is given.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy?
    var modifier: Modifier
    var compositionLocalMap: CompositionLocalMap?
    var compositeKeyHash: Int

    companion object {
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { this.modifier = it }
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { this.measurePolicy = it }
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit =
            { this.compositionLocalMap = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { this.compositeKeyHash = it }
    }
}

class LayoutNode : ComposeUiNode {
    override var measurePolicy: MeasurePolicy? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap? = null
    override var compositeKeyHash: Int = 0

    internal val children = ArrayList<LayoutNode>()
    var parent: LayoutNode? = null
        private set

    /** The owner the node's tree is attached to; the stand-in's trees are laid out by none. */
    @JvmField var owner: Owner? = null
    @JvmField val layoutDelegate = LayoutNodeLayoutDelegate()
    /** The node's modifier nodes, from [NodeChain.head]. */
    @JvmField val nodes = NodeChain()
    /** A deactivated node is kept for reuse and takes no part in layout. */
    @JvmField var deactivated: Boolean = false
    /** Set when the node has moved and its position-aware modifiers must be told. */
    @JvmField var needsPositionedDispatch: Boolean = false

    fun isAttached(): Boolean = owner != null

    /** The layout children, in the vector form the library's walks read. */
    fun getChildren(): androidx.compose.runtime.collection.MutableVector<LayoutNode> =
        androidx.compose.runtime.collection.MutableVector(children.toTypedArray<LayoutNode?>(), children.size)

    val childNodes: List<LayoutNode> get() = children

    /** How far the node is from the root, which the depth-sorted sets order by. */
    val depth: Int get() = (parent?.depth ?: -1) + 1

    internal fun insertAt(index: Int, instance: LayoutNode) {
        check(instance.parent == null) { "Cannot insert $instance because it already has a parent" }
        instance.parent = this
        children.add(index, instance)
    }

    internal fun removeAt(index: Int, count: Int) {
        repeat(count) { children.removeAt(index).parent = null }
    }

    internal fun move(from: Int, to: Int, count: Int) {
        if (from == to) return
        val moved = ArrayList(children.subList(from, from + count))
        children.subList(from, from + count).clear()
        val dest = if (from > to) to else to - count
        children.addAll(dest, moved)
    }

    internal fun removeAll() {
        for (child in children) child.parent = null
        children.clear()
    }
}

/** Builds the LayoutNode tree bottom-up, as the library's UiApplier does. */
class UiApplier(root: LayoutNode) : androidx.compose.runtime.AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {}

    override fun insertBottomUp(index: Int, instance: LayoutNode) {
        current.insertAt(index, instance)
    }

    override fun remove(index: Int, count: Int) {
        current.removeAt(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.move(from, to, count)
    }

    override fun onClear() {
        root.removeAll()
    }
}

/** A layout node's measure and layout state. */
class LayoutNodeLayoutDelegate {
    /** 5 is idle: neither measuring nor laying out, as the library's walks read it. */
    @JvmField var layoutState: Int = 5
    @JvmField var measurePending: Boolean = false
    @JvmField var layoutPending: Boolean = false
}

/** The chain of a layout node's modifier nodes; with no modifier it holds only its tail. */
class NodeChain {
    @JvmField var head: Modifier.Node = object : Modifier.Node() {}
}

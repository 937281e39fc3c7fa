// Stands in for Jetpack Compose UI's AbstractComposeView and ComposeView: a view that runs its
// composable content through a composition once it is attached to a window, and draws nothing.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {
    private var composition: ControlledComposition? = null
    private var disposeViewCompositionStrategy: (() -> Unit)? =
        ViewCompositionStrategy.Default.installFor(this)
    private var creatingComposition = false

    /** The root of the node tree the content emits. */
    val root = LayoutNode()

    abstract fun Content(composer: Composer, changed: Int)

    protected open val shouldCreateCompositionOnAttachedToWindow: Boolean get() = true

    val hasComposition: Boolean get() = composition != null

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        disposeViewCompositionStrategy?.invoke()
        disposeViewCompositionStrategy = strategy.installFor(this)
    }

    fun createComposition() {
        check(isAttachedToWindow || composition != null) {
            "createComposition requires either a parent reference or the View to be attached" +
                "to a window. Attach the View or call setParentCompositionReference."
        }
        ensureCompositionCreated()
    }

    private fun ensureCompositionCreated() {
        if (creatingComposition) return
        creatingComposition = true
        try {
            val current = composition
                ?: (Composition(UiApplier(root), Recomposer.main) as ControlledComposition).also { composition = it }
            current.composeContent { composer, changed ->
                CompositionLocalProvider(
                    arrayOf(
                        LocalContext provides context,
                        LocalView provides this,
                        LocalConfiguration provides resources.configuration,
                        LocalDensity provides Density(resources.displayMetrics.density, resources.configuration.fontScale),
                        LocalLayoutDirection provides
                            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr,
                    ),
                    { c, ch -> Content(c, ch) },
                    composer,
                    changed,
                )
            }
        } finally {
            creatingComposition = false
        }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    /** Content changed: compose it again if a composition is running. */
    protected fun recomposeContent() {
        if (composition != null || isAttachedToWindow) ensureCompositionCreated()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldCreateCompositionOnAttachedToWindow) ensureCompositionCreated()
    }

    /**
     * Takes the default size for each measure spec and composes nothing, unlike Compose, whose
     * view first makes sure its composition exists and then measures the content it hosts to set
     * its own size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec),
        )
    }

    /**
     * Places nothing, unlike Compose, which lays out the view that hosts its content here.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    override fun shouldDelayChildPressedState(): Boolean = false
}

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var content: ((Composer, Int) -> Any?)? = null

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    override fun Content(composer: Composer, changed: Int) {
        content?.invoke(composer, changed)
    }

    /** Content in the compiler's lowered shape, as a ComposableLambda. */
    fun setContent(content: (Composer, Int) -> Any?) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content = content
        recomposeContent()
    }

    /** Content written without the compiler plugin; it finds its composer as currentComposer. */
    fun setContent(content: () -> Unit) {
        setContent { _: Composer, _: Int -> content() }
    }
}

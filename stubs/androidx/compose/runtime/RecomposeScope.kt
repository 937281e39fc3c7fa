// Stands in for Jetpack Compose runtime's RecomposeScope and ScopeUpdateScope interfaces.
package androidx.compose.runtime

interface RecomposeScope {
    fun invalidate()
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

// Stand-in for kotlinx.coroutines' dropWhile collector (an anonymous class of the library, which
// no caller can name), under the name its caller uses.
package P

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Drops the values while the predicate holds; from the first value it does not hold for, every
 * value goes on downstream.
 */
class h_2(
    private val matched: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (matched.element) {
            downstream.emit(value)
            return
        }
        if (!((predicate as suspend (Any?) -> Boolean)(value))) {
            matched.element = true
            downstream.emit(value)
        }
    }
}

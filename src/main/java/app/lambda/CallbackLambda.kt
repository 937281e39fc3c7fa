package app.lambda

/**
 * Kind 7 of the share sheet: turns a (package, share provider) pair into the package and what the
 * callback builds from that provider, the text that target is given.
 */
class CallbackLambda(@JvmField val kind: Int, @JvmField val callback: Function1<Any?, Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val pair = p1 as Pair<*, *>
        return Pair(pair.first, callback(pair.second))
    }
}

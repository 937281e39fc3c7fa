package app.compat

/**
 * The pool that releases before Android 9 use in place of pool.ObjectPool, holding up to maxSize
 * instances; no caller takes from it or releases to it yet.
 */
class LegacyObjectPool(@JvmField val maxSize: Int)

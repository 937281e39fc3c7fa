package registry

/**
 * A registry that the merged use case builds for its kind 25 together with its callback; the kind
 * picks the role it plays.
 */
class Registry(@JvmField val kind: Int)

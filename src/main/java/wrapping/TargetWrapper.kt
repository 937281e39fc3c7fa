package wrapping

/** Stands in front of a [WrappedTarget]: both reach the same target. */
class TargetWrapper(@JvmField val target: WrappedTarget)

package wrapping

/** A target that a [TargetWrapper] stands in front of. */
interface WrappedTarget

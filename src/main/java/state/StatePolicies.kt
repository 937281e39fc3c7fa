package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The mutation policies the held states are made with. */
object StatePolicies {
    /** A new value equal to the current one is no change. */
    @JvmField
    val standard: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

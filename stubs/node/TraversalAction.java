// Stands in for Jetpack Compose UI's TraversableNode.Companion.TraverseDescendantsAction, under the
// name its callers use: what a visitor tells a walk over a node's descendants.
package node;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}

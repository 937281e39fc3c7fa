// Stand-in for the structural equality policy as Compose's shrunk code reads it under V.Q_2.f
// (the anchored drag state's values are kept under it).
package V.Q_2

val f = androidx.compose.runtime.StructuralEqualityPolicy

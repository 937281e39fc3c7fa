// Stand-in for the structural equality policy as Compose's shrunk code reads it under V.E0.a (the
// anchored drag state's progress is derived under it).
package V.E0

val a = androidx.compose.runtime.StructuralEqualityPolicy

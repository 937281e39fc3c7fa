// Stand-ins for the progress of material3's internal AnchoredDraggableState under the shrunk names
// its constructor uses: the progress calculation (f_2, a lambda class of the given kind) and its
// derived state (C_2). The constructor creates them and keeps neither; nothing reads them.
package V

class f_2(@JvmField val kind: Int)

class C_2

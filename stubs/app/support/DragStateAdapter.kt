// Stand-in for the DraggableState object of material3's internal AnchoredDraggableState, under the
// name the shrunk drag state of app.lambda.PlayWithContextUseCase gives it; nothing drags it here.
package app.support

class DragStateAdapter(@JvmField val state: Any?)

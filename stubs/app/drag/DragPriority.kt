// Stand-in name for Compose foundation's MutatePriority, as the shrunk anchored drag state of
// app.lambda.PlayWithContextUseCase names it.
package app.drag

typealias DragPriority = androidx.compose.foundation.MutatePriority

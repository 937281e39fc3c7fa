// Stands in for Jetpack Compose UI's GraphicsLayerOwnerLayer, the layer of a layout node that
// records the node's drawing: its draw block, handed the canvas and layer of each pass.
package androidx.compose.ui.platform

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer

class GraphicsLayerOwnerLayer(@JvmField var drawBlock: ((Canvas, GraphicsLayer?) -> Unit)?)

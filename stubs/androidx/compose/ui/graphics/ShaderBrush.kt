// Stands in for Jetpack Compose UI's Brush and ShaderBrush: a brush that paints with a shader made
// for the size of what it fills.
package androidx.compose.ui.graphics

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

abstract class Brush

abstract class ShaderBrush : Brush() {
    abstract fun createShader(size: Size): Shader
}

// Stand-in for the brush that Jetpack Compose UI's ShaderBrush(shader) makes (an anonymous class
// of the library, which no caller can name), under the name its caller uses: it paints with the
// one shader it was given, whatever the size of what it fills.
package p0

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class p_2(@JvmField val c: Shader) : ShaderBrush() {
    override fun createShader(size: Size): Shader = c
}

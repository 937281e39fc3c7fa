// Stand-in for Compose UI (androidx.compose.ui:ui), which comes only as an AAR. The real member takes
// Compose's Matrix, a value class over these 16 floats; its callers hand the floats.
package androidx.compose.ui.platform

import android.view.View

/** Works out the matrix that maps a view's local coordinates to its window's. */
interface CalculateMatrixToWindow {
    fun calculateMatrixToWindow(view: View, outMatrix: FloatArray)
}

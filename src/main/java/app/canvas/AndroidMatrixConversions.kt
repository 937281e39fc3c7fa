package app.canvas

/**
 * Compose's conversion from an Android matrix to the 16 floats of its own 4x4 matrix (row by row).
 */
object AndroidMatrixConversions {
    /** Fills the 4x4 matrix from the 3x3 one; z passes through unchanged. */
    fun setFrom(matrix: android.graphics.Matrix, values: FloatArray) {
        val v = FloatArray(9)
        matrix.getValues(v)
        val scaleX = v[android.graphics.Matrix.MSCALE_X]
        val skewX = v[android.graphics.Matrix.MSKEW_X]
        val translateX = v[android.graphics.Matrix.MTRANS_X]
        val skewY = v[android.graphics.Matrix.MSKEW_Y]
        val scaleY = v[android.graphics.Matrix.MSCALE_Y]
        val translateY = v[android.graphics.Matrix.MTRANS_Y]
        val persp0 = v[android.graphics.Matrix.MPERSP_0]
        val persp1 = v[android.graphics.Matrix.MPERSP_1]
        val persp2 = v[android.graphics.Matrix.MPERSP_2]
        values[0] = scaleX
        values[1] = skewY
        values[2] = 0f
        values[3] = persp0
        values[4] = skewX
        values[5] = scaleY
        values[6] = 0f
        values[7] = persp1
        values[8] = 0f
        values[9] = 0f
        values[10] = 1f
        values[11] = 0f
        values[12] = translateX
        values[13] = translateY
        values[14] = 0f
        values[15] = persp2
    }
}

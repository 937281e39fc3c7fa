package app.canvas

/**
 * Compose's 4x4 matrix operations on the 16 floats of a matrix (row by row), for callers that hold
 * the floats rather than Compose's Matrix value class.
 */
object MatrixOps {
    fun reset(values: FloatArray) {
        for (row in 0 until 4) {
            for (column in 0 until 4) {
                values[row * 4 + column] = if (row == column) 1f else 0f
            }
        }
    }

    /** Translates before the matrix's own transform, as Compose's Matrix.translate does. */
    fun translate(values: FloatArray, x: Float, y: Float, z: Float = 0f) {
        for (column in 0 until 4) {
            values[12 + column] = values[column] * x + values[4 + column] * y + values[8 + column] * z + values[12 + column]
        }
    }
}

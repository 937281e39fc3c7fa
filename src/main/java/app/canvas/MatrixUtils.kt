package app.canvas

/**
 * Compose UI's matrix pre-transform (as its compose view works out a view's matrix to the window),
 * on the 16 floats of a 4x4 matrix, row by row.
 */
object MatrixUtils {
    /** Makes matrix apply other first, then what it did before: matrix = other x matrix. */
    fun preTransform(matrix: FloatArray, other: FloatArray) {
        val result = FloatArray(16)
        for (row in 0 until 4) {
            for (column in 0 until 4) {
                var sum = 0f
                for (k in 0 until 4) {
                    sum += other[row * 4 + k] * matrix[k * 4 + column]
                }
                result[row * 4 + column] = sum
            }
        }
        result.copyInto(matrix)
    }
}

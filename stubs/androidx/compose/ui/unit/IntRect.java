// Stands in for Jetpack Compose UI's IntRect: a rectangle in whole pixels.
package androidx.compose.ui.unit;

/**
 * Unlike the library's IntRect, this one holds only the four edges, with no width, height, size,
 * center or other derived members.
 */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRect)) {
            return false;
        }
        IntRect rect = (IntRect) other;
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}

/*
 * Immutable width and height pair in which -1 marks an unknown dimension and any other value must
 * be zero or more. UNSET is -1 by -1.
 */
package app.clock;

public final class Size2 {
    public static final Size2 UNSET;
    public final int height;
    public final int width;

    static {
        UNSET = new Size2(-1, -1);
        new Size2(0, 0);
    }

    public Size2(int width, int height) {
        // Throws IllegalArgumentException for a dimension such as -2. -1 and any non-negative
        // value are accepted.
        com.google.android.exoplayer2.util.Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other instanceof Size2) {
            Size2 otherSize2 = (Size2) other;
            return this.width == otherSize2.width && this.height == otherSize2.height;
        }
        return false;
    }

    public int hashCode() {
        int number = this.width;
        // Swaps the 16-bit halves of width and XORs the result with height. For 2x3: 2<<16 =
        // 131072, 2>>>16 = 0, and 131072 ^ 3 = 131075.
        return (number >>> 16 | number << 16) ^ this.height;
    }

    public String toString() {
        return this.width + "x" + this.height;
    }
}

/*
 * Value object for a single int width, compared and hashed by that one number.
 */
package layout;

import app.coroutines2.HashUtils;

public final class ContentWidth {
    public final int width;

    public ContentWidth(int width) {
        this.width = width;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentWidth)) {
            return false;
        }
        return this.width == ((ContentWidth) other).width;
    }

    /**
     * The hash is the width itself, so ContentWidth(320) hashes to 320 and equal widths always
     * share a hash.
     */
    public final int hashCode() {
        return this.width;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentWidth(width=");
        return HashUtils.finishWithInt(this.width, ")", sb);
    }
}

/*
 * Value wrapper for one related channel id. Two instances are equal exactly when their ids match.
 */
package app.channels;

import app.coroutines2.HashUtils;

public final class SimilarChannel {
    public final long similarChannelId;

    public SimilarChannel(long similarChannelId) {
        this.similarChannelId = similarChannelId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimilarChannel)) {
            return false;
        }
        return this.similarChannelId == ((SimilarChannel) obj).similarChannelId;
    }

    public final int hashCode() {
        long value = this.similarChannelId;
        // Same folding as Long.hashCode. Id 4294967297 has high and low halves both equal to 1, so
        // the XOR gives 0, the same hash as id 0.
        return (int) (value ^ (value >>> 32));
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SimilarChannel(similarChannelId=");
        return HashUtils.appendLongAndEnd(this.similarChannelId, ")", sb2);
    }
}

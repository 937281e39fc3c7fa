/*
 * Describes a playable item: its audio assets, an interactive flag, and a total length and
 * playhead offset as Joda-Time durations. The playhead offset is held twice, in playheadOffset and
 * offset, both set from the same constructor argument.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.joda.time.Duration;

public final class Content {
    public final List audioAssets;
    public final boolean interactive;
    public final Duration length;
    public final Duration playheadOffset;
    // The player's event listener reads the playhead offset under this name.
    public final Duration offset;

    /**
     * Any argument may be null; the list is kept by reference as given.
     */
    public Content(List audioAssets, boolean interactive, Duration length, Duration playheadOffset) {
        this.audioAssets = audioAssets;
        this.interactive = interactive;
        this.length = length;
        this.playheadOffset = playheadOffset;
        // Same reference as playheadOffset, so the two cannot diverge.
        this.offset = playheadOffset;
    }

    /**
     * offset is left out of equals, hashCode and toString; since it always matches playheadOffset,
     * comparing that field is enough.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content other = (Content) obj;
        // List equality compares elements in order, so the same assets in a different order make
        // two contents unequal.
        if (!Intrinsics.areEqual(this.audioAssets, other.audioAssets)) {
            return false;
        }
        if (this.interactive != other.interactive) {
            return false;
        }
        // Joda Duration equality compares millisecond lengths.
        if (!Intrinsics.areEqual(this.length, other.length)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playheadOffset, other.playheadOffset)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List list = this.audioAssets;
        int result = (list != null ? list.hashCode() : 0) * 31;
        int i2 = (result + (this.interactive ? 1231 : 1237)) * 31;
        Duration duration = this.length;
        int result3 = (i2 + (duration != null ? duration.hashCode() : 0)) * 31;
        Duration duration2 = this.playheadOffset;
        return result3 + (duration2 != null ? duration2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Content(audioAssets=");
        sb.append(this.audioAssets);
        sb.append(", interactive=");
        sb.append(this.interactive);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", playheadOffset=");
        sb.append(this.playheadOffset);
        sb.append(")");
        return sb.toString();
    }
}

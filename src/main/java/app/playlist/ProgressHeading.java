/*
 * PlaylistListItem pairing a non-null playlist with a double progress value. Both fields are used
 * for comparing, hashing and printing.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import catalog.Playlist;

public final class ProgressHeading extends PlaylistListItem {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressHeading)) {
            return false;
        }
        ProgressHeading other = (ProgressHeading) obj;
        if (!Intrinsics.areEqual(this.playlist, other.playlist)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 different from -0.0, which matches
        // doubleToLongBits in hashCode.
        return Double.compare(this.progress, other.progress) == 0;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.progress);
        // Folds the 64 progress bits into an int the way Double.hashCode does, then adds the
        // playlist hash times 31. For example, 0.5 has bits 0x3FE0000000000000, which fold to
        // 0x3FE00000.
        return ((int) (bits ^ (bits >>> 32))) + (this.playlist.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProgressHeading(playlist=" + this.playlist + ", progress=" + this.progress + ")";
    }

    public final Playlist playlist;
    public final double progress;

    public ProgressHeading(Playlist playlist, double progress) {
        super();

        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
        this.progress = progress;
    }

    @Override
    public final Playlist getPlaylist() {
        return this.playlist;
    }
}

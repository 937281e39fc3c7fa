/*
 * Snapshot of progress through a playlist: counts of tracks played and remaining plus a completion
 * percentage, compared and hashed by value.
 */
package app.model2;

public final class PlaylistProgressInfo {
    public final double completionPercent;
    public final int tracksPlayed;
    public final int tracksRemaining;

    /**
     * No range checks: counts and percentage are stored as given.
     */
    public PlaylistProgressInfo(int tracksPlayed2, int tracksRemaining2, double completionPercent2) {
        this.tracksPlayed = tracksPlayed2;
        this.tracksRemaining = tracksRemaining2;
        this.completionPercent = completionPercent2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistProgressInfo)) {
            return false;
        }
        PlaylistProgressInfo other = (PlaylistProgressInfo) obj;
        if (this.tracksPlayed != other.tracksPlayed) {
            return false;
        }
        if (this.tracksRemaining != other.tracksRemaining) {
            return false;
        }
        // Uses Double.compare rather than != so that NaN equals NaN and 0.0 differs from -0.0,
        // keeping equals consistent with the bit-based hashCode.
        if (Double.compare(this.completionPercent, other.completionPercent) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = ((this.tracksPlayed * 31) + this.tracksRemaining) * 31;
        // Hashes the raw IEEE bits, folded like a long; e.g. 0.0 contributes 0, while -0.0, whose
        // sign bit is set, does not.
        long doubleToLongBits = Double.doubleToLongBits(this.completionPercent);
        return result + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistProgressInfo(tracksPlayed=");
        sb.append(this.tracksPlayed);
        sb.append(", tracksRemaining=");
        sb.append(this.tracksRemaining);
        sb.append(", completionPercent=");
        sb.append(this.completionPercent);
        sb.append(")");
        return sb.toString();
    }
}

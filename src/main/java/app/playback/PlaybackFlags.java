package app.playback;

/**
 * The member's first-time events the player tells them about once: a first skip of a track,
 * of a live show, and a first dislike.
 */
public final class PlaybackFlags {
    public final boolean hasSkippedTrack;
    public final boolean hasSkippedShow;
    public final boolean hasDislikedTrack;

    public PlaybackFlags(boolean hasSkippedTrack, boolean hasSkippedShow, boolean hasDislikedTrack) {
        this.hasSkippedTrack = hasSkippedTrack;
        this.hasSkippedShow = hasSkippedShow;
        this.hasDislikedTrack = hasDislikedTrack;
    }

    /**
     * A copy of flags with the two skip flags given; a set bit i of keep keeps field i of flags
     * instead (bit 2 is the dislike flag, which callers always keep).
     */
    public static PlaybackFlags copy(PlaybackFlags flags, boolean hasSkippedTrack, boolean hasSkippedShow, int keep) {
        return new PlaybackFlags(
                (keep & 1) != 0 ? flags.hasSkippedTrack : hasSkippedTrack,
                (keep & 2) != 0 ? flags.hasSkippedShow : hasSkippedShow,
                flags.hasDislikedTrack);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackFlags)) {
            return false;
        }
        PlaybackFlags flags = (PlaybackFlags) other;
        return hasSkippedTrack == flags.hasSkippedTrack && hasSkippedShow == flags.hasSkippedShow
                && hasDislikedTrack == flags.hasDislikedTrack;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(hasSkippedTrack) * 31) + Boolean.hashCode(hasSkippedShow)) * 31
                + Boolean.hashCode(hasDislikedTrack);
    }

    @Override
    public String toString() {
        return "PlaybackFlags(hasSkippedTrack=" + hasSkippedTrack + ", hasSkippedShow=" + hasSkippedShow
                + ", hasDislikedTrack=" + hasDislikedTrack + ")";
    }
}

// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.trackselection;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * How tracks are chosen: the track types turned off, the forced selections by track type and the
 * text selection flags that are ignored. The stand-in player plays one stream per item, so it
 * keeps these for the controls that read them back.
 */
public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT_WITHOUT_CONTEXT = new Builder().build();

    public final Set<Integer> disabledTrackTypes;
    // Forced selections by track type; the controls clear them a type at a time.
    public final Map<Integer, Object> overrides;
    public final int ignoredTextSelectionFlags;

    private TrackSelectionParameters(Builder builder) {
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        this.overrides = Collections.unmodifiableMap(new HashMap<>(builder.overrides));
        this.ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackSelectionParameters)) {
            return false;
        }
        TrackSelectionParameters other = (TrackSelectionParameters) o;
        return disabledTrackTypes.equals(other.disabledTrackTypes) && overrides.equals(other.overrides)
                && ignoredTextSelectionFlags == other.ignoredTextSelectionFlags;
    }

    @Override
    public int hashCode() {
        return (disabledTrackTypes.hashCode() * 31 + overrides.hashCode()) * 31 + ignoredTextSelectionFlags;
    }

    public static final class Builder {
        private final Set<Integer> disabledTrackTypes;
        private final Map<Integer, Object> overrides;
        private int ignoredTextSelectionFlags;

        public Builder() {
            this.disabledTrackTypes = new HashSet<>();
            this.overrides = new HashMap<>();
        }

        private Builder(TrackSelectionParameters parameters) {
            this.disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
            this.overrides = new HashMap<>(parameters.overrides);
            this.ignoredTextSelectionFlags = parameters.ignoredTextSelectionFlags;
        }

        public Builder clearOverridesOfType(int trackType) {
            overrides.remove(trackType);
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        public Builder setIgnoredTextSelectionFlags(int ignoredTextSelectionFlags) {
            this.ignoredTextSelectionFlags = ignoredTextSelectionFlags;
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}

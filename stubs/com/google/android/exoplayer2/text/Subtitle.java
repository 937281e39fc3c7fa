// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: a subtitle
// as a list of event times and the cues shown from each (Subtitle).
package com.google.android.exoplayer2.text;

import java.util.List;

public interface Subtitle {
    /** The index of the first event after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    /** The cues shown at timeUs. */
    List getCues(long timeUs);
}

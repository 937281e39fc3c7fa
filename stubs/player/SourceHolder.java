// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: a source in the player's playlist
// (MediaSourceList.MediaSourceHolder), under the names the callers use: its uid, the periods it
// has open, and the index of its first window in the playlist.
package player;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import java.util.ArrayList;
import java.util.List;

public final class SourceHolder {
    public final MediaSource mediaSource;
    public final Object uid = new Object();
    public final List<MediaPeriodId> periodIds = new ArrayList<>();
    public int windowOffset;

    public SourceHolder(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }
}

// Stand-in for ExoPlayer's ProgressiveMediaPeriod (package-private in
// com.google.android.exoplayer2.source, served only as an AAR), under the name its caller uses: a
// period reading one progressive stream through its extractor into one sample queue per track.
package media;

import extract.ExtractorHolder;

import source.Dispatchable;

public class SessionHolder implements Dispatchable {
    public Session[] sessions = new Session[0];
    public final ExtractorHolder extractorHolder;

    public SessionHolder(ExtractorHolder extractorHolder) {
        this.extractorHolder = extractorHolder;
    }
}

// Stand-in for ExoPlayer's BundledExtractorsAdapter (com.google.android.exoplayer2.source, served
// only as an AAR), under the name its caller uses: the extractor chosen for the stream and the
// input it reads, both let go when the media period is released.
package extract;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class ExtractorHolder {
    public Extractor extractor;
    public ExtractorInput input;
}

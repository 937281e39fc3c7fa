// Stand-in for ExoPlayer's DecoderReuseEvaluation (com.google.android.exoplayer2.decoder, served
// only as an AAR), under the name its callers use: whether a decoder kept across a format change
// could take the new format.
package app.decoder;

import com.google.android.exoplayer2.Format;

public final class DecoderStats {
    public final String decoderName;
    public final Format oldFormat;
    public final Format newFormat;
    public final int result;

    public DecoderStats(String decoderName, Format oldFormat, Format newFormat, int result) {
        this.decoderName = decoderName;
        this.oldFormat = oldFormat;
        this.newFormat = newFormat;
        this.result = result;
    }
}

// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the span
// that marks TTML text to be taken out of a cue (DeleteTextSpan).
package com.google.android.exoplayer2.text.ttml;

public final class DeleteTextSpan {
}

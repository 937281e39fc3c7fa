// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the CEA-608/708 caption helpers (CeaUtil),
// under the names the callers use.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class CeaUtil {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final int BUFFER_FLAG_KEY_FRAME = 1;

    private CeaUtil() {
    }

    /**
     * Writes the cc_data of a caption message, from the buffer's position, as one sample to each
     * output (consumeCcData). Data whose process_cc_data_flag is clear is skipped.
     */
    public static void consume(long presentationTimeUs, ParsableByteArray ccDataBuffer, TrackOutput[] outputs) {
        int firstByte = ccDataBuffer.readUnsignedByte();
        boolean processCcDataFlag = (firstByte & 0x40) != 0;
        if (!processCcDataFlag) {
            return;
        }
        int ccCount = firstByte & 0x1F;
        // em_data, reserved.
        ccDataBuffer.skipBytes(1);
        // Each cc_data item is three bytes.
        int sampleLength = ccCount * 3;
        int sampleStartPosition = ccDataBuffer.getPosition();
        for (TrackOutput output : outputs) {
            ccDataBuffer.setPosition(sampleStartPosition);
            output.sampleData(ccDataBuffer, sampleLength);
            if (presentationTimeUs != TIME_UNSET) {
                output.sampleMetadata(presentationTimeUs, BUFFER_FLAG_KEY_FRAME, sampleLength, 0);
            }
        }
    }
}

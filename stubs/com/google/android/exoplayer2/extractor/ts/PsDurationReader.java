// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** Reads the system clock reference (SCR) of MPEG program stream packs. */
public final class PsDurationReader {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private PsDurationReader() {
    }

    /**
     * The SCR of the pack header at the buffer's position (just past its start code), or TIME_UNSET
     * when the header is cut short or its marker bits are wrong. The position is left unchanged.
     */
    public static long readScrValueFromPack(ParsableByteArray packetBuffer) {
        int originalPosition = packetBuffer.getPosition();
        if (packetBuffer.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] scrBytes = new byte[9];
        packetBuffer.readBytes(scrBytes, 0, scrBytes.length);
        packetBuffer.setPosition(originalPosition);
        if (!checkMarkerBits(scrBytes)) {
            return TIME_UNSET;
        }
        return readScrValueFromPackHeader(scrBytes);
    }

    // MPEG-2 pack header: 01 then the SCR in 3, 15 and 15 bits with a marker bit after each part,
    // then the SCR extension, the mux rate and its two marker bits.
    private static boolean checkMarkerBits(byte[] scrBytes) {
        if ((scrBytes[0] & 0xC4) != 0x44) {
            return false;
        }
        if ((scrBytes[2] & 0x04) != 0x04) {
            return false;
        }
        if ((scrBytes[4] & 0x04) != 0x04) {
            return false;
        }
        if ((scrBytes[5] & 0x01) != 0x01) {
            return false;
        }
        return (scrBytes[8] & 0x03) == 0x03;
    }

    private static long readScrValueFromPackHeader(byte[] scrBytes) {
        return ((scrBytes[0] & 0x38L) >> 3) << 30
                | (scrBytes[0] & 0x03L) << 28
                | (scrBytes[1] & 0xFFL) << 20
                | ((scrBytes[2] & 0xF8L) >> 3) << 15
                | (scrBytes[2] & 0x03L) << 13
                | (scrBytes[3] & 0xFFL) << 5
                | (scrBytes[4] & 0xF8L) >> 3;
    }
}

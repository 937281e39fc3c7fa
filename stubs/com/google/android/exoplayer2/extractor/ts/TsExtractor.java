// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the
// transport stream extractor's table of payload readers by PID and its count of program map tables
// still to read (TsExtractor), with its program map table reader (PmtReader).
package com.google.android.exoplayer2.extractor.ts;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class TsExtractor {
    public final SparseArray<TsPayloadReader> payloadReaders = new SparseArray<>();
    public int remainingPmts;

    /** Reads one program's map table: the stream type of each elementary stream PID. */
    public static final class PmtReader implements SectionPayloadReader {
        private static final int TS_PMT_TABLE_ID = 2;

        private final TsExtractor extractor;
        private final int pid;
        public final SparseIntArray streamTypes = new SparseIntArray();

        public PmtReader(TsExtractor extractor, int pid) {
            this.extractor = extractor;
            this.pid = pid;
        }

        @Override
        public void onTrackData(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        }

        @Override
        public void onSectionData(ParsableByteArray sectionData) {
            if (sectionData.readUnsignedByte() != TS_PMT_TABLE_ID) {
                return;
            }
            // section_length, program_number, version, section numbers, PCR_PID: 9 bytes.
            sectionData.skipBytes(9);
            int programInfoLength = sectionData.readUnsignedShort() & 0x0FFF;
            sectionData.skipBytes(programInfoLength);
            while (sectionData.bytesLeft() >= 5) {
                int streamType = sectionData.readUnsignedByte();
                int elementaryPid = sectionData.readUnsignedShort() & 0x1FFF;
                int esInfoLength = sectionData.readUnsignedShort() & 0x0FFF;
                sectionData.skipBytes(Math.min(esInfoLength, sectionData.bytesLeft()));
                streamTypes.put(elementaryPid, streamType);
            }
            // Each map table is read once: its PID's reader goes, and one fewer table is awaited.
            extractor.payloadReaders.remove(pid);
            extractor.remainingPmts--;
        }
    }
}

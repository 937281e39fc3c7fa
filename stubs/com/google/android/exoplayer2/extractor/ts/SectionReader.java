// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the payload
// reader that gathers PSI sections across packets and hands each whole one on (SectionReader).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class SectionReader implements TsPayloadReader {
    private static final int SECTION_HEADER_LENGTH = 3;
    private static final int DEFAULT_SECTION_BUFFER_LENGTH = 32;
    private static final int MAX_SECTION_LENGTH = 4098;

    private final SectionPayloadReader reader;
    private final ParsableByteArray sectionData;
    private int totalSectionLength;
    private int bytesRead;
    private boolean sectionSyntaxIndicator;
    private boolean waitingForPayloadStart = true;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
        sectionData = new ParsableByteArray(DEFAULT_SECTION_BUFFER_LENGTH);
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        reader.onTrackData(timestampAdjuster, extractorOutput, idGenerator);
        waitingForPayloadStart = true;
    }

    @Override
    public void consume(ParsableByteArray data, int flags) {
        boolean payloadUnitStart = (flags & FLAG_PAYLOAD_UNIT_START_INDICATOR) != 0;
        int payloadStartPosition = -1;
        if (payloadUnitStart) {
            int pointerField = data.readUnsignedByte();
            payloadStartPosition = data.getPosition() + pointerField;
        }
        if (waitingForPayloadStart) {
            if (!payloadUnitStart) {
                return;
            }
            waitingForPayloadStart = false;
            data.setPosition(payloadStartPosition);
            bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < SECTION_HEADER_LENGTH) {
                if (bytesRead == 0) {
                    int tableId = data.readUnsignedByte();
                    data.setPosition(data.getPosition() - 1);
                    // 0xFF is stuffing: the rest of the packet holds no section.
                    if (tableId == 0xFF) {
                        waitingForPayloadStart = true;
                        return;
                    }
                }
                int headerBytesToRead = Math.min(data.bytesLeft(), SECTION_HEADER_LENGTH - bytesRead);
                data.readBytes(sectionData.getData(), bytesRead, headerBytesToRead);
                bytesRead += headerBytesToRead;
                if (bytesRead == SECTION_HEADER_LENGTH) {
                    byte[] header = sectionData.getData();
                    int secondHeaderByte = header[1] & 0xFF;
                    int thirdHeaderByte = header[2] & 0xFF;
                    sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
                    totalSectionLength = (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte) + SECTION_HEADER_LENGTH;
                    if (header.length < totalSectionLength) {
                        sectionData.reset(Math.min(MAX_SECTION_LENGTH, Math.max(totalSectionLength, header.length * 2)));
                        System.arraycopy(header, 0, sectionData.getData(), 0, SECTION_HEADER_LENGTH);
                    }
                }
            } else {
                int bodyBytesToRead = Math.min(data.bytesLeft(), totalSectionLength - bytesRead);
                data.readBytes(sectionData.getData(), bytesRead, bodyBytesToRead);
                bytesRead += bodyBytesToRead;
                // This stub never checks the CRC: every complete section is handed on. ExoPlayer
                // instead computes the CRC-32 of a section that has the syntax indicator set, and
                // on a mismatch it drops the section and waits for the next payload start.
                if (bytesRead == totalSectionLength) {
                    // A section with the syntax indicator ends in a 4-byte CRC, which the reader
                    // is not handed.
                    sectionData.reset(sectionData.getData(), sectionSyntaxIndicator ? totalSectionLength - 4 : totalSectionLength);
                    reader.onSectionData(sectionData);
                    bytesRead = 0;
                }
            }
        }
    }
}

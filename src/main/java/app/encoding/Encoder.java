package app.encoding;

import app.codec.Codec;

/**
 * Writes a record field by field: each field's tag first, then its value in the form its codec
 * gives.
 */
public interface Encoder {
    void writeTag(int field);

    void write(int value, Codec codec);
}

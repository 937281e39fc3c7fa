package app.codec;

/**
 * How a value is written by an encoder: an encoder is handed the codec with each value it writes.
 */
public interface Codec {
}

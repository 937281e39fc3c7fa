package app.palette.quantize;

/**
 * The quantizer's default colour filter. MedianCutQuantizer only checks that a filter is given and
 * then applies the default thresholds itself (near black, near white, the red I-line), so the
 * filter carries no state of its own.
 */
public final class ColorFilter {
}

package app.palette.quantize;

/**
 * A box of the 15-bit color space holding the quantizer's distinct colors from lowerIndex to
 * upperIndex (inclusive); its bounds are the tightest around those colors.
 */
public final class ColorBox {
    public final MedianCutQuantizer quantizer;
    public final int lowerIndex;
    public int upperIndex;
    public int population;
    public int minRed;
    public int maxRed;
    public int minGreen;
    public int maxGreen;
    public int minBlue;
    public int maxBlue;

    public ColorBox(MedianCutQuantizer quantizer, int lowerIndex, int upperIndex) {
        this.quantizer = quantizer;
        this.lowerIndex = lowerIndex;
        this.upperIndex = upperIndex;
        updateBounds();
    }

    /**
     * The box's volume in 5-bit units, by which the queue picks the next box to split; the bounds
     * are inclusive, so a one-color box has volume 1.
     */
    public final int getRank() {
        return (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1);
    }

    /** Fits the bounds and the population to the colors now in the box, after a split. */
    public final void updateBounds() {
        final int[] colors = (int[]) quantizer.colors;
        final int[] counts = (int[]) quantizer.counts;
        int minRed = Integer.MAX_VALUE;
        int minGreen = Integer.MAX_VALUE;
        int minBlue = Integer.MAX_VALUE;
        int maxRed = Integer.MIN_VALUE;
        int maxGreen = Integer.MIN_VALUE;
        int maxBlue = Integer.MIN_VALUE;
        int count = 0;
        for (int i = lowerIndex; i <= upperIndex; i++) {
            final int color = colors[i];
            count += counts[color];
            final int red = color >> 10 & 0x1f;
            final int green = color >> 5 & 0x1f;
            final int blue = color & 0x1f;
            minRed = Math.min(minRed, red);
            maxRed = Math.max(maxRed, red);
            minGreen = Math.min(minGreen, green);
            maxGreen = Math.max(maxGreen, green);
            minBlue = Math.min(minBlue, blue);
            maxBlue = Math.max(maxBlue, blue);
        }
        this.minRed = minRed;
        this.maxRed = maxRed;
        this.minGreen = minGreen;
        this.maxGreen = maxGreen;
        this.minBlue = minBlue;
        this.maxBlue = maxBlue;
        this.population = count;
    }
}

/*
 * Reduces an array of ARGB pixels to a short list of Swatch colors with counts, using median cut
 * in a 15-bit RGB space. The first constructor builds a histogram with 5 bits per channel and
 * drops the colors that isIgnoredColor rejects. It then either turns each remaining color into a
 * swatch, or splits ColorBox ranges taken from a priority queue until maxColors boxes exist and
 * averages each box into one swatch. All boxes share this object's colors and counts arrays: each
 * box covers an inclusive index range of colors, and a split sorts only that range. The second
 * constructor reuses the same fields to hold a swatch list and its most populous swatch.
 */
package app.palette.quantize;

import android.graphics.Color;
import android.util.SparseBooleanArray;

import androidx.collection.ArrayMap;
import androidx.core.graphics.ColorUtils;
import app.sort.MultiSortComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;

public final class MedianCutQuantizer {

    public static final ColorFilter DEFAULT_FILTER = new ColorFilter();
    /**
     * Orders the boxes in the split queue; poll removes the box that this comparator ranks first.
     */
    public static final MultiSortComparator VOLUME_COMPARATOR = new MultiSortComparator(12);
    /**
     * In the first constructor this is an int[] of distinct 15-bit colors, filled in ascending
     * order; box splits reorder sub-ranges of it in place. In the second constructor it is the
     * swatch list.
     */
    public final Object colors;
    /**
     * In the first constructor this is a histogram of 1 << 15 = 32768 counts, indexed by 15-bit
     * color. In the second constructor it is the second list argument.
     */
    public final Object counts;
    /**
     * A ColorFilter[] read by isIgnoredColor in the first constructor; a SparseBooleanArray in the
     * second.
     */
    public final Cloneable filters;
    public final Object swatches;
    /**
     * In the first constructor, a float[3] reused for each histogram color's HSL, so the scan
     * allocates no array per color. In the second, the most populous Swatch, or null.
     */
    public final Object scratch;

    /**
     * Requires maxColors of at least 1 whenever more colors survive filtering than maxColors,
     * because PriorityQueue rejects an initial capacity below 1. Each entry of the caller's pixels
     * array is overwritten with its 15-bit color.
     */
    public MedianCutQuantizer(int[] pixels, int maxColors, ColorFilter[] colorFilters) {
        this.scratch = new float[3];
        this.filters = colorFilters;

        // One bucket per 15-bit color, with 5 bits each for red, green and blue.
        final int[] hist = new int[1 << (3 * 5)];
        this.counts = hist;

        // Reduce every pixel to 5 bits per component and count each resulting color
        for (int i = 0; i < pixels.length; i++) {
            final int pixel = pixels[i];
            // Puts red in bits 10-14, green in bits 5-9 and blue in bits 0-4; pure red 0xFFFF0000
            // becomes 31 << 10 = 31744.
            final int quantizedColor = scaleComponent(Color.blue(pixel), 8, 5)
                    | (scaleComponent(Color.red(pixel), 8, 5) << 10 | scaleComponent(Color.green(pixel), 8, 5) << 5);
            pixels[i] = quantizedColor;
            hist[quantizedColor]++;
        }

        int distinctColorCount = 0;
        for (int color = 0; color < hist.length; color++) {
            if (hist[color] > 0) {
                // Widens each 5-bit channel back to 8 bits by shifting left 3, so 31 becomes 248,
                // not 255.
                final int rgb = Color.rgb(scaleComponent(color >> 10 & 0x1f, 5, 8),
                        scaleComponent(color >> 5 & 0x1f, 5, 8), scaleComponent(color & 0x1f, 5, 8));
                final float[] hsl = (float[]) this.scratch;
                ColorUtils.RGBToHSL(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl);
                // Zeroing the bucket removes the color from every later step, including the
                // distinct color list and the box populations.
                if (isIgnoredColor(hsl)) {
                    hist[color] = 0;
                }
            }
            // Tested again after filtering, so ignored colors are not counted.
            if (hist[color] > 0) {
                distinctColorCount++;
            }
        }
        final int[] distinctColors = new int[distinctColorCount];
        this.colors = distinctColors;
        int distinctColorIndex = 0;
        // Scanning the buckets in index order leaves distinctColors sorted ascending by packed
        // value: by red, then green, then blue.
        for (int color = 0; color < hist.length; color++) {
            if (hist[color] > 0) {
                distinctColors[distinctColorIndex++] = color;
            }
        }

        if (distinctColorCount <= maxColors) {
            // The image has fewer colors than the maximum requested, so just return the colors
            ArrayList<Swatch> swatches = new ArrayList<>();
            for (int i = 0; i < distinctColorCount; i++) {
                final int color = distinctColors[i];
                // Each distinct color becomes its own swatch at 8-bit precision, with its
                // histogram count as population.
                swatches.add(new Swatch(Color.rgb(scaleComponent(color >> 10 & 0x1f, 5, 8),
                        scaleComponent(color >> 5 & 0x1f, 5, 8), scaleComponent(color & 0x1f, 5, 8)), hist[color]));
            }
            this.swatches = swatches;
        } else {
            // We need use quantization to reduce the number of colors
            PriorityQueue<ColorBox> queue = new PriorityQueue<ColorBox>(maxColors, VOLUME_COMPARATOR);
            // The queue starts with one box spanning every distinct color.
            queue.offer(new ColorBox(this, 0, distinctColors.length - 1));
            // Stops once maxColors boxes exist, when the queue is empty, or when the polled box
            // holds a single color.
            while (queue.size() < maxColors) {
                final ColorBox box = queue.poll();
                if (box == null) {
                    break;
                }
                final int upperIndex = box.upperIndex;
                final int lowerIndex = box.lowerIndex;
                // A box holding a single color can not be split any further
                if (upperIndex + 1 - lowerIndex <= 1) {
                    break;
                }
                if (upperIndex + 1 - lowerIndex <= 1) {
                    throw new IllegalStateException("Can not split a box with only 1 color");
                }

                // Channel spans, in 5-bit units.
                final int redLength = box.maxRed - box.minRed;
                final int greenLength = box.maxGreen - box.minGreen;
                final int blueLength = box.maxBlue - box.minBlue;
                // -3: red, -2: green, -1: blue
                final int longestDimension;
                // Ties favor red, then green: equal red and green spans pick red, and equal green
                // and blue spans (both above red) pick green.
                if (redLength >= greenLength && redLength >= blueLength) {
                    longestDimension = -3;
                } else if (greenLength >= redLength && greenLength >= blueLength) {
                    longestDimension = -2;
                } else {
                    longestDimension = -1;
                }

                final MedianCutQuantizer quantizer = box.quantizer;
                final int[] colors = (int[]) quantizer.colors;
                // Move the longest dimension into the most significant bits so a plain sort orders by it
                swizzle(longestDimension, lowerIndex, colors, upperIndex);
                // Sorts only this box's range, so the ranges of other boxes keep their order.
                Arrays.sort(colors, lowerIndex, box.upperIndex + 1);
                // Pack the colors as RGB again
                swizzle(longestDimension, lowerIndex, colors, box.upperIndex);

                // Accumulates counts over the sorted range until half the box population is
                // reached. Example: counts 1, 1, 10 at indices 0..2 with population 12 give
                // midPoint 6. The sum first reaches 6 at i = 2, the cap moves the split to 1, and
                // the boxes become 0..1 and 2..2.
                final int midPoint = box.population / 2;
                // If the sum never reaches midPoint, the split stays at lowerIndex.
                int splitPoint = lowerIndex;
                for (int i = lowerIndex, count = 0; i <= box.upperIndex; i++) {
                    count += ((int[]) quantizer.counts)[colors[i]];
                    if (count >= midPoint) {
                        // Never split on the upper index, as that would give the same box
                        splitPoint = Math.min(box.upperIndex - 1, i);
                        break;
                    }
                }

                // The new box takes the upper part. The old box shrinks to the lower part and
                // recomputes its bounds before it goes back in: poll removed it, and a
                // PriorityQueue ranks an element only when it is inserted.
                final ColorBox newBox = new ColorBox(quantizer, splitPoint + 1, box.upperIndex);
                box.upperIndex = splitPoint;
                box.updateBounds();
                queue.offer(newBox);
                queue.offer(box);
            }

            ArrayList<Swatch> swatches = new ArrayList<>(queue.size());
            // Iterates in the queue's internal order, not poll order, so the swatches come out
            // unranked.
            for (ColorBox box : queue) {
                final MedianCutQuantizer quantizer = box.quantizer;
                final int[] colors = (int[]) quantizer.colors;
                int redSum = 0;
                int totalPopulation = 0;
                int greenSum = 0;
                int blueSum = 0;
                // Population-weighted channel sums, in 5-bit units.
                for (int i = box.lowerIndex; i <= box.upperIndex; i++) {
                    final int color = colors[i];
                    final int colorPopulation = ((int[]) quantizer.counts)[color];
                    totalPopulation += colorPopulation;
                    redSum = (color >> 10 & 0x1f) * colorPopulation + redSum;
                    greenSum = (color >> 5 & 0x1f) * colorPopulation + greenSum;
                    blueSum += colorPopulation * (color & 0x1f);
                }
                final float population = totalPopulation;
                // Means are rounded in 5-bit space and then widened. Example: red 10 with count 1
                // and red 20 with count 3 give 70 / 4 = 17.5, which rounds to 18 and widens to
                // 144.
                final int redMean = Math.round(redSum / population);
                final int greenMean = Math.round(greenSum / population);
                final int blueMean = Math.round(blueSum / population);
                final Swatch swatch = new Swatch(Color.rgb(scaleComponent(redMean, 5, 8),
                        scaleComponent(greenMean, 5, 8), scaleComponent(blueMean, 5, 8)), totalPopulation);
                // The mean of kept colors can itself fall in an ignored range, so each averaged
                // swatch is tested again and dropped if rejected.
                if (!isIgnoredColor(swatch.getHsl())) {
                    swatches.add(swatch);
                }
            }
            this.swatches = swatches;
        }
    }

    /**
     * Keeps the swatch with the greatest population in scratch. The strict comparison keeps the
     * first of equal maxima, an empty list leaves scratch null, and every element must be a Swatch
     * or the cast throws.
     */
    public MedianCutQuantizer(ArrayList swatchList, List list) {
        this.colors = swatchList;
        this.counts = list;
        this.filters = new SparseBooleanArray();
        this.swatches = new ArrayMap(0);
        int maxPopulation = Integer.MIN_VALUE;
        Swatch dominant = null;
        for (int index = 0; index < swatchList.size(); index++) {
            Swatch candidate = (Swatch) swatchList.get(index);
            if (candidate.population > maxPopulation) {
                maxPopulation = candidate.population;
                dominant = candidate;
            }
        }
        this.scratch = dominant;
    }

    /**
     * Rearranges the packed colors in [lowerIndex, upperIndex] so the chosen channel sits in bits
     * 10-14. -1 swaps blue and red; -2 moves green to the top and red to the middle; -3 and any
     * other value change nothing. Each rearrangement is its own inverse, so the same call made
     * twice restores normal packing.
     */
    public static void swizzle(int dimension, int lowerIndex, int[] colors, int upperIndex) {
        if (dimension == -1) {
            // Blue becomes the most significant component
            for (int i = lowerIndex; i <= upperIndex; i++) {
                int color = colors[i];
                colors[i] = ((color >> 10) & 31) | ((color & 31) << 10) | (((color >> 5) & 31) << 5);
            }
        }
        if (dimension != -2) {
            return;
        }
        // Green becomes the most significant component
        for (int i = lowerIndex; i <= upperIndex; i++) {
            int color = colors[i];
            colors[i] = (color & 31) | (((color >> 5) & 31) << 10) | (((color >> 10) & 31) << 5);
        }
    }

    /**
     * Shifts left to widen or right to narrow, then masks to newBits bits. Examples: 200 from 8 to
     * 5 bits gives 200 >> 3 = 25, and 25 from 5 to 8 bits gives 200. Narrowing drops low bits, so
     * a round trip loses up to 7.
     */
    public static int scaleComponent(int value, int originalBits, int newBits) {
        if (newBits > originalBits) {
            value = value << (newBits - originalBits);
        } else {
            value = value >> (originalBits - newBits);
        }
        return (1 << newBits) - 1 & value;
    }

    /**
     * Expects hsl in the form ColorUtils.RGBToHSL produces: hue in degrees, saturation and
     * lightness from 0 to 1. With null or empty filters nothing is ignored; otherwise a color is
     * ignored when it is near black or white, or when it falls in the hue band below.
     */
    public boolean isIgnoredColor(float[] hsl) {
        final ColorFilter[] filters = (ColorFilter[]) this.filters;
        if (filters != null && filters.length > 0) {
            for (ColorFilter filter : filters) {
                // Lightness close to black or white
                final float lightness = hsl[2];
                if (lightness >= 0.95F || lightness <= 0.05F) {
                    return true;
                }
                // Hue between 10 and 37 with saturation up to 0.82
                final float hue = hsl[0];
                if (hue >= 10.0F && hue <= 37.0F && hsl[1] <= 0.82F) {
                    return true;
                }
            }
        }
        return false;
    }

}

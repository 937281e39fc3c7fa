/*
 * Precomputes a 101-entry table from two cubic curves and reads it by linear interpolation. The
 * static block fills splineTable. interpolate clamps a time to [0, 1], finds its sample interval
 * and returns a FlingResult with the distance and slope for that interval.
 */
package app.motion;

import kotlin.ranges.RangesKt;

public abstract class FlingCurve {
    public static final float[] splineTable = new float[101];

    // Samples the cubic curve by bisection at each of the 100 points.
    static {
        float[] velocityValues = new float[101];
        float xMin = 0.0f;
        float yMin = 0.0f;
        // For each index, alpha = index / 100; the first search finds the x where the cubic with
        // inner weights 0.175 and 0.35 reaches alpha, and the table stores the cubic with weights
        // 0.5 and 1.0 at that x. xMin and yMin are not reset between indices, which works because
        // alpha rises with index and both cubics rise on [0, 1].
        for(int index = 0; index < 100; ++index) {
            float alpha = ((float)index) / 100.0f;
            float xMax = 1.0f;
            float x;
            float oneMinusX;
            float xCoefficient;
            float xCube;
            while(true) {
                x = (xMax - xMin) / 2.0f + xMin;
                oneMinusX = 1.0f - x;
                xCoefficient = x * 3.0f * oneMinusX;
                xCube = x * x * x;
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * xCoefficient + xCube;
                if(Math.abs(tx - alpha) < 0.00001) {
                    break;
                }
                if(tx > alpha) {
                    xMax = x;
                    continue;
                }
                xMin = x;
            }
            FlingCurve.splineTable[index] = (oneMinusX * 0.5f + x) * xCoefficient + xCube;
            float yMax = 1.0f;
            float y;
            float oneMinusY;
            float yCoefficient;
            float yCube;
            while(true) {
                y = (yMax - yMin) / 2.0f + yMin;
                oneMinusY = 1.0f - y;
                yCoefficient = y * 3.0f * oneMinusY;
                yCube = y * y * y;
                float dy = (oneMinusY * 0.5f + y) * yCoefficient + yCube;
                if(Math.abs(dy - alpha) < 0.00001) {
                    break;
                }
                if(dy > alpha) {
                    yMax = y;
                    continue;
                }
                yMin = y;
            }
            velocityValues[index] = (y * 0.35000002f + oneMinusY * 0.175f) * yCoefficient + yCube;
        }
        // Entry 100 is set directly to 1.0, since the loop covers only indices 0 to 99.
        velocityValues[100] = 1.0f;
        FlingCurve.splineTable[100] = 1.0f;
    }

    public static FlingResult interpolate(float time) {
        float velocityCoefficient = 0.0f;
        float distanceCoefficient = 1.0f;
        float clampedTime = RangesKt.coerceIn(time, 0.0f, 1.0f);
        float sampleCount = 100;
        // Example: time 0.255 gives index 25, startTime 0.25 and slope (table[26] - table[25]) /
        // 0.01.
        int index = (int)(sampleCount * clampedTime);
        // At time 1.0 or above, index is 100, so the result keeps distance 1.0 and velocity 0.0.
        if(index < 100) {
            float startTime = index / sampleCount;
            int nextIndex = index + 1;
            float[] table = FlingCurve.splineTable;
            float startValue = table[index];
            velocityCoefficient = (table[nextIndex] - startValue) / (nextIndex / sampleCount - startTime);
            distanceCoefficient = com.mbridge.msdk.d.c_2.c(clampedTime, startTime, velocityCoefficient, startValue);
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }
}

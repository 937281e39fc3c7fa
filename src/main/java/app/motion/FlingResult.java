/*
 * Immutable pair of distance and velocity coefficients returned by FlingCurve.interpolate,
 * compared by their exact float values.
 */
package app.motion;

import app.core2.CodeUtils;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FlingResult)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and keeps 0.0f apart from -0.0f, so equal
        // objects also share the bit-based hash.
        return Float.compare(this.distanceCoefficient, ((FlingResult)other).distanceCoefficient) == 0 ? Float.compare(this.velocityCoefficient, ((FlingResult)other).velocityCoefficient) == 0 : false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.floatToIntBits(this.velocityCoefficient) + Float.floatToIntBits(this.distanceCoefficient) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The velocity and the closing ')' are handed to CodeUtils.appendFloat to finish the
        // string.
        return CodeUtils.appendFloat(new StringBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient).append(", velocityCoefficient="), this.velocityCoefficient, ')');
    }
}

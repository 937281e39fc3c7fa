/*
 * Immutable value holding a fling's initial velocity, distance and duration, with field-by-field
 * equality and a readable toString.
 */
package app.motion;

import app.core2.CodeUtils;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo info = (FlingInfo)other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, unlike ==.
        if(Float.compare(this.initialVelocity, info.initialVelocity) != 0) {
            return false;
        }
        if(Float.compare(this.distance, info.distance) != 0) {
            return false;
        }
        return this.duration == info.duration;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // The velocity's bits times 31 and the distance go through CodeUtils.hashCombine; the
        // duration's two 32-bit halves are then XORed and added, as Long.hashCode does.
        int hash = CodeUtils.hashCombine(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31);
        long duration = this.duration;
        return (int)(duration ^ duration >>> 0x20) + hash;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}

/*
 * Mutable holder for a circle on the globe, given by the latitude and longitude of its center and
 * a radius. Equality, hashing and the printed form all use these three fields.
 */
package app.sort;

/**
 * A circle on the globe given by its center and radius.
 */
public final class TriggerGeoRadius {

    /**
     * The fields are public and writable, so changing one after the object is stored in a
     * hash-based collection changes its hash.
     */
    public double latitude;

    public double longitude;

    public double radius;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerGeoRadius)) {
            return false;
        }
        TriggerGeoRadius triggerGeoRadius = (TriggerGeoRadius) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit-based hash below.
        return Double.compare(this.latitude, triggerGeoRadius.latitude) == 0 && Double.compare(this.longitude, triggerGeoRadius.longitude) == 0 && Double.compare(this.radius, triggerGeoRadius.radius) == 0;
    }

    @Override
    public final int hashCode() {
        // Each double folds its 64 bits into an int by XORing the high and low halves, the same
        // way Double.hashCode does. The results chain as (lat * 31 + lon) * 31 + radius.
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        int latitudeHash = ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        int partialHash = (latitudeHash + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31;
        long doubleToLongBits3 = Double.doubleToLongBits(this.radius);
        return partialHash + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)));
    }

    @Override
    public final String toString() {
        return "TriggerGeoRadius(latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + ')';
    }
}

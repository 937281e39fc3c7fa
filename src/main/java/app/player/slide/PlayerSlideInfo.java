/*
 * Value holder pairing a float offset with a PlayerVisibility. Equality, hashing and text are all
 * built from both fields, and the hash is the offset bits times 31 plus the visibility hash.
 */
package app.player.slide;

public final class PlayerSlideInfo {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerSlideInfo)) {
            return false;
        }
        PlayerSlideInfo other = (PlayerSlideInfo) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches floatToIntBits in hashCode.
        if (Float.compare(this.offset, other.offset) != 0) {
            return false;
        }
        return this.visibility == other.visibility;
    }

    @Override
    public final int hashCode() {
        return this.visibility.hashCode() + (Float.floatToIntBits(this.offset) * 31);
    }

    @Override
    public final String toString() {
        return "PlayerSlideInfo(offset=" + this.offset + ", visibility=" + this.visibility + ")";
    }

    public final float offset;
    public final PlayerVisibility visibility;

    public PlayerSlideInfo(float offset, PlayerVisibility visibility) {
        this.offset = offset;
        this.visibility = visibility;
    }
}

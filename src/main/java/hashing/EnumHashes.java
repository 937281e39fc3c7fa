package hashing;

/**
 * Hashes of enums that the shrinker turned into ints (1 for the first constant, 2 for the next,
 * and so on). The int already tells the constants apart and is the same in every run, so it is
 * its own hash.
 */
public final class EnumHashes {
    private EnumHashes() {
    }

    public static int hashOf(int value) {
        return value;
    }
}

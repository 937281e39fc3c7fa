package app.channels;

/**
 * The keys of the two styles that every channel list has, POPULAR and DEFAULT; the styles load the
 * table of them before they make their single instances.
 */
public final class FilterKey {
    public static final FilterKey POPULAR = new FilterKey("popular");
    public static final FilterKey DEFAULT = new FilterKey("default");
    // Read under the name an enum's table of values has.
    public static final FilterKey[] $VALUES = {POPULAR, DEFAULT};

    public final String key;

    private FilterKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}

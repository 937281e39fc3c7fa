package app.channels;

/**
 * The keys of the named channel styles. Loading the style singletons loads this table first, so
 * each named style's key is one of these.
 */
public final class FilterKey {
    public static final FilterKey POPULAR = new FilterKey("popular");
    public static final FilterKey DEFAULT = new FilterKey("default");
    public static final FilterKey[] $VALUES = {POPULAR, DEFAULT};

    public final String key;

    private FilterKey(String key) {
        this.key = key;
    }
}

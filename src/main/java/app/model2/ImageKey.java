package app.model2;

/**
 * The kinds of image an image map holds, in order of preference; key is the map's key for
 * each, its name in lower case ("default", "compact").
 */
public enum ImageKey {
    DI14("di14"),
    HORIZONTAL("horizontal"),
    DEFAULT("default"),
    COMPACT("compact");

    public final String key;

    ImageKey(String key) {
        this.key = key;
    }
}

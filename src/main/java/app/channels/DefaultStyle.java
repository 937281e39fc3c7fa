/*
 * Style whose single shared instance DEFAULT carries key "default" and is labelled "All" by
 * FilterType.
 */
package app.channels;

public final class DefaultStyle extends Style {
    public static final DefaultStyle DEFAULT;

    static {
        FilterKey[] keys = FilterKey.$VALUES;
        DEFAULT = new DefaultStyle("default");
    }

    public DefaultStyle(String str) {
        super(str);
    }
}

/*
 * Style whose shared instance POPULAR carries key "popular". It is tested first in FilterType and
 * gets type id 1.
 */
package app.channels;

public final class PopularStyle extends Style {
    public static final PopularStyle POPULAR;

    static {
        FilterKey[] keys = FilterKey.$VALUES;
        POPULAR = new PopularStyle("popular");
    }

    public PopularStyle(String str) {
        super(str);
    }
}

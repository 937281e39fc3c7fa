/*
 * Base for types carrying a map from image-kind names to URLs, which subclasses supply through
 * getImages. Every lookup helper tolerates a null map; compact lookups fall back to the default
 * URL, and getFirstImageUrl walks a caller-given key list for the first present URL.
 */
package app.model2;

import kotlin.collections.CollectionsKt;
import app.format.ContentAvailabilityFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public abstract class ImageSet {
    /**
     * Four keys in a fixed order, shared across all instances; listOf returns a read-only list.
     */
    public static final List imageKeyOrder = CollectionsKt.listOf(new ImageKey[]{ImageKey.DI14, ImageKey.HORIZONTAL, ImageKey.DEFAULT, ImageKey.COMPACT});
    public final boolean hasCompactImage() {
        Map keys = getImages();
        String value = null;
        // True only when "compact" is present with a non-null value; a key mapped to null counts
        // as absent.
        if (keys != null && keys.containsKey("compact")) {
            Map images = getImages();
            if (images != null) {
                value = (String) images.get("compact");
            }
            if (value != null) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasDefaultImage() {
        Map keys = getImages();
        String value = null;
        if (keys != null && keys.containsKey("default")) {
            Map images = getImages();
            if (images != null) {
                value = (String) images.get("default");
            }
            if (value != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * May return null; every helper here checks for that before reading.
     */
    public abstract Map getImages();

    public final String getCompactOrDefault() {
        String str;
        // Without a usable compact URL this returns the default URL, which may itself be null.
        if (!hasCompactImage() || getImages() == null) {
            return getDefaultUrl();
        }
        Map images = getImages();
        if (images == null || (str = (String) images.get("compact")) == null) {
            str = getDefaultUrl();
        }
        return str;
    }

    public final String getDefaultUrl() {
        String str = null;
        // Null unless "default" maps to a non-null URL.
        if (hasDefaultImage()) {
            Map images = getImages();
            if (images != null) {
                str = (String) images.get("default");
            }
        }
        return str;
    }

    /**
     * The unformatted URL of the first of the keys, in their order, that the map holds; null when
     * it holds none of them.
     */
    public final String getFirstImageUrl(List imageKeys) {
        Map images = getImages();
        if (images == null) {
            return null;
        }
        // Keys are tried in list order; e.g. if the map holds the second key but not the first,
        // the second key's URL is returned.
        for (Object imageKey : imageKeys) {
            String url = (String) images.get(((ImageKey) imageKey).key);
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    public final String getImageUrl(int size, ImageKey imageKey) {
        Intrinsics.checkNotNullParameter(imageKey, "imageKey");
        Map images = getImages();
        Object obj = null;
        Boolean valueOf = images != null ? Boolean.valueOf(images.containsKey(imageKey.key)) : null;
        // The early null return is taken only when getImages gives null; otherwise the looked-up
        // value goes to ContentAvailabilityFormatter.formatUrl with the requested size.
        if (valueOf == null) {
            return null;
        }
        Map images2 = getImages();
        if (images2 != null) {
            obj = images2.get(imageKey.key);
        }
        return ContentAvailabilityFormatter.formatUrl(size, (String) obj);
    }
}

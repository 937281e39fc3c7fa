/*
 * Single-argument Kotlin lambda that turns an identifier into a page URL on the site. One shared
 * instance exists per kind, so callers such as mapOrDefault can pass it as the transform.
 */
package app.share2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a key or slug to its page URL on the site.
public final class SiteUrl extends Lambda implements Function1 {
    public static final SiteUrl CHANNEL = new SiteUrl(1, 0);
    public static final SiteUrl CURATOR = new SiteUrl(1, 1);
    public static final SiteUrl PLAYLIST = new SiteUrl(1, 2);
    public static final SiteUrl SHOW = new SiteUrl(1, 3);
    /**
     * 0 places the identifier directly under the site root, 1 under curators and 2 under
     * playlists; any other value falls to the shows path.
     */
    public final int kind;

    public SiteUrl(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String it = (String) obj;
                // The identifier is appended as given, so the key jazz becomes the site root
                // followed by jazz.
                Intrinsics.checkNotNullParameter(it, "it");
                return "https://www.musicstream.example/".concat(it);
            }
            case 1: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return "https://www.musicstream.example/curators/".concat(it);
            }
            case 2: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return "https://www.musicstream.example/playlists/".concat(it);
            }
            default: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return "https://www.musicstream.example/shows/".concat(it);
            }
        }
    }
}

// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2;

import android.net.Uri;
import java.util.Objects;

public final class MediaItem {
    public static final class LocalConfiguration {
        public final Uri uri;
        public final Object tag;

        LocalConfiguration(Uri uri, Object tag) {
            this.uri = uri;
            this.tag = tag;
        }
    }

    /** Builds an item of a URI with the id and tag its player's queue knows it by. */
    public static final class Builder {
        private String mediaId = "";
        private Uri uri;
        private Object tag;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, uri == null ? null : new LocalConfiguration(uri, tag));
        }
    }

    public final String mediaId;
    /** The local configuration; the shipped code reads it by this name. */
    public final LocalConfiguration c;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.c = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", new LocalConfiguration(uri, null));
    }

    /** fromUri(String) under the name the shipped code calls. */
    public static MediaItem a(String uri) {
        return fromUri(uri);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem item = (MediaItem) other;
        return mediaId.equals(item.mediaId) && Objects.equals(uri(), item.uri());
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaId, uri());
    }

    Uri uri() {
        return c != null ? c.uri : null;
    }
}

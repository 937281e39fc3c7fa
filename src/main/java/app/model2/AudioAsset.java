/*
 * Immutable pairing of an audio file's URI with its size, both nullable, compared and hashed by
 * value.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import java.net.URI;

public final class AudioAsset {
    public final Long size;
    public final URI uri;

    public AudioAsset(Long size, URI uri) {
        this.size = size;
        this.uri = uri;
    }

    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioAsset)) {
            return false;
        }
        AudioAsset other = (AudioAsset) obj;
        // Long.equals compares values, so equal sizes held in distinct boxes still match.
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        // URI.equals compares parsed components, so two URIs can match even when their strings
        // differ in the case of scheme or host.
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long l = this.size;
        int result = (l != null ? l.hashCode() : 0) * 31;
        URI uri = this.uri;
        return result + (uri != null ? uri.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AudioAsset(size=");
        sb.append(this.size);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Value type holding a player context's type, title and image URL, with equality, hashing and text
 * all built from these three fields.
 */
package app.player;

import app.coroutines2.HashUtils;
import app.player.monitor.PlayerContextType;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerContextDisplayInfo {
    public final PlayerContextType contextType;
    public final String title;
    public final String imageUrl;

    public PlayerContextDisplayInfo(
            PlayerContextType contextType,
            String title,
            String imageUrl
    ) {
        this.contextType = contextType;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayerContextDisplayInfo)) return false;
        PlayerContextDisplayInfo other = (PlayerContextDisplayInfo) o;
        PlayerContextType otherType = other.contextType;

        // contextType is compared by reference, while title and imageUrl use null-aware equality,
        // so two nulls match.
        if (this.contextType != otherType) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // contextType is dereferenced here, so hashCode needs it to be non-null even though equals
        // does not.
        int i = HashUtils.combine(contextType.hashCode() * 31, 31, this.title);

        String url = this.imageUrl;

        // A null imageUrl adds 0; equal objects still hash alike, because equals treats two null
        // URLs as equal.
        return i + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerContextDisplayInfo(contextType=");
        sb.append(this.contextType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        return com.mbridge.msdk.d.c_2.m(sb, this.imageUrl, ")");
    }
}

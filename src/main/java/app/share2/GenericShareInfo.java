/*
 * Immutable share that carries only a message, which is also the text returned through ShareInfo;
 * equality and hash depend on that message alone.
 */
package app.share2;

import kotlin.jvm.internal.Intrinsics;

public final class GenericShareInfo extends ShareInfo {
    public final String message;

    /**
     * A null message throws here, so getText and hashCode never see null.
     */
    public GenericShareInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final String getText() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericShareInfo)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.message, (Object) ((GenericShareInfo) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "GenericShareInfo(message=" + this.message + ")";
    }
}

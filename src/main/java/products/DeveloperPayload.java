package products;

import kotlin.jvm.internal.Intrinsics;

/**
 * The payload attached to a Google Play purchase: the member who bought it and the nonce of the
 * purchase request. Its JSON form is written by DeveloperPayloadAdapter.
 */
public final class DeveloperPayload {
    public final long memberId;
    public final long nonce;

    public DeveloperPayload(long memberId, long nonce) {
        this.memberId = memberId;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeveloperPayload)) {
            return false;
        }
        DeveloperPayload payload = (DeveloperPayload) other;
        return this.memberId == payload.memberId && this.nonce == payload.nonce;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.nonce) + (Long.hashCode(this.memberId) * 31);
    }

    @Override
    public final String toString() {
        return "DeveloperPayload(memberId=" + this.memberId + ", nonce=" + this.nonce + ")";
    }
}

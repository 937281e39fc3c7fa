// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: the pooled digest of its safe key generator
// (SafeKeyGenerator.PoolableDigestContainer), under the name the callers use.
package digests;

import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}

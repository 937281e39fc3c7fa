// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: a cache key (Key), which writes what
// identifies it into a digest, under the names the callers use.
package keys;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest messageDigest);
}

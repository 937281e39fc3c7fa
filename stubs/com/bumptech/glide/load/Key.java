// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: a cache key (Key), which writes what
// identifies it into a digest, under the names the callers use.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface Key {
    void updateDigest(MessageDigest messageDigest);
}

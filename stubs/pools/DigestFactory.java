// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: the factory of its safe key generator's
// digest pool, which makes a SHA-256 digest holder, under the name the callers use. The kind is
// the lambda's index in the class the callers name.
package pools;

import digests.DigestHolder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import pooling.Pools.Factory;

public final class DigestFactory implements Factory {
    public final int kind;

    public DigestFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}

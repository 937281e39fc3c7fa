/*
 * Represents one fixed purchase url as a value type with no fields, so its equality, hash and text
 * all come from that single constant.
 */
package bradezo;

// The url is a constant, so all instances are equal.
public final class PremiumUrl {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumUrl)) {
            return false;
        }
        if (!"https://www.app.example/member/premium/purchase"
                .equals("https://www.app.example/member/premium/purchase")) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance returns this same fixed hash, which keeps hashCode consistent with equals
        // treating any two instances as equal.
        return 879342096;
    }

    @Override
    public final String toString() {
        return "PremiumUrl(url=https://www.app.example/member/premium/purchase)";
    }
}

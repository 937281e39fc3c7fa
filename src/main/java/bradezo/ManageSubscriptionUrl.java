/*
 * Represents one fixed url as a value type with no fields, so its equality, hash and text all come
 * from that single constant.
 */
package bradezo;

// The url is a constant, so all instances are equal.
public final class ManageSubscriptionUrl {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageSubscriptionUrl)) {
            return false;
        }
        if (!"https://www.app.example/member/premium".equals("https://www.app.example/member/premium")) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance returns this same fixed hash, which keeps hashCode consistent with equals
        // treating any two instances as equal.
        return -223291360;
    }

    @Override
    public final String toString() {
        return "ManageSubscriptionUrl(url=https://www.app.example/member/premium)";
    }
}

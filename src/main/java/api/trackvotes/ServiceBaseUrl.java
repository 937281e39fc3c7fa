/*
 * Wraps a service base URL string in its own type, distinct from ApiBaseUrl, and compares and
 * hashes it by that string.
 */
package api.trackvotes;

public final class ServiceBaseUrl {
    public final String url;

    public ServiceBaseUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ServiceBaseUrl(url=" + this.url + ")";
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceBaseUrl)) {
            return false;
        }
        ServiceBaseUrl serviceBaseUrl = (ServiceBaseUrl) other;
        // The comparison tolerates null, and equal url strings make equal wrappers, so either
        // instance can serve as the same map or set key.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, serviceBaseUrl.url)) {
            return false;
        }
        return true;
    }
}

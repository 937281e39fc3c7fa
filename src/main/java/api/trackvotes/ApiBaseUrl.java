/*
 * Wraps a base URL string in its own type, separate from ServiceBaseUrl, with equality and hashing
 * based on that string.
 */
package api.trackvotes;

public final class ApiBaseUrl {
    public final String url;

    public ApiBaseUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ApiBaseUrl(url=" + this.url + ")";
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
        if (!(other instanceof ApiBaseUrl)) {
            return false;
        }
        ApiBaseUrl apiBaseUrl = (ApiBaseUrl) other;
        // Intrinsics.areEqual compares with equals and also counts two nulls as equal, so wrappers
        // with matching url strings are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, apiBaseUrl.url)) {
            return false;
        }
        return true;
    }
}

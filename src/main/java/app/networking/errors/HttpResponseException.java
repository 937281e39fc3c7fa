/*
 * IOException for a failed HTTP response. The constructor stores the status code, url, parsed
 * errors and raw body, then derives a readable message and an ErrorCategory from them once.
 * Equality, hashing and toString use only those four inputs, so two exceptions built from the same
 * response compare equal.
 */
package app.networking.errors;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;



import java.io.IOException;

public final class HttpResponseException extends IOException {
    public final int statusCode;
    public final String message;

    public final String responseBody;

    public final SingleErrors errors;

    public final String url;

    public final ErrorCategory category;

    public HttpResponseException(int statusCode, String url, SingleErrors errors, String responseBody) {
        String format = "";
        ErrorCategory errorCategory;
        this.statusCode = statusCode;
        this.url = url;
        this.errors = errors;
        this.responseBody = responseBody;
        // The message is built only when a non-empty url is known; otherwise getMessage returns an
        // empty string rather than null, even if a body is present.
        if (url != null && url.length() != 0) {
            // A null or empty body adds no body text, so the message holds only the url and status
            // code parts.
            if (responseBody == null || responseBody.length() == 0) {
                format = "";
            } else {
                format = HashUtils.concat("Body: ", responseBody);
            }
            format = HashUtils.startMessage(statusCode, "Error response from endpoint '", url, "'. Status code: ", ". ").append(format).toString();
        }
        this.message = format;
        // Ranges are half-open: 404 gives CLIENT, 503 gives SERVER, and 302 or 600 give UNKNOWN.
        if (400 <= statusCode && statusCode < 500) {
            errorCategory = ErrorCategory.CLIENT;
        } else if (500 <= statusCode && statusCode < 600) {
            errorCategory = ErrorCategory.SERVER;
        } else {
            errorCategory = ErrorCategory.UNKNOWN;
        }
        this.category = errorCategory;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponseException)) {
            return false;
        }
        HttpResponseException httpResponseException = (HttpResponseException) obj;
        // Message and category are left out because both are computed from the fields compared
        // here.
        if (this.statusCode != httpResponseException.statusCode || !Intrinsics.areEqual(this.url, httpResponseException.url) || !Intrinsics.areEqual(this.errors, httpResponseException.errors) || !Intrinsics.areEqual(this.responseBody, httpResponseException.responseBody)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }

    public int hashCode() {
        int urlHash;
        // Combines the fields in the same order as equals with the usual multiply-by-31 scheme,
        // counting each null as 0; statusCode 0 with every field null hashes to 0.
        int partial = this.statusCode * 31;
        String url = this.url;
        int bodyHash = 0;
        if (url == null) {
            urlHash = 0;
        } else {
            urlHash = url.hashCode();
        }
        int withUrl = (partial + urlHash) * 31;
        SingleErrors errors = this.errors;
        if (errors == null) {
            partial = 0;
        } else {
            partial = errors.hashCode();
        }
        int withErrors = (withUrl + partial) * 31;
        String responseBody = this.responseBody;
        if (responseBody != null) {
            bodyHash = responseBody.hashCode();
        }
        return withErrors + bodyHash;
    }

    public String toString() {
        return "HttpResponseException(statusCode=" + this.statusCode + ", url=" + this.url + ", errors=" + this.errors + ", responseBody=" + this.responseBody + ")";
    }
}

/*
 * IOException for a request that could not reach its endpoint, keeping the url and the IOException
 * that caused it. The message is built once in the constructor, and equality, hashing and toString
 * use only the url and the cause.
 */
package app.networking.errors;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class NetworkConnectionException extends IOException {
    public final String message;
    public final Throwable initialThrowable;

    public final String url;

    public NetworkConnectionException(String url, IOException initialThrowable) {
        String format = "";
        this.initialThrowable = initialThrowable;
        this.url = url;
        // Without a non-empty url the message stays empty rather than null; with one, the cause is
        // written through StringBuilder.append(Object), so its toString text appears in the
        // message.
        if (url != null && url.length() != 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("Unable to reach endpoint '");
            builder.append(url);
            builder.append("'. Caused by ");
            builder.append(initialThrowable);
            builder.append(".");
            format = builder.toString();
        }
        this.message = format;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionException)) {
            return false;
        }
        NetworkConnectionException networkConnectionException = (NetworkConnectionException) obj;
        if (!Intrinsics.areEqual(this.initialThrowable, networkConnectionException.initialThrowable) || !Intrinsics.areEqual(this.url, networkConnectionException.url)) {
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
        // Cause hash times 31 plus the url hash, with a null url counting as 0, covering the same
        // two fields that equals compares.
        int hashCode = this.initialThrowable.hashCode() * 31;
        String url = this.url;
        if (url == null) {
            urlHash = 0;
        } else {
            urlHash = url.hashCode();
        }
        return hashCode + urlHash;
    }

    public String toString() {
        return "NetworkConnectionException(initialThrowable=" + this.initialThrowable + ", url=" + this.url + ")";
    }
}

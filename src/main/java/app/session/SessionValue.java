package app.session;

import org.joda.time.DateTime;

/**
 * A value that holds until a moment: what it carries, where it came from and its details.
 * app.session2.ExpiringItem renews one by copying it with a later expiry.
 */
public final class SessionValue {
    public final DateTime expiresAt;
    public final Object payload;
    public final Object source;
    public final Object details;

    public SessionValue(DateTime expiresAt, Object payload, Object source, Object details) {
        this.expiresAt = expiresAt;
        this.payload = payload;
        this.source = source;
        this.details = details;
    }
}

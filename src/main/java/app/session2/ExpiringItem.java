/*
 * Holds a session value and a duration. withExtendedExpiry builds a copy whose date is now plus
 * the duration and keeps the payload, source and details, or returns null when no value is set.
 */
package app.session2;

import app.session.SessionValue;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public final class ExpiringItem {
    public SessionValue value;
    public Duration duration;

    public final SessionValue withExtendedExpiry() {
        SessionValue sessionValue = this.value;
        SessionValue sessionValue2 = null;
        if (sessionValue != null) {
            DateTime plus = DateTime.now().plus(this.duration);
            sessionValue2 = new SessionValue(plus, sessionValue.payload, sessionValue.source, sessionValue.details);
        }
        return sessionValue2;
    }
}

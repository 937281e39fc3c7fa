/*
 * Value object that pairs a skip decision with an optional expiry time. Its equality, hash and
 * text form all depend on both fields.
 */
package app.playback4;

import app.skip.model.SkipDecision;
import java.util.Objects;
import org.joda.time.DateTime;

public final class SkipInfo {
    public final DateTime expiresAt;
    public final SkipDecision state;

    public SkipInfo(SkipDecision skipDecision, DateTime dateTime) {
        this.state = skipDecision;
        this.expiresAt = dateTime;
    }

    /**
     * Uses Objects.equals for both fields, so two null expiry times count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipInfo)) {
            return false;
        }
        SkipInfo skipInfo = (SkipInfo) obj;
        if (!Objects.equals(this.state, skipInfo.state)) {
            return false;
        }
        return Objects.equals(this.expiresAt, skipInfo.expiresAt);
    }

    public int hashCode() {
        // Example: a state hash of 5 with a null expiry time gives 5 * 31 + 0 = 155.
        int iHashCode = this.state.hashCode() * 31;
        DateTime dateTime = this.expiresAt;
        return iHashCode + (dateTime == null ? 0 : dateTime.hashCode());
    }

    public String toString() {
        return "SkipInfo(state=" + this.state + ", expiresAt=" + this.expiresAt + ")";
    }
}

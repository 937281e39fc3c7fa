/*
 * Holds the last-update row: an id and a Joda DateTime, with equality, hash and text form built
 * from both.
 */
package app.channel2;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class LastUpdateEntity {

    public final DateTime lastUpdateDatetime;

    public final int id;

    public LastUpdateEntity(int id, DateTime lastUpdateDatetime) {
        this.lastUpdateDatetime = lastUpdateDatetime;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LastUpdateEntity)) return false;
        LastUpdateEntity that = (LastUpdateEntity) o;
        // Intrinsics.areEqual compares the times null-safely, while hashCode below needs a
        // non-null time.
        return Intrinsics.areEqual(lastUpdateDatetime, that.lastUpdateDatetime) && id == that.id;
    }

    @Override
    public int hashCode() {
        return 31 * lastUpdateDatetime.hashCode() + id;
    }

    @Override
    public String toString() {
        return "LastUpdateEntity(" +
                "lastUpdateDatetime=" + lastUpdateDatetime +
                ", id=" + id +
                ")";
    }
}

/*
 * Supplies two Joda-Time durations: time required after first tune-in and total listening
 * required.
 */
package app.content.availability;

import org.joda.time.Duration;

public interface ContentLockConfig {
    Duration getRequiredTimeAfterFirstTuneInDuration();

    Duration getRequiredTotalListeningTimeDuration();
}

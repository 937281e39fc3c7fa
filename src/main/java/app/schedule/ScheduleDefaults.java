/*
 * Carries no state; its class initializer builds a 15-second and a 10-minute Joda Duration and
 * checks each for null without storing either.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Duration;

public final class ScheduleDefaults implements ChannelRepository {
    static {
        Duration standardSeconds = Duration.standardSeconds(15L);
        Intrinsics.checkNotNullExpressionValue(standardSeconds, "standardSeconds(...)");
        Duration standardMinutes = Duration.standardMinutes(10L);
        Intrinsics.checkNotNullExpressionValue(standardMinutes, "standardMinutes(...)");
    }
}

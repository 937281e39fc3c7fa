package app.analytics;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the analytics event for an "unlock with premium" offer being shown on a locked item,
 * naming where it was shown the way the tapped event does.
 */
public final class SendUnlockWithPremiumDisplayedAnalyticsUseCase {
    public final CleverTapTracker tracker;

    public SendUnlockWithPremiumDisplayedAnalyticsUseCase(CleverTapTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public final void invoke(UnlockWithPremiumSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.tracker.logEventWithContext("Unlock With Premium Displayed", contextName(source));
    }

    // "PLAYLIST_DETAIL" becomes "Playlist Detail", as the tap events name their screen.
    private static String contextName(UnlockWithPremiumSource source) {
        StringBuilder name = new StringBuilder();
        for (String word : source.name().split("_")) {
            if (name.length() > 0) {
                name.append(' ');
            }
            String lower = word.toLowerCase(Locale.ROOT);
            name.append(lower.substring(0, 1).toUpperCase(Locale.ROOT)).append(lower.substring(1));
        }
        return name.toString();
    }
}
